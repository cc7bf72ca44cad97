// Stand-in for the ad SDK's core (not served): a native ad's assets, bid request body, partner settings.
package com.greedygame.core.models

class NativeMediatedAsset(
    val title: String? = null,
    val desc: String? = null,
    val icon: String? = null,
    val image: String? = null,
    val cta: String? = null,
    var clickUrl: String? = null,
) {
    val urls: List<String> get() = listOfNotNull(icon, image).filter { it.isNotEmpty() }

    val isValid: Boolean get() = !title.isNullOrEmpty() && urls.isNotEmpty()

    fun mediaUrl(): String? = image ?: icon
}

/** The bid request: which app and unit, and the ad shown before. */
class BidModel(val appId: String, val unitId: String, val sessionId: String?, val currentAdId: String?, val manualRefresh: Boolean)

/** Which mediation partners the app may serve; none on this machine. */
class MonetizationConfig(val isAdmobEnabled: Boolean = false, val isMopubEnabled: Boolean = false, val isFacebookEnabled: Boolean = false)
