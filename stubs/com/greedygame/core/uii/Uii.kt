// Stand-in for the ad SDK's core (not served): the engagement window ("UII") of an ad: a full-screen activity that
// shows the ad's engagement page (or, as an interstitial, the ad itself) with a close button, and the manager that
// hears it close.
package com.greedygame.core.uii

import ads.unit.controller.AdUnitController
import adsdk.core.base.click.ClickAction
import adsdk.core.base.click.ClickSource
import adsdk.core.base.tracking.signals.SignalEvent
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.core.unit.model.AdContainer
import com.greedygame.core.adview.modals.UnitConfig
import com.greedygame.core.signals.UiiClickSignal
import com.greedygame.mystique2.NativeAdContainer
import d.a.adprocess.AdMediationRegistry

class UiiManager(val context: Context) {
    var closeListener: BroadcastReceiver? = null

    inner class UiiCloseListener(private val controller: AdUnitController) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LocalBroadcastManager.getInstance(this@UiiManager.context).unregisterReceiver(this)
            if (closeListener === this) closeListener = null
            controller.onAdClosed()
        }
    }

    fun dispatchClick(container: AdContainer, unitConfig: UnitConfig, source: ClickSource, action: ClickAction) {
        val signal = UiiClickSignal("${source}_$action".lowercase(), container.ad.adId ?: "null", container.ad.refId ?: "null")
        SignalEvent("uii_click", signal, null).dispatch()
    }
}

class GreedyGameActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.getBundleExtra("bundle")
        @Suppress("DEPRECATION")
        val unitConfig = extras?.getParcelable<UnitConfig>("unit_confid")
        val ad = unitConfig?.let { AdMediationRegistry.instance?.currentAds?.get(it.unitId)?.ad }
        if (ad == null) {
            finish()
            return
        }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(Button(this).apply {
            text = "Close"
            setOnClickListener { finish() }
        })
        val content = if (extras.getBoolean("mode_interstitial")) NativeAdContainer(this).apply { render(ad.nativeMediatedAsset) }
        else WebView(this).apply { loadUrl(ad.engagementUrl ?: "about:blank") }
        root.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("uii-close"))
        super.onDestroy()
    }
}
