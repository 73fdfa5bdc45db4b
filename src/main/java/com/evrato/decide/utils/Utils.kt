/*
 * Calls play() at slowly widening intervals, then stop() on the last step; the Playable and count
 * are shared companion state.
 */
package com.evrato.decide.utils

import app.settings.Playable
import kotlinx.coroutines.delay
import app.settings.AppSettings
import kotlin.math.pow

class Utils {
    companion object {
        var timer: Playable? = null
        var loopCount = 0

        suspend fun startLinearCall(playable: Playable, count: Int) {
            // A second call replaces these fields, which redirects any loop that is still running.
            timer = playable
            loopCount = count
            //快速模式停止压抖动时间
            var baseJitterTime = if (AppSettings.isQuickStop()) 1 else 2
            var i = 1
            // A count of 1 or less runs no loop, so neither play nor stop is called.
            while (i < loopCount) {
                // The wait is i²·base+30 ms; with base 2, i=1 waits 32 ms and i=3 waits 48 ms.
                delay((i.toDouble().pow(2) * baseJitterTime + 30).toLong())
                timer?.play()
                i++
                if (i == loopCount) {
                    timer?.stop()
                }
            }
        }
    }
}
