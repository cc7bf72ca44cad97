// Stand-in for the ad SDK's core (not served): the ad view that the app places. It loads its unit through the
// SDK's AdUnitController, shows the ad's native assets, counts the impression once shown, and opens the ad's
// engagement on a click.
package com.greedygame.core.adview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ads.core.unit.model.AdContainer
import app.ads.nativeview.NativeAdViewMapper
import adsdk.core.internal.nativead.NativeAdHolder
import com.greedygame.commons.palette.PaletteExtractor
import com.greedygame.commons.utils.BitmapLoader
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.adview.interfaces.AdLoadCallback
import com.greedygame.core.adview.interfaces.AdViewCallback
import com.greedygame.core.adview.modals.UnitConfig
import com.greedygame.mystique2.NativeAdContainer

class GGAdview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), AdViewCallback {

    internal val unit = GGAdUnit()
    private var maxHeight = 0

    fun setUnitId(unitId: String) = unit.loadConfig(UnitConfig(unitId))

    fun loadAd(listener: AdLoadCallback) {
        unit.setListener(listener)
        unit.attachAdView(this, this)
        unit.start()
    }

    fun setAdsMaxHeight(px: Int) {
        maxHeight = px
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(heightMeasureSpec)
        val capped = if (maxHeight > 0 && (size == 0 || size > maxHeight)) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, capped)
    }

    override fun onAdReady(container: AdContainer) {
        removeAllViews()
        val asset = container.ad.nativeMediatedAsset
        val cache = GreedyGameAds.INSTANCE?.appConfig?.assetCache
        val view = NativeAdContainer(context)
        asset.mediaUrl()?.let { url -> cache?.let { view.dominantColor = PaletteExtractor.extractPalette(BitmapLoader.load(it.getCachedUri(url).toString()))?.primaryColor ?: view.dominantColor } }
        view.render(asset)
        NativeAdViewMapper(container.ad, NativeAdHolder(asset), view).bindMediaViews()
        view.setOnClickListener { unit.onClick() }
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onAdCleared() = removeAllViews()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        unit.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        unit.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }
}
