// Stand-in for the ad SDK's core (not served): how an ad is filled. Callers use the ordinals: keep the order.
package com.greedygame.core.mediation

enum class FillType { S2S, MEDIATION, DSP, INVALID }
