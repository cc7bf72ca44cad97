// Stand-in for the ad SDK's commons (not served): small helpers (hashes, tags, bitmaps).
package com.greedygame.commons.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import java.security.MessageDigest

object Utils {
    @JvmStatic
    fun hash(text: String): String? = text.toHash()

    @JvmStatic
    fun tagOf(any: Any): String = any.javaClass.simpleName
}

/** Hex SHA-256 of the text: a file name for a URL in the cache. */
fun String.toHash(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }

object BitmapLoader {
    /** Decodes a cached file (a path or a file:// URI); null when there is none. */
    @JvmStatic
    fun load(uri: String?): Bitmap? {
        if (uri.isNullOrEmpty()) return null
        val path = if (uri.startsWith("file:")) Uri.parse(uri).path else uri
        return path?.let { BitmapFactory.decodeFile(it) }
    }
}

object ImageEffects {
    /** The background behind a media view: the dominant colour, with the image drawn over it when there is one. */
    @JvmStatic
    fun createBackground(context: Context, bitmap: Bitmap?, dominantColor: Int): Bitmap {
        val out = Bitmap.createBitmap(bitmap?.width ?: 1, bitmap?.height ?: 1, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawColor(dominantColor)
        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.drawColor(Color.argb(128, Color.red(dominantColor), Color.green(dominantColor), Color.blue(dominantColor)))
        return out
    }
}
