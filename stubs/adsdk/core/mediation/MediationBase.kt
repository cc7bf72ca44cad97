// Stand-in for the ad SDK's mediation (not served): partner ad SDKs are ad services that this machine lacks, so a
// mediated ad reports that its partner is missing.
package adsdk.core.mediation

import adsdk.core.mediation.listeners.MediatedAdsEventListener
import adsdk.core.mediation.listeners.MediationListener
import android.content.Context
import com.greedygame.core.AppConfig
import com.greedygame.core.adview.modals.UnitConfig
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.network.model.responses.Partner
import d.a.adprocess.AssetCache

class MediationBase private constructor(private val builder: MediationBuilder) {
    fun start() {
        builder.mediationListener?.onMediationFailed("No ${builder.partner?.name} SDK on this device")
    }

    fun destroy() {}

    class MediationBuilder(val context: Context) {
        var ad: Ad? = null
        var partner: Partner? = null
        var appConfig: AppConfig? = null
        var serverAppIdPartner: String? = null
        var cppBase: String? = null
        var assetManager: AssetCache? = null
        var mediationListener: MediationListener? = null
        var eventListener: MediatedAdsEventListener? = null
        var parentUnitConfig: UnitConfig? = null

        fun build(): MediationBase? = MediationBase(this)
    }
}
