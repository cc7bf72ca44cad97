// Stand-in for the ad SDK's core (not served): the asset cache. It fetches http(s) and file URLs off the main
// thread into files named by the URL's hash and answers on the main looper.
package d.a.adprocess

import android.net.Uri
import com.greedygame.commons.models.AssetDownloadRequest
import com.greedygame.commons.models.CacheResultModel
import com.greedygame.commons.models.CacheStatus
import com.greedygame.commons.utils.toHash
import com.greedygame.core.AppConfig
import com.greedygame.core.api.requests.base.BaseRequest
import com.greedygame.network.NetworkRequest
import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

class AssetCache {
    enum class CacheType { ASSET, TEMPLATE }

    interface CacheCallback {
        fun onCacheResult(cacheResModel: CacheResultModel)
    }

    private val files = ConcurrentHashMap<String, File>()

    fun cacheAssets(request: AssetDownloadRequest, callback: CacheCallback, type: CacheType = CacheType.ASSET) {
        BaseRequest.IO.execute {
            val failed = request.urls.filterNot { fetch(it, request.directive.ifEmpty { AppConfig.basePath }) }
            val result = if (failed.isEmpty()) CacheResultModel(CacheStatus.SUCCESS, request.urls)
            else CacheResultModel(CacheStatus.FAILURE, request.urls - failed.toSet(), "Could not fetch $failed")
            BaseRequest.MAIN.post { callback.onCacheResult(result) }
        }
    }

    fun submitUrls(urls: List<String>) = cacheAssets(AssetDownloadRequest(urls, AppConfig.basePath, NetworkRequest.Priority.HIGH),
        object : CacheCallback {
            override fun onCacheResult(cacheResModel: CacheResultModel) {}
        })

    fun getCachedUri(url: String): Uri = cached(url)?.let { Uri.fromFile(it) } ?: Uri.parse(url)

    fun readCachedFile(url: String): ByteArray? = cached(url)?.readBytes()

    fun removeAssets(urls: List<String>) = urls.forEach { files.remove(it)?.delete() }

    private fun cached(url: String) = files[url]?.takeIf { it.exists() }

    private fun fetch(url: String, dir: String): Boolean {
        if (cached(url) != null) return true
        val target = File(dir, url.toHash())
        return try {
            target.parentFile?.mkdirs()
            URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            files[url] = target
            true
        } catch (e: Exception) {
            false
        }
    }
}
