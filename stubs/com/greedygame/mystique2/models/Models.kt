// Stand-in for the ad SDK's template engine (a renderer, not served): style and view models that media views read.
package com.greedygame.mystique2.models

enum class MediationType { S2S, ADMOB, FACEBOOK, MOPUB }

enum class NativeAdViewTypes(val value: String) { MEDIA_VIEW("media") }

enum class StyleType { RADIUS, SCALE_TYPE }

class Style(val type: StyleType, val value: String?)

class ScaleType(val value: String?)

object ViewLayer {
    @JvmStatic
    fun findStyle(type: StyleType, styles: List<Style>?): Style? = styles?.firstOrNull { it.type == type }

    @JvmStatic
    fun hasStyle(type: StyleType, styles: List<Style>?) = findStyle(type, styles) != null
}
