// Stand-in for the ad SDK's core (not served): the listener interfaces that the app and the SDK's parts implement.
package com.greedygame.core.interfaces

import com.greedygame.core.adview.modals.AdRequestError
import com.greedygame.core.models.InitFailure

/** Told when the SDK instance is destroyed. */
interface DestroyListener {
    fun onDestroy()
}

/** The app's view of SDK init. */
interface GreedyGameAdsEventsListener {
    fun onInitSuccess()
    fun onInitFailed(cause: InitFailure)
    fun onDestroyed()
}

/** The app's view of a prefetch: one call per unit, then one when all units are done. */
interface PrefetchAdsListener {
    fun onAdPrefetched(unitId: String)
    fun onAdPrefetchFailed(unitId: String, cause: AdRequestError)
    fun onPrefetchComplete()
}
