/*
 * Click handler for a deleted-image viewer control chosen by its index; any index other than 0
 * does nothing.
 */
package viewer

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.pellalia.recovery.R
import com.pellalia.recovery.ui.result.fullscreen.DeletedImageActivity
import kotlinx.coroutines.launch

/** Index 0 is Restore: copies the shown image back and tells the user where it went. */
class IndexedClickListener(
    private val index: Int,
    private val activity: DeletedImageActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // This is set before the launch, so the flag already reads true when onClick
                // returns, while the copy may still be running.
                activity.restoreRequested = true
                // lifecycleScope cancels the restore and its toast if the activity is destroyed
                // first.
                activity.lifecycleScope.launch {
                    val restored = activity.viewModel.restore(activity.imageFile)
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.restored_to, restored.path),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
