package viewer

import android.view.View

/** Hides the controls when they show, and shows them when they are hidden. */
internal fun toggleControls(vararg controls: View) {
    // The first view decides for all of them; with no views, first() throws.
    val visibility = if (controls.first().visibility == View.VISIBLE) View.GONE else View.VISIBLE
    controls.forEach { it.visibility = visibility }
}
