/*
 * Shows one image or GIF inside a frame, choosing the child view from the content's type.
 * Assigning mediaContent builds that child, adds it to fill the frame, and then applies the
 * SCALE_TYPE style. Both steps read styles, so styles must be set before mediaContent. When an
 * ImageView is center-cropped and has a RADIUS style, a one-shot layout listener reloads the
 * bitmap at the view's measured size and rounds it again.
 */
package com.greedygame.mystique2.media

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.greedygame.commons.utils.BitmapLoader
import com.greedygame.mystique2.GifContainer
import com.greedygame.mystique2.GifImageView
import com.greedygame.mystique2.MediaUtils
import com.greedygame.mystique2.models.ScaleType
import com.greedygame.mystique2.models.Style
import com.greedygame.mystique2.models.StyleType
import com.greedygame.mystique2.models.ViewLayer

internal class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Searched for RADIUS and SCALE_TYPE entries. It is only read when mediaContent is assigned or
     * a scale type is applied, so later changes do not affect views that were already built.
     */
    var styles: List<Style>? = null

    var mediaContent: MediaContent? = null
        set(value) {
            field = value
            // Assigning null only stores the field and leaves existing child views alone.
            if (value != null) {
                addContentView()
                // This must run after addContentView, because applyScaleType acts on contentView,
                // which is null until then.
                applyScaleTypeStyle()
            }
        }

    private var contentView: View? = null

    /**
     * The radius comes from the RADIUS style value and falls back to "0" when that style is
     * absent. A null bitmap gives a null drawable. The layout listener also calls this with its
     * rescaled bitmap.
     */
    private fun createRoundedDrawable(bitmap: Bitmap?): RoundedBitmapDrawable? {

        val radiusPixels = MediaUtils.parseDimension(
            context,
            getStyle(StyleType.RADIUS)?.value ?: "0"
        )

        return bitmap?.let {
            MediaUtils.createRoundedDrawable(it, context, radiusPixels)
        }
    }

    private fun applyScaleType(scaleType: String?) {

        // An ImageView gets the scale type directly, and a GifContainer passes it to its inner GIF
        // view if it has one. Any other content view, or none, is left unchanged.
        when (val view = this.contentView) {
            is ImageView -> {
                MediaUtils.applyScaleType(view, scaleType)
                // The first rounded drawable was built from the bitmap at its loaded size. The
                // listener replaces it after layout with one scaled to the view's size.
                if (view.scaleType == ImageView.ScaleType.CENTER_CROP && this.hasStyle(
                        StyleType.RADIUS
                    )
                ) {
                    view.addOnLayoutChangeListener(LayoutChangeListener(view, this, scaleType))
                }
            }
            is GifContainer -> view.getGifView()?.let { MediaUtils.applyScaleType(it, scaleType) }
        }
    }

    private fun addContentView() {

        // The `!!` holds because this runs only from the setter after its null check. INVALID
        // yields null, so no child is added.
        this.contentView = when (mediaContent!!.type) {
            MediaContent.Type.IMAGE -> {
                createImageView()
            }
            MediaContent.Type.GIF -> {
                createGifView()
            }
            else -> {
                null
            }
        }

        this.contentView?.let {
            // MATCH_PARENT in both directions makes the child fill this frame.
            this.addView(
                it,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    private fun createGifView(): GifImageView {
        val view = GifImageView(this.context, null, 0)
        view.setSrc(mediaContent?.uri.toString())
        // If gifDrawable is null, no playback starts.
        view.gifDrawable?.start()
        return view
    }

    private fun createImageView(): ImageView {

        val view = ImageView(this.context)

        val bitmap = BitmapLoader.load(mediaContent?.uri.toString())

        // FIT_CENTER is the default until a SCALE_TYPE style or setScaleType replaces it.
        view.scaleType = ImageView.ScaleType.FIT_CENTER

        // With a RADIUS style the corners are rounded; otherwise the raw bitmap is shown.
        if (this.hasStyle(StyleType.RADIUS)) {
            view.setImageDrawable(createRoundedDrawable(bitmap))
        } else {
            view.setImageBitmap(bitmap)
        }

        return view
    }

    private fun getStyle(styleType: StyleType): Style? {
        return ViewLayer.findStyle(styleType, styles)
    }

    private fun hasStyle(styleType: StyleType): Boolean {
        return ViewLayer.hasStyle(styleType, styles)
    }

    private fun applyScaleTypeStyle() {

        if (this.hasStyle(StyleType.SCALE_TYPE)) {
            val style = getStyle(StyleType.SCALE_TYPE)
            applyScaleType(style?.value)
        }
    }

    /**
     * Goes through the same path as the style, so center crop plus a RADIUS style adds a new
     * layout listener on each call.
     */
    internal fun setScaleType(scaleType: ScaleType) {
        applyScaleType(scaleType.value)
    }

    /** Once the image view has a size, reloads the bitmap scaled to it and applies the rounded corners. */
    internal class LayoutChangeListener(
        private val imageView: ImageView,
        private val mediaView: MediaView,
        scaleType: String?,
    ) : OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removing itself first means the reload happens on the first layout pass only.
            imageView.removeOnLayoutChangeListener(this)
            // A zero width or height keeps the current drawable. Since the listener is already
            // removed, no later retry happens.
            if (imageView.width > 0 && imageView.height > 0) {
                val content = mediaView.mediaContent
                val bitmap = BitmapLoader.load(content?.uri.toString())
                // For example, a 300×200 view gets a bitmap scaled to 300×200 before rounding.
                val scaled = bitmap?.let { MediaUtils.scaleBitmap(it, imageView.width, imageView.height) }
                imageView.setImageDrawable(mediaView.createRoundedDrawable(scaled))
            }
        }
    }
}
