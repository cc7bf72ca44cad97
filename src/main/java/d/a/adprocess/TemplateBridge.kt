/*
 * Prepares an ad's creative template with one of two rendering engines, MystiqueV2 for version
 * "v2" and Mystique for "v1", and passes the outcome to listeners filed under the asset's hash
 * code. The bridge hands itself to the engine as asset provider and error listener, so downloads,
 * cached reads and exceptions go through the shared AssetCache and the global error reporter.
 * prepare runs a small state machine: the first call moves INITIALIZED to PROCESSING and starts
 * the engine, TemplateCallback records SUCCESS, and later calls replay the stored result and drop
 * the bridge from the instances map.
 */
package d.a.adprocess

import android.content.Context
import android.net.Uri
import adsdk.core.ads.utils.TemplateHelper
import com.greedygame.commons.AssetDownloadListener
import com.greedygame.commons.AssetProvider
import com.greedygame.commons.ErrorListener
import com.greedygame.commons.TemplateListener
import com.greedygame.commons.models.AssetRequest
import com.greedygame.commons.models.CacheResModel
import com.greedygame.commons.utils.Logger2
import com.greedygame.commons.utils.toHash
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.models.NativeMediatedAsset
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.network.model.responses.Partner
import com.greedygame.core.network.model.responses.TemplateMeta
import com.greedygame.mystique.Mystique
import com.greedygame.mystique2.MystiqueV2
import com.greedygame.network.NetworkRequest
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class TemplateBridge(builder : Builder) : AssetProvider, ErrorListener {
    companion object {
        private fun getLogTag() = "TMBridg"
        /**
         * Keyed by the asset's hash code; prepare removes the entry once a final result has been
         * replayed or preparation fails.
         */
        val instances = mutableMapOf<Int, TemplateBridge>()
    }

    /**
     * Every delivery path clears the list right after notifying it, so the same bridge does not
     * notify a listener twice.
     */
    private val pendingCallbacks = ConcurrentHashMap<Int , MutableList<TemplateListener>>()

    enum class State {
        INITIALIZED,
        PROCESSING,
        SUCCESS,
        FAILURE
    }

    /**
     * Volatile so that a state written from TemplateCallback is seen by a later prepare call on
     * another thread.
     */
    @Volatile
    private var state = State.INITIALIZED

    /**
     * Each required builder field is forced non-null, so a missing one throws NullPointerException
     * while the bridge is being built.
     */
    private val context = builder.context!!
    private val cache = builder.cache!!
    private val asset = builder.asset!!
    private val ad = builder.ad!!
    private val adModel = TemplateHelper.toAdModel(ad)
    private val cacheDir = builder.directory!!
    private val partner = builder.partner!!

    init {
        val cal = builder.callback!!
        // Only the builder's listener is registered at construction.
        pendingCallbacks[asset.hashCode()] = mutableListOf(cal)
    }

    override fun submitUrls(urls: List<String>) {
        cache.submitUrls(urls)
    }

    override fun downloadAssets(urls: List<String>, directive: String, assetDownloadListener: AssetDownloadListener) {
        val assetTask = AssetRequest(urls.toList(), directive, NetworkRequest.Priority.HIGH)
        // The cache's callback is wrapped so the engine's listener receives the CacheResModel
        // unchanged.
        cache.cacheAssets(assetTask, BridgeCacheListener(assetDownloadListener), AssetCache.CacheType.TEMPLATE)
    }

    override fun getCachedUri(url: String): Uri {
        return cache.getCachedUri(url)
    }

    override fun readCachedFile(url: String): ByteArray? {
        return cache.readCachedFile(url)
    }

    override fun reportException(throwable: Throwable) {
        GreedyGameAds.INSTANCE?.errorReporter?.reportException(throwable, false, "imageprocess", ad.id)
    }

    private class BridgeCacheListener(private val assetDownloadListener: AssetDownloadListener) : AssetCache.CacheCallback {
        override fun onCacheResult(cacheResModel: CacheResModel) = assetDownloadListener.onDownloadResult(cacheResModel)
    }

    /**
     * Builder class for the TemplateBridge
     */
    class Builder (
        val context: Context?
    ) {
        var asset: NativeMediatedAsset? = null

        var cache: AssetCache? = null

        var callback: TemplateListener? = null

        var ad: Ad? = null

        var directory: String? = null

        var partner: Partner? = null
    }

    fun prepare() {
        Logger2.verbose(getLogTag(), "Preparing Template ${ad.id} with state $state")
        // A call while PROCESSING falls into the empty branch, and its listeners wait for
        // TemplateCallback instead.
        when(state) {

            State.INITIALIZED -> {
                state = State.PROCESSING
                val tempMeta = ad.templateMeta

                when(tempMeta.version) {
                    "v2" -> {
                        Logger2.verbose(getLogTag(), "Preparing V2 template for ${ad.id}")

                        val mediationType = TemplateHelper.getMediationType(partner)

                        val builder = MystiqueV2.Builder(context)
                        builder.setAssetProvider(this)
                        builder.setErrorListener(this)
                        builder.setAdModel(adModel)
                        builder.setListener(TemplateCallback())
                        builder.setTemplateUrl(ad.templateMeta.url)
                        builder.setMediationType(mediationType)

                        // If the V2 builder yields no engine, every pending listener fails at once
                        // and the bridge is dropped from instances.
                        builder.build()?.prepare() ?: run {
                            pendingCallbacks[asset.hashCode()]?.forEach {
                                Logger2.verbose(getLogTag(), "Template prep failed :null: ${ad.id}")
                                it.onFailure("MystiqueV2 Builder returned null")
                            }
                            pendingCallbacks[asset.hashCode()]?.clear()
                            state = State.FAILURE
                            instances.remove(asset.hashCode())
                        }
                    }

                    "v1" -> {
                        Logger2.verbose(getLogTag(), "Preparing V1 template for ${ad.id}")

                        // The file name hashes the template URL joined with the ad id, so one URL
                        // used by two ads maps to two files; with cacheDir "/c" the path is
                        // "/c/<hash>.png".
                        val dataSource = "${cacheDir}${File.separator}" + (tempMeta.url + ad.id).toHash() + ".png"
                        tempMeta.localPath = dataSource

                        val builder = Mystique.Builder(context)
                        builder.setAssetProvider(this)
                        builder.setErrorListener(this)
                        builder.setTemplates(mapOf(dataSource to tempMeta.url))
                        builder.setAdModel(adModel)
                        builder.setListener(TemplateCallback())

                        builder.build()!!.prepare()
                    }

                    else -> {
                        pendingCallbacks[asset.hashCode()]?.forEach {
                            Logger2.verbose(getLogTag(), "Template prep failed ${ad.id}")
                            it.onFailure("Template version received is invalid")
                        }
                        pendingCallbacks[asset.hashCode()]?.clear()
                        state = State.FAILURE
                        instances.remove(asset.hashCode())
                    }

                }

            }

            // Replays a stored failure with an empty message to listeners that were added
            // afterwards.
            State.FAILURE -> {
                pendingCallbacks[asset.hashCode()]?.forEach {
                    it.onFailure("")
                }

                pendingCallbacks[asset.hashCode()]?.clear()
                instances.remove(asset.hashCode())
            }

            // Replays a stored success, then removes the bridge, since no further preparation will
            // happen.
            State.SUCCESS -> {
                pendingCallbacks[asset.hashCode()]?.forEach {
                    it.onSuccess()
                }
                pendingCallbacks[asset.hashCode()]?.clear()
                instances.remove(asset.hashCode())
            }

            else -> {}
        }

    }

    /**
     * Receives the engine's result; it runs outside prepare, so it only updates state and pending
     * listeners.
     */
    private inner class TemplateCallback : TemplateListener {
        override fun onSuccess() {
            Logger2.verbose(getLogTag(), "Template prep successful ${ad.id}")
            pendingCallbacks[asset.hashCode()]?.forEach {
                it.onSuccess()
            }
            pendingCallbacks[asset.hashCode()]?.clear()
            // State is set after notifying, and the bridge stays in instances until the next
            // prepare call reaches the SUCCESS branch.
            state = State.SUCCESS
        }

        override fun onFailure(error: String) {

            Logger2.verbose(getLogTag(), "Template prep failed ${ad.id} $error . Switching to default template")

            // The ad's template metadata is replaced with a default TemplateMeta and the failure
            // is reported as success, so listeners never receive an engine failure.
            ad.templateMeta = TemplateMeta()
            onSuccess()
        }
    }

}
