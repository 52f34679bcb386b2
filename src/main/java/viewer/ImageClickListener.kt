/*
 * Tapping the deleted-image viewer's image hides or shows the photo info, back button and restore
 * button together, based on the info view's visibility.
 */
package viewer

import android.view.View
import com.pellalia.recovery.databinding.ActivityDeletedImageBinding
import com.pellalia.recovery.ui.result.fullscreen.DeletedImageActivity

class ImageClickListener(
    private val activity: DeletedImageActivity,
    private val binding: ActivityDeletedImageBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        toggleControls(binding.tvPhotoInfo, binding.ivBackButton, binding.buttonRestore)
    }
}
