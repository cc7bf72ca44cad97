// Stand-in for the ad SDK's commons (not served): told of an ANR by the watchdog.
package com.greedygame.commons.anr.listener

import com.greedygame.commons.anr.AnrError

interface AnrListener {
    fun onAnr(error: AnrError)
}
