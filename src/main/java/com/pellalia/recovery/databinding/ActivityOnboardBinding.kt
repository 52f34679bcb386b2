/*
 * View binding for the onboarding screen, holding its single continue button.
 */
package com.pellalia.recovery.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.pellalia.recovery.R

class ActivityOnboardBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Looked up at construction; a missing id throws at once.
     */
    val continueButton: Button = rootView.findViewById(R.id.continueButton)

    override fun getRoot() = rootView

    companion object {
        /**
         * Static for BaseActivity's reflective inflate call.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityOnboardBinding(inflater.inflate(R.layout.activity_onboard, null, false))
    }
}
