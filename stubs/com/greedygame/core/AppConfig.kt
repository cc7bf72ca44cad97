// Stand-in for the ad SDK's core (not served): the SDK's settings for one app, built by the app with its app id.
package com.greedygame.core

import adsdk.core.PrivacyConfig
import android.content.Context
import com.greedygame.core.models.MonetizationConfig
import com.greedygame.core.uii.UiiManager
import d.a.adprocess.AssetCache
import java.util.UUID

class AppConfig private constructor(val context: Context, val appId: String) {

    var isInstallTrackingEnabled = true

    /** The ad server; the setting ads.server points it at this machine's stand-in. */
    val serverUrl: String = System.getProperty("ads.server", "http://localhost:8790")

    val assetCache = AssetCache()
    val uiiManager = UiiManager(context)
    val monetizationConfig = MonetizationConfig()
    val privacyConfig = PrivacyConfig(false, false, false, false)
    val serverAppIdPartner: String? = null

    val prefs = Prefs(context)

    var initDuration = -1L
        private set

    /** Marks a new SDK session: the app id and a session id go to the SDK's prefs, where reports read them. */
    fun markInitialized() {
        prefs.putString("app_id", appId)
        prefs.putString("session_id", UUID.randomUUID().toString())
    }

    fun recordInitDuration(millis: Long) {
        initDuration = millis
    }

    class Builder(private val context: Context) {
        private var appId = ""

        fun withAppId(appId: String?): Builder {
            this.appId = appId ?: ""
            return this
        }

        fun build() = AppConfig(context.applicationContext ?: context, appId)
    }

    /** The SDK's own shared preferences. */
    class Prefs(context: Context) {
        private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)
        fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
        fun getString(key: String): String? = prefs.getString(key, null)
        fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
    }

    companion object {
        const val PREFS_NAME = "gg_sdk_prefs"

        /** Where the SDK keeps campaigns and cached assets; set by init. */
        @JvmStatic
        var basePath = ""
    }
}
