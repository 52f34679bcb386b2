/*
 * View binding for the images screen, holding its tabs, pager and permission-error text.
 */
package com.pellalia.recovery.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pellalia.recovery.R

class ActivityImagesBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * All three lookups run in the constructor; any missing id throws before the binding is
     * returned.
     */
    val tabLayout: TabLayout = rootView.findViewById(R.id.tabLayout)
    val llPermissionError: TextView = rootView.findViewById(R.id.llPermissionError)
    val viewPager: ViewPager2 = rootView.findViewById(R.id.viewPager)

    override fun getRoot() = rootView

    companion object {
        /**
         * Exposed as a static method for BaseActivity's reflective inflate call.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityImagesBinding(inflater.inflate(R.layout.activity_images, null, false))
    }
}
