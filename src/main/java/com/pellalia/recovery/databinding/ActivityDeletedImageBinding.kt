/*
 * View binding for the deleted-image screen. It resolves each view once, when the binding is
 * built.
 */
package com.pellalia.recovery.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.pellalia.recovery.R

class ActivityDeletedImageBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Each lookup is assigned to a non-null type, so a missing id fails right here with a
     * NullPointerException.
     */
    val clDeletedContainer: FrameLayout = rootView.findViewById(R.id.clDeletedContainer)
    val ivBigImage: ImageView = rootView.findViewById(R.id.ivBigImage)
    val tvPhotoInfo: TextView = rootView.findViewById(R.id.tvPhotoInfo)
    val ivBackButton: Button = rootView.findViewById(R.id.ivBackButton)
    val buttonRestore: Button = rootView.findViewById(R.id.buttonRestore)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityDeletedImageBinding(inflater.inflate(R.layout.activity_deleted_image, null, false))
    }
}
