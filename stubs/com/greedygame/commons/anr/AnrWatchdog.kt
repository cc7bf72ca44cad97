// Stand-in for the ad SDK's commons (not served): the ANR watchdog. A daemon thread posts a tick to the main
// looper; when the tick has not run within the timeout, the listener gets an AnrError with the main thread's stack.
package com.greedygame.commons.anr

import android.os.Handler
import android.os.Looper
import com.greedygame.commons.anr.listener.AnrListener

class AnrError(stack: Array<StackTraceElement>) : Error("Application Not Responding") {
    init {
        stackTrace = stack
    }
}

class AnrWatchdog(private val timeoutMillis: Long, private val listener: AnrListener) : Thread("gg-anr-watchdog") {
    @Volatile
    private var tick = 0L
    private val main = Handler(Looper.getMainLooper())

    init {
        isDaemon = true
    }

    override fun run() {
        var reported = -1L
        try {
            while (!isInterrupted) {
                val sent = tick
                main.post { tick = sent + 1 }
                sleep(timeoutMillis)
                if (tick == sent && reported != sent) {
                    reported = sent
                    listener.onAnr(AnrError(Looper.getMainLooper().thread.stackTrace))
                }
            }
        } catch (e: InterruptedException) {
        }
    }
}
