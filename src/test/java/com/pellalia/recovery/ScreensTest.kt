/*
 * Robolectric tests that walk the app's screens: onboarding into home, home into results and
 * premium, the result tabs and lists, the refused-permission dialog, and the subscription plans.
 * Each test builds its activity with buildActivity(...).setup(), clicks views through the
 * activity's binding, and reads started intents and toasts from Robolectric's shadows. waitFor
 * covers the lists and prices that load off the main thread.
 */
package com.pellalia.recovery

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellalia.recovery.ui.home.MainActivity
import com.pellalia.recovery.ui.onboard.OnboardActivity
import com.pellalia.recovery.ui.result.ImagesActivity
import com.pellalia.recovery.ui.result.fullscreen.DeletedImageActivity
import com.pellalia.recovery.ui.subscription.SubscriptionActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun continueOpensHomeAndClearsTheTask() {
        val activity = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        activity.binding.continueButton.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // CLEAR_TASK together with NEW_TASK leaves home as the only screen in the task, and
        // onboarding also finishes, so back cannot return to it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeOpensResultsAndPremium() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.scanButton.performClick()
        assertEquals(ImagesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.premiumButton.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun resultsListDeletedAndGalleryImagesInTheirTabs() {
        // Four files are written under external storage, some in hidden folders or with hidden
        // names; the lists are expected to show two on the deleted page and one on the gallery
        // page.
        val storage = Environment.getExternalStorageDirectory()
        for (path in listOf("DCIM/photo.jpg", "DCIM/.thumbnails/old.jpg", "Pictures/.lost.png", "DCIM/notes.txt")) {
            File(storage, path).apply { parentFile!!.mkdirs() }.writeText("x")
        }
        // The permission is granted up front so the screen loads instead of asking, and the hidden
        // permission error below confirms this.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(ImagesActivity::class.java, ImagesActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // FragmentStateAdapter tags each page's fragment as f plus its item id, which here is the
        // position, so f0 is the deleted page and f1 is the gallery page.
        fun page(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)?.view as RecyclerView?
        waitFor { page("f0")?.adapter?.itemCount == 2 }
        val tabs = activity.binding.tabLayout
        assertEquals(listOf("Deleted", "Gallery"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        assertFalse(activity.binding.llPermissionError.isShown)

        // Tapping the first deleted image opens the deleted-image viewer.
        page("f0")!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(DeletedImageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Selecting the tab moves the pager to position 1 through the tab listener.
        tabs.getTabAt(1)!!.select()
        waitFor { page("f1")?.adapter?.itemCount == 1 }
        assertEquals(1, activity.binding.viewPager.currentItem)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusedPermissionShowsTheDialog() {
        // No permission is granted, so the screen requests it on start, and the shadow keeps that
        // request so its code can be answered.
        val activity = Robolectric.buildActivity(ImagesActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        // Runs the work that the denial posted to the main looper before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.buttonSettings).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The package URI points the settings screen at this app's own details.
        assertEquals("package:com.pellalia.recovery", settings.dataString)

        dialog.findViewById<View>(R.id.cancelButton).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun eachPlanShowsItsPriceAndTrialAndNothingIsPurchased() {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val binding = activity.binding
        // Prices arrive off the main thread, so the test waits until the price text is filled.
        waitFor { binding.subscriptionPriceTV.text.isNotEmpty() }
        // Each plan is clicked in turn and its price and trial texts are read right afterwards,
        // pairing every plan with what it shows.
        val shown = listOf(binding.weeklyPlan, binding.monthlyPlan, binding.yearlyPlan).map {
            it.performClick()
            binding.subscriptionPriceTV.text.toString() to binding.notFreeTrial.text.toString()
        }
        assertEquals(
            listOf(
                "$2.99" to "3 days free, then $2.99 a week",
                "$6.99" to "3 days free, then $6.99 a month",
                "$29.99" to "3 days free, then $29.99 a year"
            ),
            shown
        )
        binding.subscribeButton.performClick()
        assertEquals("Nothing was purchased", ShadowToast.getTextOfLatestToast())
    }
}
