/*
 * Glide request listener for a viewer's image: a failed load shows a short toast on the given
 * activity, and a successful load is left entirely to Glide.
 */
package viewer

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.Toast
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pellalia.recovery.R

/** Tells the user when an image can't be shown; returns false so that Glide sets the result. */
class ImageLoadListener(private val activity: Activity) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The exception may be null and is not used, so every failure shows the same message.
        Toast.makeText(activity, R.string.image_load_failed, Toast.LENGTH_SHORT).show()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ) = false
}
