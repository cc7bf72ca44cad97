// Stand-in for the ad SDK's commons (not served): a countdown on the main looper that can be restarted.
package com.greedygame.commons

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

abstract class CountdownTimer(private val millisInFuture: Long, private val interval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var endTime = 0L
    private val tick = object : Runnable {
        override fun run() {
            val left = endTime - SystemClock.uptimeMillis()
            if (left <= 0) {
                onFinish()
            } else {
                onTick(left)
                handler.postDelayed(this, minOf(interval, left))
            }
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        endTime = SystemClock.uptimeMillis() + millisInFuture
        handler.postDelayed(tick, minOf(interval, millisInFuture))
    }

    fun cancel() = handler.removeCallbacks(tick)

    fun restart() = start()

    abstract fun onFinish()

    abstract fun onTick(millisUntilFinished: Long)
}
