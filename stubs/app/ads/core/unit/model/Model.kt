// Stand-in for the ad SDK's core (not served): an ad ready to show in a unit, and what a unit tells its observers.
package app.ads.core.unit.model

import ads.unit.controller.AdUnitController
import adsdk.util.store.ParamStore
import com.greedygame.core.adview.modals.RefreshPolicy
import com.greedygame.core.network.model.responses.Ad
import java.util.concurrent.atomic.AtomicBoolean

class AdContainer(@JvmField val ad: Ad) {
    var controller: AdUnitController? = null
    var partnerImpressionFired = false
    var ggImpressionFired = false
    var clickable = true
    var ready = true
    val loadTime = System.currentTimeMillis()
    val ttl: Long = ad.ttl ?: 3_600_000L
    val destroyed = AtomicBoolean(false)
    var refreshPolicy = RefreshPolicy.AUTO
    var registry: ParamStore? = null
}

enum class AdEvent { IMPRESSION, CLICKED, OPENED, CLOSED, LEFT_APPLICATION }

enum class UiiState { OPEN, CLOSE }

class RefreshEvent(val ready: Boolean)
