// Stand-in for the ad SDK's core (not served): the signals sent to the ad server.
package com.greedygame.core.signals

import com.greedygame.core.adview.modals.UnitConfig

class ImpressionSignal(
    val adId: String,
    val refId: String,
    val reqId: String? = null,
    val partner: String? = null,
    val opt: UnitConfig.Measurements? = null,
)

class UiiClickSignal(val reqId: String, val adId: String, val refId: String)

class AdInvalidSignal(
    val adId: String,
    val refId: String? = null,
    val sid: String? = null,
    val reason: String? = null,
    val error: String? = null,
)

class AdAvailableSignal(val adId: String, val sid: String)
