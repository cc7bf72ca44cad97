// Stand-in for the ad SDK's core (not served): what the registry and the ad's partner tell an ad unit.
package adsdk.core.base.controller.listeners

import app.ads.core.unit.model.AdContainer
import com.greedygame.core.adview.modals.AdRequestError

interface AdListener {
    fun onContainerReady(adContainer: AdContainer)
    fun onAdRequestFailed(adRequestError: AdRequestError)
}

interface AdLifecycleListener {
    fun onAdLocked()
    fun onAdUnlocked()
}
