// Stand-in for the ad SDK's core (not served): what a mediated ad tells its unit, and its mediation.
package adsdk.core.mediation.listeners

import com.greedygame.core.models.NativeMediatedAsset

interface MediatedAdsEventListener {
    fun firePartnerImpression() {}
    fun onAdClosed() {}
    fun onAdLeftApplication() {}
    fun onAdOpened() {}
}

interface MediationListener {
    fun onMediationFailed(error: String)
    fun onAdLoaded(templateMap: NativeMediatedAsset)
}
