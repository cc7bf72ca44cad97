// Stand-in for the ad SDK's template engine (a renderer, not served): a plain native ad layout (media, title,
// call to action), a GIF view that shows the still image, and media helpers.
package com.greedygame.mystique2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.greedygame.commons.utils.BitmapLoader
import com.greedygame.core.models.NativeMediatedAsset
import com.greedygame.mystique2.media.MediaView

class NativeAdContainer(context: Context) : FrameLayout(context) {
    var nativeAdView: ViewGroup? = null
    var dominantColor = Color.DKGRAY

    fun render(asset: NativeMediatedAsset) {
        removeAllViews()
        val size = MediaUtils.parseDimension(context, "64dp").toInt()
        val row = LinearLayout(context).apply { gravity = android.view.Gravity.CENTER_VERTICAL }
        row.addView(MediaView(context), LinearLayout.LayoutParams(size, size))
        row.addView(TextView(context).apply { text = asset.title }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(Button(context).apply {
            text = asset.cta ?: "Open"
            isClickable = false
        })
        nativeAdView = FrameLayout(context).apply { addView(row) }
        addView(nativeAdView)
    }
}

open class GifImageView(context: Context, attrs: AttributeSet?, defStyle: Int) : ImageView(context, attrs, defStyle) {
    val gifDrawable: Animatable? get() = drawable as? Animatable

    fun setSrc(src: String) = setImageBitmap(BitmapLoader.load(src))
}

class GifContainer(context: Context) : FrameLayout(context) {
    fun getGifView(): GifImageView? = getChildAt(0) as? GifImageView
}

object MediaUtils {
    /** "8dp", "8px" or "8" (dp) in pixels. */
    @JvmStatic
    fun parseDimension(context: Context, value: String): Float {
        val unit = if (value.endsWith("px")) TypedValue.COMPLEX_UNIT_PX else TypedValue.COMPLEX_UNIT_DIP
        val number = value.removeSuffix("dp").removeSuffix("px").toFloatOrNull() ?: 0f
        return TypedValue.applyDimension(unit, number, context.resources.displayMetrics)
    }

    @JvmStatic
    fun createRoundedDrawable(bitmap: Bitmap, context: Context, radius: Float): RoundedBitmapDrawable =
        RoundedBitmapDrawableFactory.create(context.resources, bitmap).apply { cornerRadius = radius }

    @JvmStatic
    fun applyScaleType(view: ImageView, scaleType: String?) {
        ImageView.ScaleType.values().firstOrNull { it.name.equals(scaleType, true) }?.let { view.scaleType = it }
    }

    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
}
