// Stand-in for the ad SDK's core (not served): reads the install referrer once per install and keeps it in the
// SDK's prefs.
package adsdk.core.tracking.referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.greedygame.commons.utils.Logger2
import com.greedygame.core.AppConfig

class InstallReferrerTracker(private val client: InstallReferrerClient, private val prefs: AppConfig.Prefs?) :
    InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                val details = try {
                    client.installReferrer
                } catch (e: Exception) {
                    Logger2.verboseError("InstallReferrerHlpr", "Could not read referrer", e)
                    null
                }
                details?.let {
                    prefs?.putString("install_referrer", it.installReferrer ?: "")
                    prefs?.putBoolean("install_referrer_already_sent", true)
                }
                client.endConnection()
            }
            // never available on this device: no later init asks again
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                prefs?.putBoolean("install_referrer_already_sent", true)
            else -> Logger2.verbose("InstallReferrerHlpr", "Referrer service answered $responseCode")
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
