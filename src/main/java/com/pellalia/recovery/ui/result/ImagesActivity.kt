/*
 * Hosts the tabbed image results screen, which is built only after storage permission is reported
 * as granted. initViews registers a back-press callback and subscribes to storagePermission. Each
 * emission reaches getStoragePermission. On a grant it hides the error view and attaches a
 * ViewPager2 to the tab layout; otherwise it shows a dialog that offers the app's settings page.
 * Swiping is disabled, so the page changes only through the tab layout.
 */
package com.pellalia.recovery.ui.result

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.pellalia.recovery.R
import com.pellalia.recovery.databinding.ActivityImagesBinding
import com.pellalia.recovery.databinding.DialogPermissionBinding
import com.google.android.material.tabs.TabLayoutMediator
import extensions.observe
import images.BackPressedCallback
import base.BaseActivity
import images.ImagesPagerAdapter
import images.TabConfigStrategy
import images.TabSelectedListener

class ImagesActivity : BaseActivity<ResultViewModel, ActivityImagesBinding>() {
    companion object ImagesIntents {

        fun createIntent(context: Context) = Intent(context, ImagesActivity::class.java).apply {
            putExtra("imagesScreen", null as String?)
        }
    }

    override fun getViewModelClass(): Class<ResultViewModel> = ResultViewModel::class.java

    override fun getBindingClass(): Class<ActivityImagesBinding> =
        ActivityImagesBinding::class.java

    override fun initViews() {
        // Passing this activity as the lifecycle owner ties the callback to it, so the callback is
        // removed when the activity is destroyed.
        val callback = BackPressedCallback(this)
        onBackPressedDispatcher.addCallback(this, callback)

        observe(storagePermission, ::getStoragePermission)
    }

    private fun getStoragePermission(isGranted: Boolean) {
        // Declared locally so the pager is set up only from the granted branch. Inside it,
        // this@init refers to the activity, which the adapter, the tab strategy and the listener
        // each receive.
        fun ImagesActivity.init() {
            with(binding) {
                viewPager.adapter = ImagesPagerAdapter(this@init)
                viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                viewPager.isUserInputEnabled = false

                val tabConfigurationStrategy = TabConfigStrategy(this@init)
                TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy).attach()
                binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this@init))
            }
        }

        if (isGranted) {
            binding.llPermissionError.visibility = View.GONE
            init()
        } else if (storagePermission.value == false) {
            val dialog = Dialog(this, R.style.CustomDialog)
            val bindingdialog = DialogPermissionBinding.inflate(layoutInflater)
            dialog.setContentView(bindingdialog.root)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            with(bindingdialog) {
                buttonSettings.setOnClickListener {
                    // The package: URI opens this app's own details page in system settings, where
                    // the user can grant the permission. The dialog is not dismissed and stays
                    // open behind that page.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:$packageName")
                    )
                    startActivity(intent)
                }
                cancelButton.setOnClickListener {
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }


}
