/*
 * View binding for the subscription screen. @JvmField exposes its views as plain public fields, so
 * Java code reads them without getters.
 */
package com.pellalia.recovery.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.pellalia.recovery.R

class ActivitySubscriptionBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Each view is looked up once, in the constructor; a missing id throws when the binding is
     * built.
     */
    @JvmField val weeklyPlan: Button = rootView.findViewById(R.id.weeklyPlan)
    @JvmField val monthlyPlan: Button = rootView.findViewById(R.id.monthlyPlan)
    @JvmField val yearlyPlan: Button = rootView.findViewById(R.id.yearlyPlan)
    @JvmField val subscriptionPriceTV: TextView = rootView.findViewById(R.id.subscriptionPriceTV)
    @JvmField val notFreeTrial: TextView = rootView.findViewById(R.id.notFreeTrial)
    @JvmField val subscribeButton: Button = rootView.findViewById(R.id.subscribeButton)

    override fun getRoot() = rootView

    companion object {
        /**
         * Static for BaseActivity's reflective lookup; inflated with no parent, so root layout
         * params from XML are dropped.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivitySubscriptionBinding(inflater.inflate(R.layout.activity_subscription, null, false))
    }
}
