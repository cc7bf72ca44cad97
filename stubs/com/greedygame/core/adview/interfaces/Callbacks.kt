// Stand-in for the ad SDK's core (not served): what an ad view tells the app, and what its ad unit tells the view.
package com.greedygame.core.adview.interfaces

import app.ads.core.unit.model.AdContainer
import com.greedygame.core.adview.modals.AdRequestError

interface AdLoadCallback {
    fun onAdLoaded()
    fun onAdLoadFailed(cause: AdRequestError)
    fun onUiiOpened()
    fun onUiiClosed()
    fun onReadyForRefresh()
}

interface AdViewCallback {
    fun onAdReady(container: AdContainer)
    fun onAdCleared()
}
