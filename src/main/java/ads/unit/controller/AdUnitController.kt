/*
 * Manages one ad unit's lifecycle by turning mediation and UII callbacks into flag changes and
 * observable notifications. loadAd either reuses a still-valid container or, while holding the
 * registry lock, destroys the unit's current ad and drains its queue of expired entries before
 * asking the registry to initialise new ads. Results come back through onContainerReady or
 * onAdRequestFailed, which update the loading and adLoaded flags and notify observers. The first
 * GG impression starts a refresh timer. A refresh then either reloads (AUTO) or publishes a
 * RefreshEvent (MANUAL). showUii maps the ad's partner to an engagement, and onDestroy cancels the
 * timer and clears the container.
 */
package ads.unit.controller

import adsdk.core.base.click.ClickAction
import adsdk.core.base.click.ClickSource
import adsdk.core.base.controller.listeners.AdLifecycleListener
import adsdk.core.base.controller.listeners.AdListener
import adsdk.core.view.network.AdNetwork
import adsdk.core.base.links.ExternalLinkHandler
import adsdk.core.base.mediation.MediationPartner
import adsdk.core.mediation.listeners.MediatedAdsEventListener
import d.a.adprocess.AdMediationRegistry
import adsdk.core.base.tracking.signals.AdInvalidEvent
import adsdk.core.base.tracking.signals.ImpressionEvent
import adsdk.core.base.tracking.signals.UiiCloseEvent
import adsdk.core.base.tracking.signals.UiiOpenEvent
import adsdk.core.base.tracking.urls.TrackingEvent
import adsdk.core.base.uii.listeners.UiiListener
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.core.unit.model.AdContainer
import app.ads.core.unit.model.AdEvent
import app.ads.core.unit.model.RefreshEvent
import app.ads.core.unit.model.UiiState
import com.greedygame.commons.CountdownTimer
import com.greedygame.commons.observable.VectorObservable
import com.greedygame.commons.utils.Logger2
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.adview.modals.AdRequestError
import com.greedygame.core.adview.modals.RefreshPolicy
import com.greedygame.core.adview.modals.UnitConfig
import com.greedygame.core.interfaces.DestroyListener
import com.greedygame.core.signals.AdInvalidSignal
import com.greedygame.core.signals.ImpressionSignal
import com.greedygame.core.signals.UiiClickSignal
import com.greedygame.core.uii.GreedyGameActivity
import java.lang.ref.WeakReference
import java.util.ArrayDeque

/**
 * Controls loading, impressions, clicks, the UII and refreshes of a single ad unit.
 */
class AdUnitController(val unitConfig: UnitConfig) : AdListener, MediatedAdsEventListener, AdLifecycleListener,
    DestroyListener, UiiListener {

  /**
   * Set by attachToRegistry and cleared by onDestroy; loadAd reattaches when it is null.
   */
  var mediationRegistry: AdMediationRegistry? = null
  /**
   * Created at most once while non-null, on a GG impression that asks for a timer; onDestroy nulls
   * it so a later impression can create another.
   */
  var timer: CountdownTimer? = null
  /**
   * Guards loadAd against overlapping loads; onAdLoaded and onLoadFailed reset it.
   */
  var loading = false
  var adLoaded = false
  /**
   * True between fireUiiOpen and fireUiiClose; firePartnerImpression stores its negation in
   * impressionPending.
   */
  var uiiOpen = false
  var impressionPending = false
  /**
   * AUTO reloads on refresh, while MANUAL only publishes a RefreshEvent; MANUAL also limits
   * isAdValid to containers under a minute old.
   */
  var refreshPolicy: RefreshPolicy = RefreshPolicy.AUTO

  /**
   * adContainer reads through this observable, so every access sees the value last stored by
   * onContainerReady or cleared by onDestroy.
   */
  internal var adContainerObservable: VectorObservable<AdContainer?> = VectorObservable()
  val adContainer: AdContainer?
    get() = adContainerObservable.get()

  internal var errorObservable: VectorObservable<AdRequestError?> = VectorObservable()

  var destroyObservable = VectorObservable<Boolean?>()

  var refreshObservable = VectorObservable<RefreshEvent?>()

  var uiiStateObservable = VectorObservable<UiiState?>()

  var eventObservable = VectorObservable<AdEvent?>()

  internal val loadingObservable: VectorObservable<Any?> = VectorObservable()

  /**
   * Stamped by loadAd just before ads are requested; onContainerReady subtracts it from the
   * current time.
   */
  var loadStartTime: Long = -1

  /**
   * Registers for SDK destroy callbacks and makes sure the registry has a queue and listener entry
   * for this unit.
   */
  init {
    GreedyGameAds.addDestroyListener(this)
    attachToRegistry()
  }

  /**
   * Links the container back to this controller and stores it without notifying; onAdLoaded then
   * clears loading and notifies the container observers.
   */
  override fun onContainerReady(adContainer: AdContainer) {
    adContainer.controller = this
    adContainerObservable.set(adContainer)
    // Example: a load stamped at 1000 ms that arrives at 1450 ms records 450.
    val duration = System.currentTimeMillis() - loadStartTime
    if (duration > 0) {
      // Records how long the load took
      unitConfig.measurements.recordLoadTime(duration)
    }
    onAdLoaded()
  }

  override fun onAdRequestFailed(adRequestError: AdRequestError) {
    onLoadFailed(adRequestError)
  }

  /**
   * The flag comes from onUiiClicked and is passed to trackClick before sendClick.
   */
  fun fireClick(isAdmobOrClickableAdmob: Boolean) {
    val name = adContainer?.ad?.adId
    Logger2.verbose(TAG, "Click Fired for $name")
    adContainer?.ad?.trackClick(isAdmobOrClickableAdmob)
    adContainer?.ad?.sendClick()
  }

  /**
   * Dispatches the partner impression signal once per container, guarded by
   * partnerImpressionFired, but sets the IMPRESSION event and notifies on every call.
   */
  override fun firePartnerImpression() {
    val name = adContainer?.ad?.adId
    Logger2.verbose(TAG, "Partner Impression Fired for $name for ${unitConfig.unitId}")
    // Example: a call while the UII is open leaves impressionPending false.
    impressionPending = !uiiOpen
    adContainer?.let {
      if (!it.partnerImpressionFired) {
        it.partnerImpressionFired = true
        if (adContainer == null) {
          Logger2.verbose(TAG, "Session Id is null. Not sending signal. Signal to be sent from mediation base")
        } else {
          // Missing ids are sent as the literal text "null" rather than left out.
          val adId = adContainerObservable.get()?.ad?.adId ?: "null"
          val refId = adContainerObservable.get()?.ad?.refId ?: "null"
          val partner = adContainerObservable.get()?.ad?.partner
          val network = partner?.name

          ImpressionEvent(ImpressionSignal(adId = adId, reqId = "partner_imp", refId = refId, partner = network), null)
              .dispatch()

        }
      }
    }
    eventObservable.run {
      set(AdEvent.IMPRESSION)
      notifyObservers()
    }
  }

  /**
   * Publishes the OPEN state, sets uiiOpen, then sends a uii_open signal carrying the ad and ref
   * ids.
   */
  override fun fireUiiOpen() {
    uiiStateObservable.run {
      set(UiiState.OPEN)
      notifyObservers()
    }
    uiiOpen = true
    val adId = adContainerObservable.get()?.ad?.adId ?: "null"
    val refId = adContainerObservable.get()?.ad?.refId ?: "null"
    UiiOpenEvent(ImpressionSignal(reqId = "uii_open", adId = adId, refId = refId), null).dispatch()
  }

  /**
   * Mirrors fireUiiOpen, but the close signal is wrapped in a UiiClickSignal rather than an
   * ImpressionSignal.
   */
  override fun fireUiiClose() {
    uiiStateObservable.run {
      set(UiiState.CLOSE)
      notifyObservers()
    }
    uiiOpen = false
    val adId = adContainerObservable.get()?.ad?.adId ?: "null"
    val refId = adContainerObservable.get()?.ad?.refId ?: "null"
    UiiCloseEvent(UiiClickSignal(reqId = "uii_close", adId = adId, refId = refId), null).dispatch()
  }

  /**
   * A null container compares as not false, so it takes the already-recorded branch. That branch
   * restarts an existing timer only when startTimer is set and an ad is loaded.
   */
  fun fireGgImpression(startTimer: Boolean) {
    if (adContainer?.ggImpressionFired == false) {
      val name = adContainer?.ad?.adId
      Logger2.verbose(TAG, "GG Impression Fired for $name for ${unitConfig.unitId}")
      val adId = adContainerObservable.get()?.ad?.adId ?: "null"
      val refId = adContainerObservable.get()?.ad?.refId ?: "null"

      ImpressionEvent(ImpressionSignal(adId = adId, refId = refId, opt = unitConfig.measurements), null)
          .dispatch()
      adContainer?.ad?.impressionUrls?.forEach {
        TrackingEvent(it, mutableMapOf()).dispatch()
      }
      adContainer?.ggImpressionFired = true
      // A timer that already exists is kept here, so repeated impressions never stack timers.
      if (startTimer && timer == null) {

        Logger2.verbose(TAG, "Starting timer for ${adContainer?.ad?.adId} ")
        val refreshInterval = adContainer?.ad?.refreshInterval
        // The interval is raised to at least 30000 ms and defaults to 60000 ms when missing.
        // Examples: 20000 becomes 30000, 45000 stays 45000, and null becomes 60000.
        val validInterval = refreshInterval?.let {
          if (it < 30000) 30000L else it
        } ?: 60000L
        timer = AdRefreshTimer(this, validInterval, 1000L)
        timer?.start()
      }
    } else {
      Logger2.verbose(TAG, "GG Impression already recorded for ${adContainer?.ad?.adId} for ${unitConfig.unitId}")
      if (startTimer && adLoaded) {
        timer?.restart()
      }
    }
  }

  /**
   * Returns silently when there is no container, no UII manager, an API level below 17 or an
   * unclickable container. Otherwise it registers a new close listener for "uii-close" broadcasts
   * before choosing an engagement.
   */
  fun showUii(isInterstitial: Boolean) {
    val container = adContainer ?: return
    val uiiManager = GreedyGameAds.INSTANCE?.appConfig?.uiiManager ?: return
    Logger2.verbose("UiiMngr", "ShowUII Called for ${unitConfig.unitId}")
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      Logger2.error("UiiMngr", "FloatUnitLayout cannot be initialized in an unsupported SDK version")
      return
    }
    if (!container.clickable) {
      Logger2.verbose("UiiMngr", "Ad not a clickable unit")
      return
    }

    uiiManager.closeListener = uiiManager.UiiCloseListener(this)
    uiiManager.context.run {
      LocalBroadcastManager.getInstance(this)
          .registerReceiver(uiiManager.closeListener!!, IntentFilter("uii-close"))
    }

    // Interstitials always open the activity in interstitial mode, skip the partner mapping and
    // dispatch no click.
    if (isInterstitial) {
      uiiManager.context.run {
        val intent = Intent(this, GreedyGameActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("unit_confid", unitConfig)
        bundle.putBoolean("mode_interstitial", true)
        intent.putExtra("bundle", bundle)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
      }
      fireUiiOpen()
    } else {
      // The partner's fill type is matched by its declaration order
      val network = container.ad.partner?.let {
        // A missing fill type or partner name maps to AdNetwork.ERROR.
        val fillType = it.fillType
        val partnerName = it.name
        if (fillType == null || partnerName == null) {
          AdNetwork.ERROR
        } else {
          // Examples: ordinal 1 with the name "fan" gives FACEBOOK; ordinal 0 with the
          // S2S_INTERSTITIAL value gives S2S_INTERSTITIAL, and any other name gives S2S.
          when (fillType.ordinal) {
            0 -> {
              if (partnerName == MediationPartner.S2S_INTERSTITIAL.value) {
                AdNetwork.S2S_INTERSTITIAL
              } else {
                AdNetwork.S2S
              }
            }
            1 -> {
              when (partnerName) {
                "admob" -> AdNetwork.ADMOB
                "fan" -> AdNetwork.FACEBOOK
                "mopub" -> AdNetwork.MOPUB
                "admob_banner" -> AdNetwork.ADMOB_BANNER
                MediationPartner.ADMOB_INTERSTITIAL.value -> AdNetwork.ADMOB_INTERSTITIAL
                else -> AdNetwork.ERROR
              }
            }
            2 -> AdNetwork.BRAND
            else -> AdNetwork.ERROR
          }
        }
      } ?: AdNetwork.ERROR


      // The engagement is chosen by the network's declaration order
      when (network.ordinal) {
        // These network ordinals open the UII activity, mark the UII open and dispatch a UII
        // click.
        1, 2, 5, 6 -> {
          uiiManager.context.run {
            val intent = Intent(this, GreedyGameActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("unit_confid", unitConfig)
            intent.putExtra("bundle", bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
          }
          fireUiiOpen()
          uiiManager.dispatchClick(container, unitConfig, ClickSource.UNIT, ClickAction.UII)
        }

        // Ordinal 0 opens either the engagement URL or the UII activity; a null or empty URL only
        // logs.
        0 -> {
          container.ad.run {
            val engagementUrl = engagementUrl

            if (!engagementUrl.isNullOrEmpty()) {
              uiiManager.context.run {
                // Ads marked to open externally go straight out. Otherwise the asset found for
                // this unit id decides: an external-link asset opens the URL, and a missing or
                // internal asset opens the UII.
                when (opensExternally) {
                  true -> {
                    uiiManager.dispatchClick(container, unitConfig, ClickSource.UNIT, ClickAction.EXTERNAL)
                    ExternalLinkHandler.open(this, engagementUrl)
                  }
                  false -> {
                    val response = findAsset(unitConfig.unitId)
                    if (response?.isExternalLink == true) {
                      uiiManager.dispatchClick(container, unitConfig, ClickSource.UNIT, ClickAction.EXTERNAL)
                      ExternalLinkHandler.open(this, engagementUrl)
                    } else {
                      val intent = Intent(this, GreedyGameActivity::class.java)
                      val bundle = Bundle()
                      bundle.putParcelable("unit_confid", unitConfig)
                      intent.putExtra("bundle", bundle)
                      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                      startActivity(intent)
                      fireUiiOpen()
                      uiiManager.dispatchClick(container, unitConfig, ClickSource.UNIT, ClickAction.UII)
                    }
                  }
                }
              }
            } else {
              Logger2.verbose("UiiMngr", "[ERROR] Engagement url not available")
            }
          }
        }

        else -> Logger2.verbose("UiiMngr", "No matched engagement for the Campaign")
      }
    }
  }

  /**
   * putIfAbsent keeps existing entries, so a second controller for the same unit id neither resets
   * the queue nor replaces the weakly held listener.
   */
  fun attachToRegistry() {
    this.mediationRegistry = AdMediationRegistry.instance
    mediationRegistry?.run {
      queues.putIfAbsent(unitConfig.unitId, ArrayDeque())
      listeners.putIfAbsent(unitConfig.unitId, WeakReference(this@AdUnitController))
    }
  }

  /**
   * Requires a ready container that is either at most 60 s old or not under MANUAL policy.
   * Example: MANUAL with loadTime 70 s ago gives false, while AUTO gives true at any age.
   */
  fun isAdValid(): Boolean {
    return adContainer?.let {
      it.ready && (System.currentTimeMillis() - it.loadTime <= (60 * 1000) || refreshPolicy != RefreshPolicy.MANUAL)
    } ?: false
  }

  /**
   * Leaves the stored container unchanged and re-notifies its observers, so a reused ad is
   * reported like a new one.
   */
  fun onAdLoaded() {
    Logger2.verbose(TAG, "Ad Loaded Succesfully ${unitConfig.unitId}")
    loading = false
    adLoaded = true
    adContainerObservable.notifyObservers()
  }

  fun loadAd() {
    // The flag is set and loading observers are notified before any other work, so a second call
    // during a load returns without effect.
    if (loading) {
      Logger2.verbose(TAG, "Already loading ad. Rejecting Request ${unitConfig.unitId}")
      return
    } else {
      loading = true
      loadingObservable.notifyObservers()
    }

    if (mediationRegistry == null) {
      attachToRegistry()
    }

    // A valid current ad is reported again through onAdLoaded instead of fetching a new one.
    if (isAdValid()) {
      Logger2.verbose(TAG, "Current ad is valid for ${unitConfig.unitId}")
      onAdLoaded()
    } else {
      adLoaded = false
      GreedyGameAds.INSTANCE
          ?.appConfig
          ?.context
          ?.let { context ->
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // When offline with a missing or empty queue, loading fails with NO_INTERNET. When
            // offline with queued ads, the queued ads are still served.
            if (activeNetwork?.isConnected != true) {
              mediationRegistry?.let { registry ->
                if (registry.queues[unitConfig.unitId].isNullOrEmpty()) {
                  onLoadFailed(AdRequestError.NO_INTERNET)
                  // This is a non-local return from the inline lambda, so it exits loadAd itself.
                  return
                }
              }
            }
            // onContainerReady measures the load time from this stamp.
            loadStartTime = System.currentTimeMillis()
            loading = true
            mediationRegistry?.let { registry ->
              val appConfig = GreedyGameAds.INSTANCE?.appConfig!!
              val policy = refreshPolicy
              // Destroys the unit's current ad, then serves the next unexpired queued ad or requests new ones
              synchronized(registry) {
                // Destroys and unregisters the previous ad's mediation base before serving the
                // next ad.
                registry.currentAds[unitConfig.unitId]?.ad?.adId?.let { adId ->
                  val mediationBase = registry.mediationBases[adId]
                  if (mediationBase != null) {
                    mediationBase.destroy()
                    try {
                      registry.mediationBases.remove(adId)
                    } catch (e: NullPointerException) {
                      Logger2.verbose("AdProvider", "NPE while removing mediation base from registry")
                    }
                    Logger2.verbose("AdProvider", "Current Ad for ${unitConfig.unitId} is now destroyed")
                  } else {
                    Logger2.verbose("AdProvider", "Current Ad for ${unitConfig.unitId} is null")
                  }
                }
                // The removed current ad is handed to initAds when new ads must be requested.
                val currentAd = try {
                  registry.currentAds.remove(unitConfig.unitId)
                } catch (e: NullPointerException) {
                  Logger2.verbose("AdProvider",
                      "Could not remove current ad for ${unitConfig.unitId} while destroying current ad")
                  null
                }
                // Polls until an unexpired ad is found or the queue runs out, then falls back to
                // initAds with the MANUAL flag.
                if (registry.queues.containsKey(unitConfig.unitId) && registry.queues[unitConfig.unitId]?.peek() != null) {
                  var expired = true
                  while (expired) {
                    val next = registry.queues[unitConfig.unitId]?.poll()
                    if (next == null) {
                      Logger2.verbose("AdProvider", "Empty Ad Queue for unit ${unitConfig.unitId}. Doing Init")
                      registry.initAds(currentAd, appConfig, unitConfig, this, policy == RefreshPolicy.MANUAL)
                      break
                    }
                    // Example: loadTime 0 and ttl 300000 at now 200000 is served; at now 400000 it
                    // is reported invalid and the next ad is polled.
                    expired = System.currentTimeMillis() > next.loadTime + next.ttl
                    if (expired) {
                      Logger2.verbose("AdProvider",
                          "AdExpired ${next.ad.adId} for Unit ${unitConfig.unitId}. Moving to next Ad")
                      AdInvalidEvent(AdInvalidSignal(adId = next.ad.adId ?: "", refId = next.ad.refId ?: "",
                          reason = "Ad Expired"), null).dispatch()
                    } else {
                      Logger2.verbose("AdProvider", "Ad Found  ${next.ad.adId}. Issuing success callback")
                      registry.dispatchAdLoaded(next, unitConfig.unitId)
                    }
                  }
                } else {
                  Logger2.verbose("AdProvider", "First Init Request ${unitConfig.unitId}. Doing Init")
                  registry.initAds(currentAd, appConfig, unitConfig, this, policy == RefreshPolicy.MANUAL)
                }
              }
            }
          }
    }
  }

  /**
   * While loading it does nothing. Otherwise it re-notifies container observers and leaves loading
   * false.
   */
  fun startLoading() {
    if (loading) {
      Logger2.verbose(TAG, "Already Loading Ad. Rejecting loading current Ad ${unitConfig.unitId}")
      return
    } else {
      adContainerObservable.notifyObservers()
      loading = false
    }
  }

  /**
   * Ignored without a container, or when the container's destroyed flag is true or null. Otherwise
   * it detaches the container from this controller, and onContainerReady links the next one.
   */
  fun onRefresh() {
    adContainer?.let { container ->
      if (container.destroyed?.get() != false) {
        return
      }
      container.controller = null
      when (refreshPolicy) {
        RefreshPolicy.AUTO -> {
          // Clearing ready makes isAdValid fail, so loadAd requests a fresh ad instead of reusing
          // this one.
          container.ready = false
          Logger2.verbose(TAG, "Loading ad on Refresh")
          loadAd()
        }
        RefreshPolicy.MANUAL -> {
          container.ready = false
          refreshObservable.run {
            set(RefreshEvent(true))
            notifyObservers()
          }
          Logger2.verbose(TAG, "Ready for Manual Refresh. Notifying Observers")
        }
      }
    }
  }

  /**
   * Under AUTO the unit refreshes as soon as the ad closes; under MANUAL it only reports CLOSED.
   */
  override fun onAdClosed() {
    fireUiiClose()
    eventObservable.run {
      set(AdEvent.CLOSED)
      notifyObservers()
    }
    if (refreshPolicy == RefreshPolicy.AUTO) {
      onRefresh()
    }
  }

  override fun onAdLeftApplication() {
    eventObservable.run {
      set(AdEvent.LEFT_APPLICATION)
      notifyObservers()
    }
  }

  override fun onAdOpened() {
    fireUiiOpen()
    eventObservable.run {
      set(AdEvent.OPENED)
      notifyObservers()
    }
  }

  /**
   * Drops the timer so a later impression may create a new one. The destroy observable is set to
   * true, notified, then reset to false, leaving false as the stored value.
   */
  override fun onDestroy() {
    timer?.run {
      cancel()
      timer = null
    }
    adContainerObservable.set(null)
    mediationRegistry = null

    destroyObservable.run {
      set(true)
      notifyObservers()
      set(false)
    }
  }

  /**
   * Passes true for an admob interstitial, or for admob and admob banner only after the partner
   * impression fired. Example: an ADMOB ad clicked before its partner impression passes false.
   */
  override fun onUiiClicked() {
    eventObservable.run {
      set(AdEvent.CLICKED)
      notifyObservers()
    }
    val networkName = adContainer?.ad?.partner
        ?.name
    fireClick(
        (networkName == MediationPartner.ADMOB_INTERSTITIAL.value) || ((networkName == MediationPartner.ADMOB.value || networkName == MediationPartner.ADMOB_BANNER.value) && adContainer?.partnerImpressionFired == true))
  }

  /**
   * Refreshes only when no timer exists, as before the first timed GG impression.
   */
  override fun onAdUnlocked() {
    val adId = adContainer?.ad?.adId
    Logger2.verbose(TAG, "Ad UnLocked $adId")
    if (timer == null) {
      onRefresh()
    }
  }

  /**
   * Locking only logs; refresh state is unchanged.
   */
  override fun onAdLocked() {
    val adId = adContainer?.ad?.adId
    Logger2.verbose(TAG, "Ad Locked $adId")
  }

  /**
   * Resetting both flags lets the next loadAd proceed before the error is published.
   */
  fun onLoadFailed(adRequestError: AdRequestError) {
    Logger2.verbose(TAG, "Ad Loading failed ${unitConfig.unitId}")
    loading = false
    adLoaded = false
    errorObservable.run {
      set(adRequestError)
      notifyObservers()
    }
  }

  companion object {
    /**
     * Used for this controller's own logs; the UII and queue steps log under "UiiMngr" and
     * "AdProvider".
     */
    const val TAG = "AdUnitController"
  }
}
