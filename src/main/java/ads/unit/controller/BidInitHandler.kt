/*
 * Prepares the ads returned by a unit's init bid request one at a time and reports each ready ad
 * to a ProviderCallback. A successful response fills a FIFO queue. prepareNextAd takes the next
 * valid ad, checks its campaign id, session id and partner, and hands it to one shared
 * AdProcessor. That processor's success and failure callbacks both call prepareNextAd again, so
 * ads are handled in sequence until the queue runs dry and onInitFinished is called. A failed, 204
 * or empty-list response goes to failInit instead. The queue and the stored response are shared
 * state that onDestroy clears.
 */
package ads.unit.controller

import android.text.TextUtils
import com.greedygame.commons.utils.Logger2
import com.greedygame.core.AppConfig
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.adview.modals.RefreshPolicy
import com.greedygame.core.adview.modals.UnitConfig
import com.greedygame.core.api.requests.base.BaseRequest
import com.greedygame.core.api.requests.base.PendingRequest
import com.greedygame.core.interfaces.DestroyListener
import com.greedygame.core.mediation.FillType
import com.greedygame.core.models.BidModel
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.network.model.responses.ApiResponse
import com.greedygame.core.network.model.responses.BidResponse
import app.ads.core.unit.model.AdContainer
import adsdk.core.util.play.services.version.SdkVersion
import d.a.adprocess.AdProcessor
import adsdk.core.base.mediation.MediationPartner
import adsdk.core.mediation.listeners.MediatedAdsEventListener
import adsdk.core.ads.request.BidRequestCallback
import adsdk.core.view.network.AdNetwork
import adsdk.core.ads.unit.provider.ProviderCallback
import java.io.File
import java.io.IOException
import java.util.ArrayDeque

class BidInitHandler(
    private val appConfig: AppConfig,
    private val unitConfig: UnitConfig,
    private val providerCallback: ProviderCallback,
    private val mediatedAdsEventListener: MediatedAdsEventListener) : BidRequestCallback<BidModel, BidResponse>, DestroyListener {


    /**
     * Set in the init block, so it always carries the unit id of this handler's UnitConfig.
     */
    private val logTag: String

    /**
     * A getter rather than a stored value, so each partner check reads the enable flags from
     * appConfig at the moment the ad is prepared.
     */
    private val monetizationConfig get() = appConfig.monetizationConfig

    /**
     * Reset to null whenever either request outcome arrives.
     */
    private var currentRequest: PendingRequest? = null
    /**
     * Kept after a successful init only to pick each prepared ad's refresh policy. It is nulled by
     * onDestroy.
     */
    private var response: BidResponse? = null
    /**
     * FIFO queue of ads still to prepare. poll() returns null once it is empty, and prepareNextAd
     * relies on that.
     */
    private var pendingAds = ArrayDeque<Ad>()

    /**
     * One processor is built lazily and reused for every ad, with its fields overwritten per ad.
     * Overlapping preparations would clobber each other, so the next ad is only started from the
     * previous ad's callbacks.
     */
    private val adProcessor by lazy {
        AdProcessor(AdProcessor.Builder(appConfig.context).also {
                it.appConfig = appConfig
                it.unitConfig = unitConfig
                it.mediatedAdsEventListener = mediatedAdsEventListener
                it.mediationListener = appConfig.privacyConfig
                it.assetManager = appConfig.assetCache
        })
    }

    /**
     * Registering here means onDestroy can run at any point after construction, including while
     * ads are still queued.
     */
    init {
        GreedyGameAds.addDestroyListener(this)
        logTag = "InitHandler ${unitConfig.unitId}"
    }

    /**
     * A transport or parse failure reports both onInitFailed and onInitFinished through failInit.
     */
    override fun onRequestFailed(request: BaseRequest<BidModel, BidResponse>, response: ApiResponse<String>, error: Throwable) {
        Logger2.verboseError(logTag, "init Failed ", error)
        currentRequest = null
        failInit("Init Failed due to invalid response or no content")
    }

    override fun onRequestSucceeded(request: BaseRequest<BidModel, BidResponse>, response: ApiResponse<BidResponse>) {
        currentRequest = null
        // A 204 or a null body fails init. If the body's ads list is null, nothing is queued and
        // prepareNextAd finishes init without reporting a failure.
        if (response.statusCode != 204 && response.body != null) {
            Logger2.verbose(logTag, "init Success")
            this.response = response.body
            this.response?.ads?.let {
                if (it.isEmpty()) {
                    failInit("No valid ads where available to serve")
                    return
                }
                // Appends to whatever is already queued rather than replacing it.
                pendingAds.addAll(it)
            }
            prepareNextAd()
        } else {
            failInit("Init Failed due to invalid response or no content")
        }
    }

    /**
     * Process next Ad in the Queue.
     *
     * @see AdProcessor
     */
    private fun prepareNextAd() {
        // If the queue is empty on entry, or only invalid ads remain, init simply finishes. This
        // is the normal end of the success/failure recursion.
        if (pendingAds.isEmpty()) providerCallback.onInitFinished(unitConfig) else {
            var ad = pendingAds.poll()
            // Invalid ads are dropped without any callback. For example, queue [invalid, valid]
            // makes the second ad the one prepared.
            while (ad != null && !ad.isValid) {
                ad = pendingAds.poll()
            }
            if (ad == null) providerCallback.onInitFinished(unitConfig) else {

                Logger2.verbose(logTag, "Preparing ad ${ad.sessionId}")
                adProcessor.run {


                    // The base path, the ad and both callbacks are assigned before any validation.
                    // This way every reportError below runs with this ad's failure callback
                    // already installed.
                    val storagePath = AppConfig.basePath
                    val campaignDir = File(storagePath, ad.campaignId.orEmpty())
                    campaignBasePath = campaignDir.absolutePath
                    success = ::onAdPrepared
                    failure = ::onAdPreparationFailed
                    this.ad = ad

                    // An empty campaign id would make campaignDir the storage root itself.
                    if (TextUtils.isEmpty(ad.campaignId)) {
                        reportError("Campaign Id is not valid")
                        return
                    }
                    // Rejects campaign ids that resolve outside the storage directory, such as one
                    // containing "..".
                    if (!isInsideStorage(storagePath, campaignDir)) {
                        reportError("Campaign Id is not valid")
                        return
                    }
                    val sessionID = ad.sessionId
                    if (sessionID == null || sessionID.isEmpty()) {
                        reportError("Session Id Not Available")
                        return
                    }
                    Logger2.verbose("AdProcessor", "Preparing ad ${ad.sessionId}")
                    val adNetwork: AdNetwork?
                    val fillType = ad.partner?.fillType
                    val mediationPartner = ad.partner?.name

                    // The partner's fill type and name choose the network. For example, MEDIATION
                    // with "fan" gives FACEBOOK. S2S with any name other than the S2S interstitial
                    // value gives plain S2S. A missing partner, fill type or name gives ERROR.
                    adNetwork = if (fillType != null && mediationPartner != null) {
                        when (fillType) {
                            FillType.S2S ->
                                when (mediationPartner) {
                                    MediationPartner.S2S_INTERSTITIAL.value -> AdNetwork.S2S_INTERSTITIAL
                                    else -> AdNetwork.S2S
                                }
                            FillType.MEDIATION ->
                                when {
                                    mediationPartner == "admob" ->
                                        AdNetwork.ADMOB
                                    mediationPartner == "fan" ->
                                        AdNetwork.FACEBOOK
                                    mediationPartner == "mopub" ->
                                        AdNetwork.MOPUB
                                    mediationPartner == "admob_banner" ->
                                        AdNetwork.ADMOB_BANNER
                                    mediationPartner == MediationPartner.ADMOB_INTERSTITIAL.value ->
                                        AdNetwork.ADMOB_INTERSTITIAL
                                    else -> AdNetwork.ERROR
                                }
                            FillType.DSP -> AdNetwork.BRAND
                            FillType.INVALID -> AdNetwork.ERROR
                        }
                    } else AdNetwork.ERROR

                    // Each branch ends in exactly one of reportError, downloadAssets or
                    // createMediationBase, except BRAND.
                    when (adNetwork) {
                        AdNetwork.S2S -> {
                            Logger2.verbose("AdProcessor", "Configuring S2S Campaign")
                            // The click URL is copied into the native asset before its validity
                            // check. The interstitial branch below does not copy it.
                            this.ad.nativeMediatedAsset.clickUrl = this.ad.clickUrl
                            if (!this.ad.nativeMediatedAsset.isValid) {
                                reportError("Native Mediated Asset is null")
                            } else {
                                downloadAssets(this.ad.nativeMediatedAsset)
                            }
                        }
                        AdNetwork.S2S_INTERSTITIAL -> {
                            Logger2.verbose("AdProcessor", "Configuring S2S Interstitial Campaign")

                            if (!this.ad.nativeMediatedAsset.isValid) {
                                reportError("Native Interstitial Asset is not valid")
                            } else {
                                downloadAssets(this.ad.nativeMediatedAsset)
                            }
                        }
                        // isDestroyed starts true and becomes false only when the named class
                        // cannot be loaded. So false here means the partner SDK is absent from the
                        // app.
                        AdNetwork.MOPUB -> if (monetizationConfig.isMopubEnabled) {
                            var isDestroyed = true
                            try {
                                Class.forName("com.mopub.nativeads.MoPubNative")
                            } catch (e: ClassNotFoundException) {
                                Logger2.verbose("PlyHlpr", "[ERROR] ClassNotFoundException com.mopub.nativeads.MoPubNative")
                                isDestroyed = false
                            }

                            if (!isDestroyed) {
                                reportError("Mopub sdk not found")
                            } else {
                                createMediationBase()
                            }
                        } else {
                            reportError("Partner not enabled for monetization")
                        }
                        AdNetwork.ADMOB -> if (monetizationConfig.isAdmobEnabled) {
                            var isDestroyed = true

                            // When the version code is below this threshold, no class lookup is
                            // done and the SDK is treated as not found.
                            if (SdkVersion.versionCode >= 12451000) {
                                try {
                                    Class.forName("com.google.android.gms.ads.MobileAds")
                                } catch (e: ClassNotFoundException) {
                                    Logger2.verbose("PlyHlpr", "[ERROR] ClassNotFoundException com.google.android.gms.ads.MobileAds")
                                    isDestroyed = false
                                }

                            } else {
                                isDestroyed = false
                            }
                            if (!isDestroyed) {
                                reportError("Admob sdk not found")
                            } else {
                                createMediationBase()
                            }
                        } else {
                            reportError("Partner not enabled for monetization")
                        }
                        AdNetwork.ADMOB_BANNER -> if (monetizationConfig.isAdmobEnabled) {
                            var isDestroyed = true

                            if (SdkVersion.versionCode >= 12451000) {
                                try {
                                    Class.forName("com.google.android.gms.ads.MobileAds")
                                } catch (e: ClassNotFoundException) {
                                    Logger2.verbose("PlyHlpr", "[ERROR] ClassNotFoundException com.google.android.gms.ads.MobileAds")
                                    isDestroyed = false
                                }

                            } else {
                                isDestroyed = false
                            }
                            if (!isDestroyed) {
                                reportError("Admob sdk not found")
                            } else {
                                createMediationBase()
                            }
                        } else {
                            reportError("Partner not enabled for monetization")
                        }
                        AdNetwork.ADMOB_INTERSTITIAL -> if (monetizationConfig.isAdmobEnabled) {
                            var isDestroyed = true

                            if (SdkVersion.versionCode >= 12451000) {
                                try {
                                    Class.forName("com.google.android.gms.ads.MobileAds")
                                } catch (e: ClassNotFoundException) {
                                    Logger2.verbose("PlyHlpr", "[ERROR] ClassNotFoundException com.google.android.gms.ads.MobileAds")
                                    isDestroyed = false
                                }

                            } else {
                                isDestroyed = false
                            }
                            if (!isDestroyed) {
                                reportError("Admob sdk not found")
                            } else {
                                createMediationBase()
                            }
                        } else {
                            reportError("Partner not enabled for monetization")
                        }

                        AdNetwork.ERROR -> reportError("Invalid Response")
                        AdNetwork.FACEBOOK -> if (monetizationConfig.isFacebookEnabled) {
                            var isDestroyed = true

                            try {
                                Class.forName("com.facebook.ads.NativeAd")
                            } catch (e: ClassNotFoundException) {
                                Logger2.verbose("PlyHlpr", "[ERROR] ClassNotFoundException com.facebook.ads.NativeAd")
                                isDestroyed = false
                            }

                            if (!isDestroyed) {
                                reportError("Facebook sdk not found")
                            } else {
                                createMediationBase()
                            }
                        } else {
                            reportError("Partner not enabled for monetization")
                        }
                        AdNetwork.BRAND -> {}
                    }
                }
            }
        }
    }

    /**
     * If the ad prep succeeds, we prepare the next ad.
     *
     * @param ad       the [Ad] which is prepared.
     */
    private fun onAdPrepared(ad: Ad) {
        // Despite its name, the local holds the whole partner. Its fillType is checked again here
        // after preparation.
        val fillType = ad.partner

        // An ad with no fill type is logged and not delivered, but the queue still advances below.
        if (fillType == null || fillType.fillType == null) {
            Logger2.verbose(logTag, "Fill type Invalid after ad prepared. ")
        } else {
            val adContainer = AdContainer(ad)
            // MANUAL only when a response is still stored and it asks for manual refresh. After
            // onDestroy has nulled the response, every ad gets AUTO.
            adContainer.refreshPolicy = if (response != null && response?.isManualRefresh == true) RefreshPolicy.MANUAL else RefreshPolicy.AUTO
            adContainer.registry = ad.registry
            providerCallback.onAdReady(unitConfig, adContainer)
        }
        // Advancing after delivery keeps ads strictly sequential and eventually calls
        // onInitFinished.
        prepareNextAd()
    }

    private fun onAdPreparationFailed(error: String) {
        // The next ad is started before this failure is logged. A failed ad never stops init; the
        // queue just moves on.
        prepareNextAd()
        Logger2.verbose(logTag, "Ad Prep Failed $error")
    }

    /**
     * Resolves both paths canonically and requires the target to sit strictly below the base. For
     * example, with base "/s", "abc" gives "/s/abc", which is accepted. "../x" gives "/x" and "."
     * gives "/s" itself, and both are rejected.
     */
    private fun isInsideStorage(storagePath: String?, dir: File): Boolean {
        return try {
            val base = File(storagePath, ".").canonicalFile
            val target = dir.canonicalFile
            // The trailing separator stops a sibling such as "/s2" from matching a base of "/s".
            val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
            target != base && target.path.startsWith(prefix)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Callers rely on both callbacks firing, in this order: the failure first, then the finish.
     */
    private fun failInit(error: String) {
        Logger2.verbose(logTag, "init Failed $error")
        providerCallback.onInitFailed(unitConfig, error)
        providerCallback.onInitFinished(unitConfig)
    }

    /**
     * Clearing the queue means any prepareNextAd still pending finds it empty and finishes init.
     */
    override fun onDestroy() {
        pendingAds.clear()
        response = null
    }
}
