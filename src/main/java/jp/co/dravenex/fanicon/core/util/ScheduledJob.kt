/*
 * Runs a procedure repeatedly on a Handler. schedule posts the first run after the delay, and each
 * run reposts itself after the interval. stop removes any pending run. Calling schedule again
 * while running does nothing.
 */
package jp.co.dravenex.fanicon.core.util

import android.os.Handler

class ScheduledJob(
    procedure: () -> Unit
) : Handler() {

    private val runnable by lazy {
        object : Runnable {
            override fun run() {
                procedure()
                this@ScheduledJob.postDelayed(this, timerData.second)
            }
        }
    }

    var isRunning: Boolean = false
        private set

    private lateinit var timerData: Pair<Long, Long>

    fun schedule(delay: Long, interval: Long) {
        if (isRunning) return
        isRunning = true

        timerData = delay to interval
        this.postDelayed(runnable, timerData.first)
    }

    fun stop() {
        removeCallbacks(runnable)
        isRunning = false
    }

}
