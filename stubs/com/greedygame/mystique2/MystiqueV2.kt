// Stand-in for the ad SDK's template engine (a renderer, not served): a v2 template is prepared once its file is
// in the asset cache; the ad is then shown in the plain native layout (NativeAdContainer).
package com.greedygame.mystique2

import android.content.Context
import com.greedygame.commons.AssetDownloadListener
import com.greedygame.commons.AssetProvider
import com.greedygame.commons.ErrorListener
import com.greedygame.commons.TemplateListener
import com.greedygame.commons.models.CacheResultModel
import com.greedygame.commons.models.CacheStatus
import com.greedygame.core.models.NativeMediatedAsset
import com.greedygame.mystique2.models.MediationType
import java.io.File

class MystiqueV2 private constructor(private val builder: Builder) {

    fun prepare() {
        val provider = builder.assetProvider!!
        val listener = builder.listener!!
        val url = builder.templateUrl
        if (url.isNullOrEmpty()) {
            listener.onFailure("No template url")
            return
        }
        provider.downloadAssets(listOf(url), File(builder.context.cacheDir, "templates").path, object : AssetDownloadListener {
            override fun onDownloadResult(cacheResModel: CacheResultModel) {
                if (cacheResModel.status == CacheStatus.SUCCESS && provider.readCachedFile(url) != null) listener.onSuccess()
                else listener.onFailure(cacheResModel.error ?: "Template not cached")
            }
        })
    }

    class Builder(val context: Context) {
        internal var assetProvider: AssetProvider? = null
        internal var listener: TemplateListener? = null
        internal var templateUrl: String? = null
        private var errorListener: ErrorListener? = null
        private var adModel: NativeMediatedAsset? = null
        private var mediationType = MediationType.S2S

        fun setAssetProvider(provider: AssetProvider) = apply { assetProvider = provider }
        fun setErrorListener(listener: ErrorListener) = apply { errorListener = listener }
        fun setAdModel(model: NativeMediatedAsset) = apply { adModel = model }
        fun setListener(listener: TemplateListener) = apply { this.listener = listener }
        fun setTemplateUrl(url: String) = apply { templateUrl = url }
        fun setMediationType(type: MediationType) = apply { mediationType = type }

        fun build(): MystiqueV2? = if (assetProvider == null || listener == null) null else MystiqueV2(this)
    }
}
