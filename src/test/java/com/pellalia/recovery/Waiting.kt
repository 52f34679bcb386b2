package com.pellalia.recovery

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds, for work that the app does on other threads. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Gives up after 10 s, so a condition that never holds fails the test instead of hanging
        // it.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Gives the background threads time to progress between idles.
        Thread.sleep(10)
    }
}
