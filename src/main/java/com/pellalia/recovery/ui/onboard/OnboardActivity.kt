/*
 * Shows a full-screen onboarding screen with a single continue button that opens MainActivity as
 * the root of a fresh task and closes this screen. initViews hides the system bars before it wires
 * the button.
 */
package com.pellalia.recovery.ui.onboard

import android.content.Intent
import android.view.View
import com.pellalia.recovery.databinding.ActivityOnboardBinding
import com.pellalia.recovery.ui.home.MainActivity
import com.pellalia.recovery.ui.home.MainViewModel
import base.BaseActivity

class OnboardActivity : BaseActivity<MainViewModel, ActivityOnboardBinding>() {

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun getBindingClass(): Class<ActivityOnboardBinding> =
        ActivityOnboardBinding::class.java

    override fun initViews() {
        manageSystemUI()
        binding.continueButton.setOnClickListener {
            Intent(this, MainActivity::class.java).also {
                // CLEAR_TASK only takes effect together with NEW_TASK. The pair discards the
                // activities in the current task, so pressing back from MainActivity cannot return
                // here.
                it.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(it)
            }
            finish()
        }
    }

    // Immersive full screen with hidden status and navigation bars
    private fun manageSystemUI() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
}
