// Stand-in for the ad SDK's tracking (not served): GETs a tracking URL (with the given query parameters) off the
// main thread.
package adsdk.core.base.tracking.urls

import android.net.Uri
import com.greedygame.commons.utils.Logger2
import com.greedygame.core.api.requests.base.BaseRequest

class TrackingEvent(private val url: String, private val params: MutableMap<String, String>) {
    fun dispatch() {
        val full = Uri.parse(url).buildUpon().apply { params.forEach { (k, v) -> appendQueryParameter(k, v) } }.build()
        BaseRequest.IO.execute {
            try {
                BaseRequest.post(full.toString(), null)
            } catch (e: Exception) {
                Logger2.verbose("TrackingEvent", "Could not reach $url")
            }
        }
    }
}
