// Stand-in for the ad SDK's tracking (not served): tells the ad server that an ad is ready to show.
package adsdk.core.tracking.events

import adsdk.core.base.tracking.signals.SignalEvent
import com.greedygame.core.signals.AdAvailableSignal

class AdAvailableTracker(signal: AdAvailableSignal, callback: ((Boolean) -> Unit)?) : SignalEvent("ad_available", signal, callback)
