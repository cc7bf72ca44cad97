/*
 * Stateless helpers for bitmap pooling: measure a live bitmap's memory, estimate bytes from size
 * and config, compare values null-safely and create queues.
 */
package com.greedygame.commons.bitmappool

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import java.util.ArrayDeque
import java.util.Queue

object BitmapUtil {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean {
        return first == second
    }

    @JvmStatic
    @TargetApi(19)
    fun getBitmapSize(bitmap: Bitmap): Int {
        // A recycled bitmap has no pixel memory left to measure, so this fails instead of
        // returning a size.
        if (bitmap.isRecycled) {
            throw IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig())
        } else {
            if (Build.VERSION.SDK_INT >= 19) {
                // If the allocation count throws a null pointer, the height-times-row-bytes
                // estimate is used instead.
                try {
                    return bitmap.getAllocationByteCount()
                } catch (e: NullPointerException) {
                    // fall back to the row-bytes estimate below
                }
            }

            return bitmap.getHeight() * bitmap.getRowBytes()
        }
    }

    @JvmStatic
    fun getBitmapByteSize(width: Int, height: Int, config: Bitmap.Config): Int {
        // Example: 100x50 in RGB_565 gives 50 * 100 * 2 = 10000 bytes.
        return height * width * getBytesPerPixel(config)
    }

    private fun getBytesPerPixel(config: Bitmap.Config?): Int {
        // A null config counts as ARGB_8888, which gives 4 bytes per pixel.
        val resolved: Bitmap.Config? = config ?: Bitmap.Config.ARGB_8888
        return when (resolved) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            else -> 4
        }
    }

    fun <T> createQueue(capacity: Int): Queue<T> {
        return ArrayDeque(capacity)
    }
}
