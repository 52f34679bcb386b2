/*
 * Tapping the gallery viewer's image hides or shows the photo info, back button and delete
 * controls together, based on the info view's current visibility.
 */
package viewer

import android.view.View
import com.pellalia.recovery.databinding.ActivityGalleryBinding
import com.pellalia.recovery.ui.result.fullscreen.GalleryActivity

class GalleryImageClickListener(
    private val activity: GalleryActivity,
    private val binding: ActivityGalleryBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        toggleControls(binding.tvPhotoInfo, binding.ivBackButton, binding.clDelete)
    }
}
