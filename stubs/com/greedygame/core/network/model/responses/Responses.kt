// Stand-in for the ad SDK's core (not served): the ad server's answers (read with Moshi).
package com.greedygame.core.network.model.responses

import adsdk.core.base.tracking.signals.SignalEvent
import adsdk.core.base.tracking.urls.TrackingEvent
import adsdk.util.store.ParamStore
import com.greedygame.core.mediation.FillType
import com.greedygame.core.models.NativeMediatedAsset
import com.greedygame.core.signals.UiiClickSignal

/** A call's answer: its HTTP status and body. */
class ApiResponse<T>(val statusCode: Int, val body: T?)

class BidResponse(val ads: List<Ad>? = null, val isManualRefresh: Boolean = false)

class Partner(val name: String? = null, val fillType: FillType? = null, val placementId: String? = null)

class TemplateMeta(val version: String = "v1", val url: String = "", var localPath: String? = null)

/** How one ad unit shows the ad's engagement. */
class UnitAsset(val unitId: String = "", val isExternalLink: Boolean = false)

class Ad(
    val sessionId: String? = null,
    val campaignId: String? = null,
    val refId: String? = null,
    val partner: Partner? = null,
    val nativeMediatedAsset: NativeMediatedAsset = NativeMediatedAsset(),
    val clickUrl: String? = null,
    var templateMeta: TemplateMeta = TemplateMeta(),
    val impressionUrls: List<String>? = null,
    val clickTrackers: List<String>? = null,
    val refreshInterval: Long? = null,
    val ttl: Long? = null,
    val engagementUrl: String? = null,
    val opensExternally: Boolean = false,
    val units: List<UnitAsset>? = null,
) {
    @Transient
    val registry = ParamStore()

    val adId: String? get() = sessionId
    val id: String? get() = sessionId

    val isValid: Boolean get() = !sessionId.isNullOrEmpty() && partner != null

    fun findAsset(unitId: String): UnitAsset? = units?.firstOrNull { it.unitId == unitId }

    /** Fires the ad's click trackers, unless the partner counts the click itself. */
    fun trackClick(countedByPartner: Boolean) {
        if (!countedByPartner) clickTrackers?.forEach { TrackingEvent(it, mutableMapOf()).dispatch() }
    }

    /** Tells the ad server of the click. */
    fun sendClick() {
        SignalEvent("click", UiiClickSignal(reqId = "click", adId = adId ?: "null", refId = refId ?: "null"), null).dispatch()
    }
}
