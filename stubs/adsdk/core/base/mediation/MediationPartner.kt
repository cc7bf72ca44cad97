// Stand-in for the ad SDK's core (not served): partner names as the ad server sends them.
package adsdk.core.base.mediation

enum class MediationPartner(val value: String) {
    ADMOB("admob"),
    ADMOB_BANNER("admob_banner"),
    ADMOB_INTERSTITIAL("admob_interstitial"),
    S2S_INTERSTITIAL("s2s_interstitial"),
}
