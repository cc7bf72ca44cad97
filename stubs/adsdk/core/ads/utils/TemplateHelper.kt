// Stand-in for the ad SDK's core (not served): what a template gets from an ad.
package adsdk.core.ads.utils

import com.greedygame.core.mediation.FillType
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.network.model.responses.Partner
import com.greedygame.mystique2.models.MediationType

object TemplateHelper {
    /** A template shows the ad's native assets. */
    @JvmStatic
    fun toAdModel(ad: Ad) = ad.nativeMediatedAsset

    @JvmStatic
    fun getMediationType(partner: Partner): MediationType = when {
        partner.fillType != FillType.MEDIATION -> MediationType.S2S
        partner.name == "fan" -> MediationType.FACEBOOK
        partner.name == "mopub" -> MediationType.MOPUB
        else -> MediationType.ADMOB
    }
}
