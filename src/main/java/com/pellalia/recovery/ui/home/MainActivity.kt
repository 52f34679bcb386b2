/*
 * Home screen with two buttons: scan opens ImagesActivity through its intent factory, and premium
 * opens SubscriptionActivity.
 */
package com.pellalia.recovery.ui.home

import android.content.Intent
import base.BaseActivity
import com.pellalia.recovery.databinding.ActivityMainBinding
import com.pellalia.recovery.ui.result.ImagesActivity
import com.pellalia.recovery.ui.subscription.SubscriptionActivity

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    override fun getViewModelClass() = MainViewModel::class.java

    override fun getBindingClass() = ActivityMainBinding::class.java

    /**
     * Called by BaseActivity.onCreate after the binding exists, so binding is safe to read here.
     */
    override fun initViews() {
        binding.scanButton.setOnClickListener { startActivity(ImagesActivity.createIntent(this)) }
        binding.premiumButton.setOnClickListener {
            startActivity(Intent(this, SubscriptionActivity::class.java))
        }
    }
}
