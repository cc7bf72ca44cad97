// Stand-in for the ad SDK's network layer (not served): a JSON POST to the ad server off the main thread, its
// answer handed to the callback on the main looper.
package com.greedygame.core.api.requests.base

import adsdk.core.ads.request.BidRequestCallback
import android.os.Handler
import android.os.Looper
import com.greedygame.commons.config.MoshiHolder
import com.greedygame.core.network.model.responses.ApiResponse
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.Future

interface PendingRequest {
    fun cancel()
}

class BaseRequest<Req : Any, Res : Any>(private val url: String, private val body: Req, private val resType: Class<Res>) :
    PendingRequest {
    private var future: Future<*>? = null

    fun send(callback: BidRequestCallback<Req, Res>): PendingRequest {
        future = IO.submit {
            val result = try {
                val (code, text) = post(url, moshi.adapter(body.javaClass).toJson(body))
                val parsed = if (code == 200 && text.isNotEmpty()) moshi.adapter(resType).fromJson(text) else null
                Runnable { callback.onRequestSucceeded(this, ApiResponse(code, parsed)) }
            } catch (e: Exception) {
                Runnable { callback.onRequestFailed(this, ApiResponse(-1, e.message), e) }
            }
            MAIN.post(result)
        }
        return this
    }

    override fun cancel() {
        future?.cancel(true)
    }

    companion object {
        val moshi = MoshiHolder.create(KotlinJsonAdapterFactory())
        val IO = Executors.newCachedThreadPool { Thread(it, "gg-io").apply { isDaemon = true } }
        val MAIN = Handler(Looper.getMainLooper())

        /** POSTs JSON (GETs when there is no body); answers the status and the body text. */
        fun post(url: String, json: String?): Pair<Int, String> {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = 5000
            conn.readTimeout = 10000
            if (json != null) {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json")
                conn.outputStream.use { it.write(json.toByteArray()) }
            }
            try {
                val code = conn.responseCode
                val text = (if (code < 400) conn.inputStream else conn.errorStream)?.use { it.readBytes().decodeToString() } ?: ""
                return code to text
            } finally {
                conn.disconnect()
            }
        }
    }
}
