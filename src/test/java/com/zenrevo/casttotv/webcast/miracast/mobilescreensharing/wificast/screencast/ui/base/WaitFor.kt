package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, moving the clock on by [step] each turn, until [done] holds or 20 s of real
 * time pass: for work on other threads, such as the web services' replies or the player's thread.
 */
fun waitFor(step: Duration = Duration.ZERO, done: () -> Boolean) {
    // The deadline is wall-clock time, not looper time, because the awaited work runs on real
    // threads.
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        // The sleep gives the other threads time to post their results.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(step)
    }
    // Checked once more so a timeout fails here instead of returning quietly.
    assertTrue(done())
}
