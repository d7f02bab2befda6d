/*
 * Runs a task once, after a delay given in seconds, on a Timer background thread. Start is ignored
 * while a timer exists, even after the task has run, so stop must be called before starting again.
 */
package com.ralrarix.ui.utils

import java.util.Timer
import java.util.TimerTask

class TimerTaskUtil(
    private val task: () -> Unit,
) {
    private var timer: Timer? = null

    fun start(second: Int) {
        if (this.timer != null) return

        if (second < 0) return

        this.timer = Timer()

        this.timer?.schedule(object : TimerTask() {
            override fun run() {
                task.invoke()
            }
        }, second * 1000L)
    }

    fun stop() {
        timer?.cancel()
        this.timer = null
    }
}
