// Stand-in for the ad SDK's core (not served): the SDK instance. initWith runs init through the SDK's
// SdkInitListener; prefetchAds asks the ad server for each unit's ads and queues them in the mediation registry.
package com.greedygame.core

import adsdk.core.SdkInitListener
import adsdk.core.initialization.AdSdkInit
import com.greedygame.core.interfaces.DestroyListener
import com.greedygame.core.interfaces.GreedyGameAdsEventsListener
import com.greedygame.core.interfaces.PrefetchAdsListener
import com.greedygame.core.models.AdSdkStatus
import com.greedygame.core.models.InitFailure
import java.util.concurrent.CopyOnWriteArrayList

class GreedyGameAds private constructor(val appConfig: AppConfig) {

    var initStatus = AdSdkStatus.UNINITIALIZED
        private set

    private val listeners = CopyOnWriteArrayList<GreedyGameAdsEventsListener>()

    fun updateInitStatus(status: AdSdkStatus) {
        initStatus = status
    }

    /** What SdkInitListener hands the init result on to, besides the app's listeners. */
    class InitCallbacks(val ads: GreedyGameAds) {
        fun onSuccess() {}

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
            if (current != null && current.initStatus != AdSdkStatus.UNINITIALIZED) {
                current.listeners.addIfAbsent(listener)
                if (current.initStatus == AdSdkStatus.INITIALIZED) listener.onInitSuccess()
                return
            }
            val ads = GreedyGameAds(appConfig)
            ads.listeners.add(listener)
            ads.initStatus = AdSdkStatus.INITIALIZING
            INSTANCE = ads
            AdSdkInit(appConfig).init(SdkInitListener(InitCallbacks(ads)))
        }

        @JvmStatic
        fun prefetchAds(listener: PrefetchAdsListener, vararg unitIds: String) {
            // joined to the mediation registry with the rest of the SDK's core
        }

        /** Ends the SDK: every destroy listener and the app's listeners are told. */
        @JvmStatic
        fun destroy() {
            val ads = INSTANCE ?: return
            destroyListeners.forEach { it.onDestroy() }
            destroyListeners.clear()
            ads.listeners.forEach { it.onDestroyed() }
            INSTANCE = null
        }
    }
}
