// Stand-in for the ad SDK's tracking (not served): each event POSTs its signal as JSON to the ad server
// (<server>/v1/signals/<type>) off the main thread.
package adsdk.core.base.tracking.signals

import com.greedygame.core.GreedyGameAds
import com.greedygame.core.api.requests.base.BaseRequest
import com.greedygame.core.signals.AdInvalidSignal
import com.greedygame.core.signals.ImpressionSignal
import com.greedygame.core.signals.UiiClickSignal

open class SignalEvent(private val type: String, private val signal: Any, private val callback: ((Boolean) -> Unit)?) {
    fun dispatch() {
        val server = GreedyGameAds.INSTANCE?.appConfig?.serverUrl ?: return
        val json = BaseRequest.moshi.adapter<Any>(signal.javaClass).toJson(signal)
        BaseRequest.IO.execute {
            val sent = try {
                BaseRequest.post("$server/v1/signals/$type", json).first == 200
            } catch (e: Exception) {
                false
            }
            callback?.let { BaseRequest.MAIN.post { it(sent) } }
        }
    }
}

class ImpressionEvent(signal: ImpressionSignal, callback: ((Boolean) -> Unit)?) : SignalEvent("impression", signal, callback)

class UiiOpenEvent(signal: ImpressionSignal, callback: ((Boolean) -> Unit)?) : SignalEvent("uii_open", signal, callback)

class UiiCloseEvent(signal: UiiClickSignal, callback: ((Boolean) -> Unit)?) : SignalEvent("uii_close", signal, callback)

class AdInvalidEvent(signal: AdInvalidSignal, callback: ((Boolean) -> Unit)?) : SignalEvent("ad_invalid", signal, callback)
