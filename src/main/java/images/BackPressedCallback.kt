/*
 * Back-press handler that finishes the given activity.
 */
package images

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Passing true enables the callback as soon as it is created, so back always finishes the activity
 * while it is registered.
 */
class BackPressedCallback(private val activity: Activity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.finish()
    }
}
