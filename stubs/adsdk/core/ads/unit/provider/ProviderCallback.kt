// Stand-in for the ad SDK's core (not served): what a unit's bid handler tells the registry.
package adsdk.core.ads.unit.provider

import app.ads.core.unit.model.AdContainer
import com.greedygame.core.adview.modals.UnitConfig

interface ProviderCallback {
    fun onAdReady(unitConfig: UnitConfig, adContainer: AdContainer)
    fun onInitFailed(unitConfig: UnitConfig, error: String)
    fun onInitFinished(unitConfig: UnitConfig)
}
