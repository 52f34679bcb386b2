/*
 * View binding for the main screen, holding its scan and premium buttons.
 */
package com.pellalia.recovery.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.pellalia.recovery.R

class ActivityMainBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Looked up once at construction; a missing id throws there rather than on first use.
     */
    val scanButton: Button = rootView.findViewById(R.id.scanButton)
    val premiumButton: Button = rootView.findViewById(R.id.premiumButton)

    override fun getRoot() = rootView

    companion object {
        /**
         * Static so BaseActivity can call it by reflection.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false))
    }
}
