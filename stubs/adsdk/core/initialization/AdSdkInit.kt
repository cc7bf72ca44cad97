// Stand-in for the ad SDK's core (not served): SDK init. It checks the app id and lays out the SDK's storage.
package adsdk.core.initialization

import com.greedygame.core.AppConfig
import com.greedygame.core.models.InitFailure
import java.io.File

class AdSdkInit(private val config: AppConfig) {

    interface InitCallback {
        fun onSuccess()
        fun onFailure(cause: InitFailure)
    }

    fun init(callback: InitCallback) {
        if (config.appId.isBlank()) {
            callback.onFailure(InitFailure.INVALID_APP_ID)
            return
        }
        AppConfig.basePath = File(config.context.filesDir, "greedygame").apply { mkdirs() }.absolutePath
        callback.onSuccess()
    }
}
