/*
 * View binding for the gallery screen. It resolves its five views once, at construction.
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

class ActivityGalleryBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * A missing id makes this non-null property fail right away, when the binding is built.
     */
    val clContainer: FrameLayout = rootView.findViewById(R.id.clContainer)
    val ivBigImage: ImageView = rootView.findViewById(R.id.ivBigImage)
    val tvPhotoInfo: TextView = rootView.findViewById(R.id.tvPhotoInfo)
    val ivBackButton: Button = rootView.findViewById(R.id.ivBackButton)
    val clDelete: Button = rootView.findViewById(R.id.clDelete)

    override fun getRoot() = rootView

    companion object {
        /**
         * Static so BaseActivity's reflective getMethod("inflate", LayoutInflater) finds it;
         * inflated with no parent and not attached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityGalleryBinding(inflater.inflate(R.layout.activity_gallery, null, false))
    }
}
