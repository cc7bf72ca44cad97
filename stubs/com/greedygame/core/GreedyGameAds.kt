// Stand-in for the ad SDK's core (not served): the SDK instance. initWith runs init through the SDK's
// SdkInitListener; prefetchAds asks the ad server for each unit's ads and queues them in the mediation registry.
package com.greedygame.core

import adsdk.core.SdkInitListener
import adsdk.core.ads.unit.provider.ProviderCallback
import adsdk.core.initialization.AdSdkInit
import adsdk.core.mediation.listeners.MediatedAdsEventListener
import app.ads.core.unit.model.AdContainer
import app.report.anr.AnrHandler
import app.report.anr.ErrorReporter
import com.greedygame.commons.anr.AnrWatchdog
import com.greedygame.core.adview.modals.AdRequestError
import com.greedygame.core.adview.modals.UnitConfig
import com.greedygame.core.interfaces.DestroyListener
import com.greedygame.core.interfaces.GreedyGameAdsEventsListener
import com.greedygame.core.interfaces.PrefetchAdsListener
import com.greedygame.core.models.AdSdkStatus
import com.greedygame.core.models.InitFailure
import d.a.adprocess.AdMediationRegistry
import java.util.concurrent.CopyOnWriteArrayList

class GreedyGameAds private constructor(val appConfig: AppConfig) {

    var initStatus = AdSdkStatus.UNINITIALIZED
        private set

    private val listeners = CopyOnWriteArrayList<GreedyGameAdsEventsListener>()

    var errorReporter: ErrorReporter? = null
        private set
    private var watchdog: AnrWatchdog? = null

    fun updateInitStatus(status: AdSdkStatus) {
        initStatus = status
    }

    /** What SdkInitListener hands the init result on to, besides the app's listeners. */
    class InitCallbacks(val ads: GreedyGameAds) {
        /** Sets up the registry of ad units and the crash reporting fed by the ANR watchdog. */
        fun onSuccess() {
            AdMediationRegistry.instance = AdMediationRegistry()
            val reporter = ErrorReporter(ads.appConfig.context, ads.appConfig.serverUrl)
            ads.errorReporter = reporter
            ads.watchdog = AnrWatchdog(5000, AnrHandler(reporter)).apply { start() }
        }

        fun onFailure(cause: InitFailure) {
            if (INSTANCE === ads) INSTANCE = null
        }
    }

    companion object {
        @JvmStatic
        var INSTANCE: GreedyGameAds? = null
            private set

        private val destroyListeners = CopyOnWriteArrayList<DestroyListener>()

        @JvmStatic
        fun addDestroyListener(listener: DestroyListener) {
            destroyListeners.addIfAbsent(listener)
        }

        @JvmStatic
        fun getListeners(ads: GreedyGameAds): List<GreedyGameAdsEventsListener> = ads.listeners

        @JvmStatic
        fun isSdkInitialized() = INSTANCE?.initStatus == AdSdkStatus.INITIALIZED

        @JvmStatic
        fun initWith(appConfig: AppConfig, listener: GreedyGameAdsEventsListener) {
            val current = INSTANCE
            if (current != null && current.appConfig.context == appConfig.context && current.initStatus != AdSdkStatus.UNINITIALIZED) {
                current.listeners.addIfAbsent(listener)
                if (current.initStatus == AdSdkStatus.INITIALIZED) listener.onInitSuccess()
                return
            }
            destroy()
            val ads = GreedyGameAds(appConfig)
            ads.listeners.add(listener)
            ads.initStatus = AdSdkStatus.INITIALIZING
            INSTANCE = ads
            AdSdkInit(appConfig).init(SdkInitListener(InitCallbacks(ads)))
        }

        @JvmStatic
        fun prefetchAds(listener: PrefetchAdsListener, vararg unitIds: String) {
            val ads = INSTANCE
            val registry = AdMediationRegistry.instance
            if (ads == null || registry == null || !isSdkInitialized()) {
                unitIds.forEach { listener.onAdPrefetchFailed(it, AdRequestError.SDK_NOT_INITIALIZED) }
                listener.onPrefetchComplete()
                return
            }
            var left = unitIds.size
            if (left == 0) listener.onPrefetchComplete()
            unitIds.forEach { unitId ->
                registry.initAds(null, ads.appConfig, UnitConfig(unitId), object : MediatedAdsEventListener {}, false, object : ProviderCallback {
                    var prefetched = false

                    override fun onAdReady(unitConfig: UnitConfig, adContainer: AdContainer) {
                        prefetched = true
                        registry.onAdReady(unitConfig, adContainer)
                    }

                    override fun onInitFailed(unitConfig: UnitConfig, error: String) = registry.onInitFailed(unitConfig, error)

                    override fun onInitFinished(unitConfig: UnitConfig) {
                        if (prefetched) listener.onAdPrefetched(unitId) else listener.onAdPrefetchFailed(unitId, AdRequestError.NO_FILL)
                        if (--left == 0) listener.onPrefetchComplete()
                    }
                })
            }
        }

        /** Ends the SDK: every destroy listener and the app's listeners are told. */
        @JvmStatic
        fun destroy() {
            val ads = INSTANCE ?: return
            destroyListeners.forEach { it.onDestroy() }
            destroyListeners.clear()
            ads.listeners.forEach { it.onDestroyed() }
            ads.watchdog?.interrupt()
            AdMediationRegistry.instance = null
            INSTANCE = null
        }
    }
}
