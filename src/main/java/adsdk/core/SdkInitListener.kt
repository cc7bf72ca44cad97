/*
 * Receives the SDK initialization outcome and stores it as the ads object's status, also marking
 * app config and its init duration on success. It then relays the outcome to the caller's
 * callbacks and registered listeners on the main thread. On success it also starts an
 * install-referrer connection handled by InstallReferrerTracker, unless a preference flag says
 * referrer details were already sent. Status and referrer work run on the reporting thread; only
 * the callback fan-out moves to the main looper.
 */
package adsdk.core

import android.os.Handler
import android.os.Looper
import com.android.installreferrer.api.InstallReferrerClient
import com.greedygame.commons.utils.Logger2
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.models.AdSdkStatus
import com.greedygame.core.models.InitFailure
import adsdk.core.initialization.AdSdkInit
import adsdk.core.tracking.referrer.InstallReferrerTracker

class SdkInitListener(private val callbacks: GreedyGameAds.InitCallbacks) : AdSdkInit.InitCallback {

    /**
     * Captured when the listener is built, so the recorded duration spans construction to
     * onSuccess; a listener created at 1000 ms that succeeds at 1450 ms records 450.
     */
    private val startTime = System.currentTimeMillis()
    override fun onSuccess() {

        callbacks.ads.updateInitStatus(AdSdkStatus.INITIALIZED)
        val config = callbacks.ads.appConfig
        config.markInitialized()
        config.recordInitDuration(System.currentTimeMillis() - startTime)


        /*
        * Send the referral details only once for every fresh installation.
        * */
        val trackInstall = GreedyGameAds.INSTANCE?.appConfig?.prefs
        if (trackInstall?.getBoolean("install_referrer_already_sent", false) == true)
            Logger2.verbose("InstallReferrerHlpr", "Install tracker signal already fired")
        else {
            // Only an explicit false skips tracking. A null chain falls through, and recorder is
            // then also null, so no connection starts.
            if (GreedyGameAds.INSTANCE?.appConfig?.isInstallTrackingEnabled == false) Logger2.verbose("InstallReferrerHlpr", "Install tracking disabled.")
            else {
                Logger2.verbose("InstallReferrerHlpr", " Getting referral info")
                val recorder = GreedyGameAds.INSTANCE?.appConfig?.context?.let {
                    InstallReferrerClient.newBuilder(it).build()
                }
                try {
                    recorder?.startConnection(InstallReferrerTracker(recorder, trackInstall))
                } catch (R: RuntimeException) {
                    Logger2.verboseError(
                        "InstallReferrerHlpr",
                        "Could not get referrer details due to exception ",
                        R
                    )
                    // Setting the flag after a failed connection stops later successful inits from
                    // trying again.
                    trackInstall?.putBoolean("install_referrer_already_sent", true)
                }
            }
        }

        // Callbacks run inline when already on the main thread and are posted there otherwise. On
        // success the caller is notified before the listeners.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callbacks.onSuccess()
            GreedyGameAds.getListeners(callbacks.ads).forEach {
                it.onInitSuccess()
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                callbacks.onSuccess()
                GreedyGameAds.getListeners(callbacks.ads).forEach {
                    it.onInitSuccess()
                }
            }

        }
    }

    override fun onFailure(cause: InitFailure) {
        callbacks.ads.updateInitStatus(AdSdkStatus.UNINITIALIZED)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            GreedyGameAds.getListeners(callbacks.ads).forEach {
                it.onInitFailed(cause)
            }
            // Failure uses the reverse order: listeners first, then the caller.
            callbacks.onFailure(cause)
        } else {
            Handler(Looper.getMainLooper()).post {
                GreedyGameAds.getListeners(callbacks.ads).forEach {
                    it.onInitFailed(cause)
                }
                callbacks.onFailure(cause)
            }
        }
    }

}
