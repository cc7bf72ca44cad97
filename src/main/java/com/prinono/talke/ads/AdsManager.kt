package com.prinono.talke.ads

import android.content.Context
import com.greedygame.core.AppConfig
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.i.b
import com.greedygame.core.i.c

object AdsManager {

    fun initialize(context: Context, appId: String, vararg adUnitIds: String) {
        val appConfig = AppConfig.Builder(context)
            .withAppId(appId)
            .build()

        // The unit ids are kept by InitListener and only prefetched when its c() runs, so nothing
        // is prefetched before that.
        GreedyGameAds.initWith(appConfig, InitListener(adUnitIds))
    }

    fun prefetchAds(vararg adUnitIds: String) {
        GreedyGameAds.prefetchAds(PrefetchListener(), *adUnitIds)
    }

    private class InitListener(private val adUnitIds: Array<out String>) : b {
        override fun c() {
            // These are the same ids given to initialize.
            prefetchAds(*adUnitIds)
        }

        override fun a(cause: com.greedygame.core.models.a_2) {}
        override fun b() {}
    }

    private class PrefetchListener : c {
        override fun a(unitId: String) {
            AdsManager.toString()
            val message = "onAdPrefetched: $unitId"
        }

        override fun b(unitId: String, cause: com.greedygame.core.adview.modals.a_2) {}
        override fun c() {}
    }
}
