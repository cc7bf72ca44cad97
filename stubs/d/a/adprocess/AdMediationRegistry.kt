// Stand-in for the ad SDK's core (not served): the registry of ad units. It sends a unit's bid to the ad server
// through the SDK's BidInitHandler, queues the prepared ads per unit and hands them to the unit that waits.
package d.a.adprocess

import ads.unit.controller.BidInitHandler
import adsdk.core.ads.unit.provider.ProviderCallback
import adsdk.core.base.controller.listeners.AdListener
import adsdk.core.mediation.MediationBase
import adsdk.core.mediation.listeners.MediatedAdsEventListener
import app.ads.core.unit.model.AdContainer
import com.greedygame.commons.utils.Logger2
import com.greedygame.core.AppConfig
import com.greedygame.core.adview.modals.AdRequestError
import com.greedygame.core.adview.modals.UnitConfig
import com.greedygame.core.api.requests.base.BaseRequest
import com.greedygame.core.models.BidModel
import com.greedygame.core.network.model.responses.BidResponse
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap

class AdMediationRegistry : ProviderCallback {
    val queues = ConcurrentHashMap<String, ArrayDeque<AdContainer>>()
    val listeners = ConcurrentHashMap<String, WeakReference<AdListener>>()
    val currentAds = ConcurrentHashMap<String, AdContainer>()
    val mediationBases = ConcurrentHashMap<String, MediationBase>()

    /** Units whose ad unit waits for the answer to its bid. */
    private val waiting = ConcurrentHashMap.newKeySet<String>()

    fun initAds(currentAd: AdContainer?, appConfig: AppConfig, unitConfig: UnitConfig, listener: MediatedAdsEventListener,
                manualRefresh: Boolean, callback: ProviderCallback = this) {
        if (callback === this) waiting.add(unitConfig.unitId)
        val bid = BidModel(appConfig.appId, unitConfig.unitId, appConfig.prefs.getString("session_id"), currentAd?.ad?.adId, manualRefresh)
        BaseRequest("${appConfig.serverUrl}/v1/bid", bid, BidResponse::class.java)
            .send(BidInitHandler(appConfig, unitConfig, callback, listener))
    }

    fun dispatchAdLoaded(container: AdContainer, unitId: String) {
        currentAds[unitId] = container
        listeners[unitId]?.get()?.onContainerReady(container)
    }

    override fun onAdReady(unitConfig: UnitConfig, adContainer: AdContainer) {
        if (waiting.remove(unitConfig.unitId)) dispatchAdLoaded(adContainer, unitConfig.unitId)
        else queues.getOrPut(unitConfig.unitId) { ArrayDeque() }.offer(adContainer)
    }

    override fun onInitFailed(unitConfig: UnitConfig, error: String) {
        Logger2.verbose("AdProvider", "No ads for ${unitConfig.unitId}: $error")
    }

    override fun onInitFinished(unitConfig: UnitConfig) {
        if (waiting.remove(unitConfig.unitId)) listeners[unitConfig.unitId]?.get()?.onAdRequestFailed(AdRequestError.NO_FILL)
    }

    companion object {
        @JvmStatic
        var instance: AdMediationRegistry? = null
    }
}
