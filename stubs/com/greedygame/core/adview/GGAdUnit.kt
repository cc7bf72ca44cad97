// Stand-in for the ad SDK's core (not served): the ad unit behind a GGAdview. It hands loads, impressions,
// clicks and refreshes on to the SDK's AdUnitController and turns the controller's observables into the app's
// callbacks.
package com.greedygame.core.adview

import ads.unit.controller.AdUnit
import ads.unit.controller.AdUnitController
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.core.unit.model.AdContainer
import app.ads.core.unit.model.UiiState
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.adview.interfaces.AdLoadCallback
import com.greedygame.core.adview.interfaces.AdViewCallback
import com.greedygame.core.adview.modals.AdRequestError
import com.greedygame.core.adview.modals.RefreshPolicy
import com.greedygame.core.adview.modals.UnitConfig
import java.util.Observer

internal class GGAdUnit : AdUnit {
    var controller: AdUnitController? = null
        private set
    private var adView: GGAdview? = null
    private var callback: AdViewCallback? = null
    private var listener: AdLoadCallback? = null
    private var type = RefreshPolicy.AUTO

    private val observer = Observer { o, arg ->
        val c = controller ?: return@Observer
        when (o) {
            c.adContainerObservable -> (arg as? AdContainer)?.let {
                c.refreshPolicy = it.refreshPolicy
                callback?.onAdReady(it)
                listener?.onAdLoaded()
                visibleCheck()
            }
            c.errorObservable -> (arg as? AdRequestError)?.let { listener?.onAdLoadFailed(it) }
            c.refreshObservable -> listener?.onReadyForRefresh()
            c.uiiStateObservable -> if (arg == UiiState.OPEN) listener?.onUiiOpened() else listener?.onUiiClosed()
            c.destroyObservable -> if (arg == true) callback?.onAdCleared()
        }
    }

    override fun getAdUnitId() = controller?.unitConfig?.unitId ?: ""

    override fun setUnitType(type: RefreshPolicy) {
        this.type = type
        controller?.refreshPolicy = type
    }

    override fun getAdUnitType() = type

    override fun setAdId(adId: String) {}

    override fun getAdContainer() = controller?.adContainer

    override fun attachAdView(adView: GGAdview, callback: AdViewCallback) {
        this.adView = adView
        this.callback = callback
    }

    override fun setListener(listener: AdLoadCallback?) {
        this.listener = listener
    }

    override fun addObserver(observer: Observer?) {
        observer?.let { controller?.eventObservable?.addObserver(it) }
    }

    /** Counts the impression once the ad is on screen; this also starts the refresh timer. */
    override fun visibleCheck() {
        val c = controller ?: return
        if (c.adContainer != null && adView?.isShown == true) c.fireGgImpression(true)
    }

    override fun start() {
        if (!GreedyGameAds.isSdkInitialized()) listener?.onAdLoadFailed(AdRequestError.SDK_NOT_INITIALIZED)
        else controller?.loadAd()
    }

    override fun pause() {
        controller?.timer?.cancel()
    }

    override fun reload() {
        controller?.loadAd()
    }

    override fun bindContext(context: Context?) {}

    override fun onAttachedToWindow() = visibleCheck()

    override fun onDetachedFromWindow() = pause()

    override fun onDestroy() {
        controller?.adContainer?.destroyed?.set(true)
        controller?.onDestroy()
    }

    override fun loadConfig(setConfig: UnitConfig) {
        controller = AdUnitController(setConfig).also { c ->
            c.refreshPolicy = type
            listOf(c.adContainerObservable, c.errorObservable, c.refreshObservable, c.uiiStateObservable, c.destroyObservable)
                .forEach { it.addObserver(observer) }
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        adView?.layoutParams = params
    }

    override fun setSize(width: Int, height: Int) = setLayoutParams(ViewGroup.LayoutParams(width, height))

    override fun setVisible(visible: Boolean) {
        adView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun updateContext() {}

    override fun hide() = setVisible(false)

    override fun resetTimer() {
        controller?.timer?.restart()
    }

    /** A click on the ad: counted, then its engagement opens. */
    fun onClick() {
        val c = controller ?: return
        c.onUiiClicked()
        c.showUii(false)
    }
}
