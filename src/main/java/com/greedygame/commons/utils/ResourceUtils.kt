/*
 * Looks up colors and drawables, using the theme-aware overload on API 23 and newer and the older
 * overload before that. It also reports screen orientation. A null context gives a fallback
 * instead of failing: white for colors and a shared empty drawable for drawables.
 */
package com.greedygame.commons.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build

object ResourceUtils {

    /**
     * This one instance is returned to every null-context caller, so any change made to it is seen
     * by all of them.
     */
    private val emptyDrawable = ShapeDrawable()

    @JvmStatic
    fun getColorCompat(context: Context?, resource: Int): Int {
        if(context == null){
            return Color.WHITE
        }

        return if(Build.VERSION.SDK_INT >= 23) {
            context.resources.getColor(resource, context.theme)
        }else{
            context.resources.getColor(resource)
        }
    }

    @JvmStatic
    fun getDrawableCompat(context: Context?, resource: Int): Drawable {
        if(context == null){
            return emptyDrawable
        }

        return if(Build.VERSION.SDK_INT >= 23) {
            context.resources.getDrawable(resource, context.theme)
        }else{
            context.resources.getDrawable(resource)
        }
    }


    /**
     * This reads the current configuration, so the result follows rotation. Square or undefined
     * orientation gives false.
     */
    fun isLandscape(mActivity: Activity): Boolean {
        val res: Resources = mActivity.resources
        return res.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE //current in landscape
    }
}
