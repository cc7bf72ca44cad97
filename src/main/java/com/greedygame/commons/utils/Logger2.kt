/*
 * Wraps android.util.Log. Verbose output prints only when debugEnabled is set, while error output
 * always prints, and every tag goes through buildTag.
 */
package com.greedygame.commons.utils

import android.util.Log
import com.greedygame.commons.config.SystemProperties

object Logger2 {

    @JvmField
    var tagSuffix: String = ""
    @JvmField
    var debugEnabled = SystemProperties.getBooleanProperty("debug.greedygame.sdkx.enable.logs", false)

    @JvmStatic
    fun verbose(tag: String, msg: String){
        if(debugEnabled){
            Log.v(buildTag(tag), msg)
        }
    }

    @JvmStatic
    fun verboseError(tag: String, msg: String, throwable: Throwable){
        if(debugEnabled){
            // Only the throwable's localized message is logged, without a stack trace.
            Log.v(buildTag(tag), "[ERROR] $msg\nError: ${throwable.localizedMessage}")
        }
    }

    @JvmStatic
    fun error(tag: String, msg: String){
        Log.e(buildTag(tag), msg)
    }

    @JvmStatic
    fun errorWithException(tag: String, msg: String, e: Exception){
        Log.e(buildTag(tag), msg + "\nException: ${e.message}")
        e.printStackTrace()
    }


    /**
     * With debugging on, tag "Net" and suffix "v1" give "GG[Net][v1]". With debugging off, every
     * caller shares "GG[GGAds][v1]".
     */
    private fun buildTag(tag: String) = if(debugEnabled) "GG[$tag][$tagSuffix]" else "GG[GGAds][$tagSuffix]"
}
