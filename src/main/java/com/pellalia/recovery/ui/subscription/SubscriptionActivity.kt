/*
 * The premium screen activity. initViews asks BillingService for prices and stores the three plan
 * prices, then sends an ActivityActionTask to the UI thread, as each plan click also does. The
 * subscribe button buys whichever plan is selected.
 */
package com.pellalia.recovery.ui.subscription

import android.widget.Toast
import app.runtime.ActivityActionTask
import base.BaseActivity
import base.BaseViewModel
import billing.BillingService
import com.pellalia.recovery.R
import com.pellalia.recovery.databinding.ActivitySubscriptionBinding

/** The premium screen: three plans; the chosen one shows its price and its free-trial text. */
class SubscriptionActivity : BaseActivity<BaseViewModel, ActivitySubscriptionBinding>() {

    /**
     * Starts at the weekly plan, and choose only ever stores one of the three constants, so it is
     * never null when subscribe is tapped.
     */
    @JvmField var selectedPlan: String? = WEEKLY
    @JvmField var weeklyPrice: String? = null
    @JvmField var monthlyPrice: String? = null
    @JvmField var yearlyPrice: String? = null

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun getBindingClass() = ActivitySubscriptionBinding::class.java

    override fun initViews() {
        // The price callback may arrive off the main thread, so UI work is handed to
        // runOnUiThread; a plan missing from the map leaves its price null.
        BillingService.queryPrices { prices ->
            weeklyPrice = prices[WEEKLY]
            monthlyPrice = prices[MONTHLY]
            yearlyPrice = prices[YEARLY]
            runOnUiThread(ActivityActionTask(this, 2))
        }
        binding.weeklyPlan.setOnClickListener { choose(WEEKLY) }
        binding.monthlyPlan.setOnClickListener { choose(MONTHLY) }
        binding.yearlyPlan.setOnClickListener { choose(YEARLY) }
        binding.subscribeButton.setOnClickListener {
            // A false result from purchase shows the not-purchased toast; a true result shows
            // nothing here.
            if (!BillingService.purchase(selectedPlan!!)) {
                Toast.makeText(this, R.string.not_purchased, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun choose(plan: String) {
        selectedPlan = plan
        // Click listeners already run on the UI thread, so runOnUiThread runs the task at once
        // instead of queuing it.
        runOnUiThread(ActivityActionTask(this, 2))
    }

    companion object {
        /**
         * These strings are the plan keys used both for the price map lookup and for purchase.
         */
        private const val WEEKLY = "is_weekly_premium"
        private const val MONTHLY = "is_monthly_premium"
        private const val YEARLY = "is_yearly_premium"
    }
}
