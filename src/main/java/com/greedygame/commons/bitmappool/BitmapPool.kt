/*
 * Declares a pool that stores bitmaps and returns them by width, height and config, with keys,
 * sizes and last-entry removal.
 */
package com.greedygame.commons.bitmappool

import android.graphics.Bitmap

interface BitmapPool {
    fun put(bitmap: Bitmap)
    operator fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap?
    fun getBitmapKey(bitmap: Bitmap): String
    fun getDimensionKey(width: Int, height: Int, config: Bitmap.Config): String
    fun getSize(bitmap: Bitmap): Int
    fun removeLast(): Bitmap
}
