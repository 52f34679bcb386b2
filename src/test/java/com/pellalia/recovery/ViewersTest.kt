package com.pellalia.recovery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import app.runtime.ActivityActionTask
import com.pellalia.recovery.data.model.FileModel
import com.pellalia.recovery.ui.result.fullscreen.DeletedImageActivity
import com.pellalia.recovery.ui.result.fullscreen.GalleryActivity
import com.pellalia.recovery.ui.subscription.SubscriptionActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.MediaStoreStub

@RunWith(RobolectricTestRunner::class)
class ViewersTest {

    @Before
    fun registerMediaStore() {
        Robolectric.setupContentProvider(MediaStoreStub::class.java, "media")
    }

    private fun image(path: String) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeText("image bytes")
    }

    private fun <A : Activity> open(viewer: Class<A>, file: File): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), viewer)
            .putExtra("imagePath", FileModel(Uri.fromFile(file), file.lastModified()))
        return Robolectric.buildActivity(viewer, intent).setup().get()
    }

    @Test
    fun deletedImageViewerShowsDateTogglesControlsAndRestores() {
        val file = image("DCIM/.trash/.beach.jpg")
        val activity = open(DeletedImageActivity::class.java, file)
        val binding = activity.binding
        val date = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(Date(file.lastModified()))
        assertEquals(date, binding.tvPhotoInfo.text.toString())

        binding.ivBigImage.performClick()
        assertEquals(View.GONE, binding.buttonRestore.visibility)
        binding.ivBigImage.performClick()
        assertEquals(View.VISIBLE, binding.buttonRestore.visibility)

        binding.buttonRestore.performClick()
        val restored = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Restored/beach.jpg")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("image bytes", restored.readText())
        assertTrue(activity.restoreRequested)
        assertEquals("Restored to ${restored.path}", ShadowToast.getTextOfLatestToast())

        binding.ivBackButton.performClick()
        assertTrue(activity.isFinishing)
    }

    private fun deletesThrough(delete: (GalleryActivity) -> Unit) {
        val file = image("DCIM/sea.jpg")
        val activity = open(GalleryActivity::class.java, file)
        activity.binding.ivBigImage.performClick()
        assertEquals(View.GONE, activity.binding.clDelete.visibility)

        delete(activity)
        waitFor { !file.exists() }
        val request = shadowOf(activity).lastIntentSenderRequest
        assertFalse(activity.isFinishing)
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("imageDeleted", false))
    }

    @Test
    fun galleryViewerDeleteAsksTheMediaStoreAndReturnsDeleted() = deletesThrough { it.binding.clDelete.performClick() }

    @Test
    fun actionTaskKindOneDeletesTheShownImage() = deletesThrough { ActivityActionTask(it, 1).run() }

    @Test
    fun eachPlanShowsItsPriceAndTrialAndNothingIsPurchased() {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val binding = activity.binding
        waitFor { binding.subscriptionPriceTV.text.isNotEmpty() }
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
