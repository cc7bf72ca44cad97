package app.ads.nativeview

import d.a.adprocess.AssetCache
import adsdk.core.internal.nativead.NativeAdHolder
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.get
import com.greedygame.commons.AssetDownloadListener
import com.greedygame.commons.AssetStore
import com.greedygame.commons.models.AssetDownloadRequest
import com.greedygame.commons.models.CacheResultModel
import com.greedygame.commons.utils.ImageEffects
import com.greedygame.commons.utils.BitmapLoader
import com.greedygame.commons.utils.Logger2
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.mystique2.NativeAdContainer
import com.greedygame.mystique2.media.MediaContent
import com.greedygame.mystique2.media.MediaView
import com.greedygame.mystique2.models.NativeAdViewTypes
import com.greedygame.network.NetworkRequest

/**
 * Binds a native ad's media views and acts as its asset store; every store method passes the call
 * to the asset cache reached through GreedyGameAds.INSTANCE.appConfig, and does nothing or returns
 * a fallback when any link of that chain is null.
 */
internal class NativeAdViewMapper(ad: Ad, adHolder: NativeAdHolder<*>, nativeView: NativeAdContainer) : NativeAdBinder, AssetStore {

    companion object {
    }

    private val nativeView = nativeView

    private val adHolder = adHolder

    override fun bindMediaViews() {
        // Only the first child of nativeAdView is searched, and only its direct children are
        // checked; if nativeAdView is null or that child is not a ViewGroup, nothing is bound.
        val adContainer = nativeView.nativeAdView?.get(0) as? ViewGroup
        adContainer?.apply {
            for (i in 0 until childCount) {
                // A bare MediaView is bound at once, a FrameLayout only when its tag equals the
                // MEDIA_VIEW value, and any other child is skipped.
                when (val view = getChildAt(i)) {
                    is MediaView -> bindMediaContent(view)
                    // Media frame: background image at index 0, media view at index 1
                    is FrameLayout -> if (view.tag == NativeAdViewTypes.MEDIA_VIEW.value) {
                        (view.getChildAt(0) as? ImageView)?.apply {
                            val dominantColor = nativeView.dominantColor
                            val url = adHolder.nativeAd.mediaUrl() ?: ""
                            // The background is decoded from the locally cached copy of the media
                            // file, found through getCachedUri below, not from the remote URL.
                            val uri = getCachedUri(url).toString()
                            val decodedBitmap = BitmapLoader.load(uri)
                            // The decoded media bitmap and the container's dominant color are
                            // passed together to build the backdrop behind the media view.
                            val bgBitmap = ImageEffects.createBackground(nativeView.context, decodedBitmap, dominantColor)
                            setImageBitmap(bgBitmap)
                        }
                        (view.getChildAt(1) as? MediaView)?.also { bindMediaContent(it) }
                    }
                }
            }
        }
    }

    fun bindMediaContent(mediaView: MediaView) {
        val mediaUrl = adHolder.nativeAd.mediaUrl()
        if (mediaUrl != null) {
            // Passing this mapper as the asset store makes the media content load and cache its
            // files through the methods below.
            mediaView.mediaContent = MediaContent.create(mediaUrl, this)

        } else {
            // With no URL, any mediaContent already set on the view stays as it was.
            Logger2.verbose("S2SAdViewMapper", "Media Content url is null")
        }
    }

    override fun cacheAssets(urls: List<String>, directive: String, assetDownloadListener: AssetDownloadListener) {
        val cacheRequest = AssetDownloadRequest(urls.toList(), directive, NetworkRequest.Priority.HIGH)
        // If no asset cache is reachable, the request is dropped and the listener is never called.
        GreedyGameAds.INSTANCE?.appConfig?.assetCache?.cacheAssets(cacheRequest, AssetDownloadForwarder(assetDownloadListener))
    }

    override fun getCachedUri(url: String): Uri {
        // Falls back to a Uri parsed from an empty string, so callers always get a non-null Uri.
        return GreedyGameAds.INSTANCE?.appConfig?.assetCache?.getCachedUri(url) ?: Uri.parse("")
    }

    override fun getCachedBytes(url: String): ByteArray? {
        return GreedyGameAds.INSTANCE?.appConfig?.assetCache?.readCachedFile(url)

    }

    override fun removeAssets(urls: List<String>) {
        GreedyGameAds.INSTANCE?.appConfig?.assetCache?.removeAssets(urls)
    }

    /**
     * Adapts the asset cache's callback to the commons listener by forwarding each result
     * unchanged.
     */
    class AssetDownloadForwarder(private val assetDownloadListener: AssetDownloadListener) : AssetCache.CacheCallback {
        override fun onCacheResult(cacheResModel: CacheResultModel) {
            assetDownloadListener.onDownloadResult(cacheResModel)
        }
    }
}
