/*
 * Starts the GreedyGame SDK and prefetches ad units through a single shared object. initialize
 * builds an AppConfig from the app id and passes the unit ids to InitListener. When the SDK
 * reports successful setup, InitListener prefetches those ids through prefetchAds. Init failure,
 * destroy and prefetch callbacks do not report anything back to callers.
 */
package com.prinono.talke.ads

import android.content.Context
import com.greedygame.core.AppConfig
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.adview.modals.AdRequestError
import com.greedygame.core.interfaces.GreedyGameAdsEventsListener
import com.greedygame.core.interfaces.PrefetchAdsListener
import com.greedygame.core.models.InitFailure

object AdsManager {

    fun initialize(context: Context, appId: String, vararg adUnitIds: String) {
        val appConfig = AppConfig.Builder(context)
            .withAppId(appId)
            .build()

        // The unit ids are kept by InitListener and only prefetched when its onInitSuccess() runs, so nothing
        // is prefetched before that.
        GreedyGameAds.initWith(appConfig, InitListener(adUnitIds))
    }

    /**
     * Each call creates a new PrefetchListener, so results are not returned to the caller. Calling
     * it directly makes sense only after setup has succeeded.
     */
    fun prefetchAds(vararg adUnitIds: String) {
        GreedyGameAds.prefetchAds(PrefetchListener(), *adUnitIds)
    }

    /**
     * Holds the vararg array exactly as passed to initialize, to be spread back into prefetchAds.
     */
    private class InitListener(private val adUnitIds: Array<out String>) : GreedyGameAdsEventsListener {
        override fun onInitSuccess() {
            prefetchAds(*adUnitIds)
        }

        override fun onInitFailed(cause: InitFailure) {}
        override fun onDestroyed() {}
    }

    private class PrefetchListener : PrefetchAdsListener {
        override fun onAdPrefetched(unitId: String) {
            AdsManager.toString()
            val message = "onAdPrefetched: $unitId"
        }

        override fun onAdPrefetchFailed(unitId: String, cause: AdRequestError) {}
        override fun onPrefetchComplete() {}
    }
}
