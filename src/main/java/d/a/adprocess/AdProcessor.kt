package d.a.adprocess

import android.content.Context
import com.greedygame.commons.TemplateListener
import com.greedygame.commons.models.CacheReqModel
import com.greedygame.commons.models.CacheResModel
import com.greedygame.commons.models.CacheStatus
import com.greedygame.commons.utils.Logger2
import com.greedygame.core.AppConfig
import com.greedygame.core.adview.modals.UnitConfig
import com.greedygame.core.models.NativeMediatedAsset
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.signals.AdAvailableSignal
import com.greedygame.core.signals.AdInvalidSignal
import com.greedygame.network.NetworkRequest
import adsdk.core.PrivacyConfig
import adsdk.core.mediation.MediationBase
import adsdk.core.mediation.listeners.MediatedAdsEventListener
import adsdk.core.mediation.listeners.MediationListener
import adsdk.core.tracking.events.AdAvailableTracker
import adsdk.core.base.tracking.signals.AdInvalidEvent

/**
 * AdProcessor processes an [Ad]: it sets up the mediation for the ad's partner,
 * caches the native assets and hands them to the template bridge.
 * This class is instantiated with the parameters set on its [Builder].
 *
 * Following are the mandatory callbacks for this object that need to be set
 *
 * Param   Type of listener           |                                    Use of the listener
 * +---------------------------+-----------------------------------------------------------------------------------------+
 * |   [success]               |   The callback is fired when the asset with the placement Id is mediated and processed  |
 * |   [failure]               |   This callback is fired when there is an error to get the asset required for this Ad   |
 */
class AdProcessor(builder: Builder) : TemplateListener, MediationListener {

    private val registry = AdMediationRegistry.instance!!

    private val context: Context = builder.context

    /**
     * Each !! in this class throws at construction if the builder field was left null.
     */
    private val appConfig = builder.appConfig!!

    init {
        // The builder must carry this listener even though it is not kept here
        builder.mediationListener!!
    }

    private var assetManager = builder.assetManager!!

    private var mediatedAdsEventListener = builder.mediatedAdsEventListener!!

    private val unitConfig = builder.unitConfig!!

    /**
     * success, failure, ad and campaignBasePath must be assigned before createMediationBase.
     * Otherwise the first access throws UninitializedPropertyAccessException.
     */
    lateinit var success: (Ad) -> Unit

    lateinit var failure: (String) -> Unit

    lateinit var ad: Ad

    lateinit var campaignBasePath: String

    fun createMediationBase() {
        val placementId = ad.partner

        // A null partner or an empty placementId stops processing here, and no mediation is built.
        if (placementId?.placementId.isNullOrEmpty()) {
            reportError("Placment id is either empty or null")
            return
        }

        val mBase = MediationBase.MediationBuilder(context).apply {
            this.ad = this@AdProcessor.ad
            this@AdProcessor.ad.partner?.let { partner = it }
            appConfig = this@AdProcessor.appConfig
            serverAppIdPartner = this@AdProcessor.appConfig.serverAppIdPartner
            cppBase = AppConfig.basePath
            assetManager = this@AdProcessor.assetManager
            mediationListener = this@AdProcessor
            eventListener = this@AdProcessor.mediatedAdsEventListener
            parentUnitConfig = this@AdProcessor.unitConfig
        }.build()

        // build() may return null. In that case nothing is started or registered.
        mBase?.start()
        mBase?.let {
            // A null sessionId maps to "", so all such ads share one key. putIfAbsent keeps the
            // first entry, so a later mediation with the same key still runs but is not stored.
            registry.mediationBases.putIfAbsent(ad.sessionId ?: "", it)
        }
    }

    override fun onMediationFailed(error: String) {
        reportError(error)
    }

    override fun onSuccess() {
        Logger2.verbose("AdProcessor", "Ad processed: ${ad.sessionId}")
        // These fallbacks differ from the "null" ones in reportError, so signals from the two
        // paths carry different placeholders.
        val campaignId = ad.campaignId ?: "null_campaign_id"
        val sessionId = ad.sessionId ?: "null_session_id"

        AdAvailableTracker(
            AdAvailableSignal(
                adId = campaignId,
                sid = sessionId
            ),
            null
        ).dispatch()
        // The availability signal is sent before success is invoked.
        success(ad)
    }

    override fun onFailure(errorCodes: String) {
        reportError(errorCodes)
    }

    override fun onAdLoaded(templateMap: NativeMediatedAsset) {
        downloadAssets(templateMap)
    }

    fun downloadAssets(asset: NativeMediatedAsset) {
        Logger2.verbose("AdProcessor", "Downloading native assets for ${ad.sessionId}")

        // Assets are cached under the shared AppConfig.basePath. The template later uses
        // campaignBasePath as its directory.
        val request = CacheReqModel(asset.urls, AppConfig.basePath, NetworkRequest.Priority.IMMEDIATE)

        assetManager.cacheAssets(request, object : AssetCache.CacheCallback {
            override fun onCacheResult(cacheResModel: CacheResModel) {
                // A cache failure is only logged. Both outcomes continue to bridgeTemplate, so the
                // template runs even without cached assets.
                if (cacheResModel.status == CacheStatus.SUCCESS) {
                    Logger2.verbose("AdProcessor", "Asset cache success ${ad.sessionId}")
                    bridgeTemplate(asset)
                } else {
                    Logger2.verbose(
                        "AdProcessor",
                        "Asset cache failed: ${cacheResModel.error} ${ad.sessionId}"
                    )
                    bridgeTemplate(asset)
                }
            }
        })
    }

    private fun bridgeTemplate(asset: NativeMediatedAsset) {
        Logger2.verbose("AdProcessor", "Processing Native Ads hashcode: ${asset.hashCode()} ${ad.sessionId}")
        TemplateBridge.Builder(context).apply {
            cache = assetManager
            this.ad = this@AdProcessor.ad
            partner = this@AdProcessor.ad.partner
            this.asset = asset
            callback = this@AdProcessor
            directory = campaignBasePath
        }.let(::TemplateBridge).prepare()
    }

    fun reportError(errorCode: String) {
        // "Campaign Unavailable" replaces an empty code only in the signal. failure still receives
        // the original, possibly empty, string.
        val message = if (errorCode.isEmpty()) "Campaign Unavailable" else errorCode
        Logger2.verbose("AdProcessor", "[ERROR] ${ad.sessionId} Ad processing error: $errorCode")
        val campaignId = ad.campaignId ?: "null"
        val sessionId = ad.sessionId ?: "null"
        AdInvalidEvent(
                AdInvalidSignal(adId = campaignId, sid = sessionId, error = message),
                null
        ).dispatch()
        failure(errorCode)
    }


    /**
     * Builder to instantiate the AdProcessor class.
     * Set the necessary listeners and config needed by the AdProcessor class
     */
    class Builder(val context: Context) {
        var appConfig: AppConfig? = null
        var mediationListener: PrivacyConfig? = null
        var assetManager: AssetCache? = null
        var mediatedAdsEventListener: MediatedAdsEventListener? = null
        var unitConfig: UnitConfig? = null
    }
}
