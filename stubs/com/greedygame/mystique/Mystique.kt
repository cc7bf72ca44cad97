// Stand-in for the ad SDK's v1 template engine (a renderer, not served): a v1 template is prepared once its
// files are in the asset cache.
package com.greedygame.mystique

import android.content.Context
import com.greedygame.commons.AssetDownloadListener
import com.greedygame.commons.AssetProvider
import com.greedygame.commons.ErrorListener
import com.greedygame.commons.TemplateListener
import com.greedygame.commons.models.CacheResultModel
import com.greedygame.commons.models.CacheStatus
import com.greedygame.core.models.NativeMediatedAsset
import java.io.File

class Mystique private constructor(private val builder: Builder) {

    fun prepare() {
        val listener = builder.listener!!
        val urls = builder.templates.values.filter { it.isNotEmpty() }
        if (urls.isEmpty()) {
            listener.onFailure("No template url")
            return
        }
        val dir = File(builder.templates.keys.first()).parent ?: builder.context.cacheDir.path
        builder.assetProvider!!.downloadAssets(urls, dir, object : AssetDownloadListener {
            override fun onDownloadResult(cacheResModel: CacheResultModel) {
                if (cacheResModel.status == CacheStatus.SUCCESS) listener.onSuccess() else listener.onFailure(cacheResModel.error ?: "")
            }
        })
    }

    class Builder(val context: Context) {
        internal var assetProvider: AssetProvider? = null
        internal var listener: TemplateListener? = null
        internal var templates: Map<String, String> = emptyMap()
        private var errorListener: ErrorListener? = null
        private var adModel: NativeMediatedAsset? = null

        fun setAssetProvider(provider: AssetProvider) = apply { assetProvider = provider }
        fun setErrorListener(listener: ErrorListener) = apply { errorListener = listener }
        fun setTemplates(templates: Map<String, String>) = apply { this.templates = templates }
        fun setAdModel(model: NativeMediatedAsset) = apply { adModel = model }
        fun setListener(listener: TemplateListener) = apply { this.listener = listener }

        fun build(): Mystique? = if (assetProvider == null || listener == null) null else Mystique(this)
    }
}
