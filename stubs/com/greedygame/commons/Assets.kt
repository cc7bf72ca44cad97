// Stand-in for the ad SDK's commons (not served): the asset and template interfaces between the SDK's cache,
// its template engine and its native views.
package com.greedygame.commons

import android.net.Uri
import com.greedygame.commons.models.CacheResultModel

/** Told when requested assets are in the cache (or could not be fetched). */
interface AssetDownloadListener {
    fun onDownloadResult(cacheResModel: CacheResultModel)
}

/** What a template engine asks of the asset cache. */
interface AssetProvider {
    fun submitUrls(urls: List<String>)
    fun downloadAssets(urls: List<String>, directive: String, assetDownloadListener: AssetDownloadListener)
    fun getCachedUri(url: String): Uri
    fun readCachedFile(url: String): ByteArray?
}

/** What a native ad view asks of the asset cache. */
interface AssetStore {
    fun cacheAssets(urls: List<String>, directive: String, assetDownloadListener: AssetDownloadListener)
    fun getCachedUri(url: String): Uri
    fun getCachedBytes(url: String): ByteArray?
    fun removeAssets(urls: List<String>)
}

typealias AssetInterface = AssetStore

interface ErrorListener {
    fun reportException(throwable: Throwable)
}

/** Told when a template is ready; a failed template reports its error. */
interface TemplateListener {
    fun onSuccess()
    fun onFailure(error: String)
}
