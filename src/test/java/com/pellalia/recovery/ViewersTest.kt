/*
 * Robolectric tests for the two full-screen image viewers, each opened with a FileModel in the
 * imagePath extra. For the deleted-image viewer they check the date, control toggling, restore,
 * the back button and the load-failure toast. For the gallery viewer they check delete, started
 * both by its delete control and by ActivityActionTask kind 1, through a media-store delete
 * request that the test first cancels and then confirms.
 */
package com.pellalia.recovery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.lifecycle.viewModelScope
import app.runtime.ActivityActionTask
import com.pellalia.recovery.data.model.FileModel
import com.pellalia.recovery.ui.result.fullscreen.DeletedImageActivity
import com.pellalia.recovery.ui.result.fullscreen.GalleryActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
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
        // MediaStoreStub is registered under the authority media before each test, so the delete
        // request that MediaStore builds gets an answer here.
        Robolectric.setupContentProvider(MediaStoreStub::class.java, "media")
    }

    private fun image(path: String) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeText("image bytes")
    }

    private fun <A : Activity> open(viewer: Class<A>, file: File): A {
        // The modified time travels with the uri, and the viewer formats its date text from it.
        val intent = Intent(RuntimeEnvironment.getApplication(), viewer)
            .putExtra("imagePath", FileModel(Uri.fromFile(file), file.lastModified()))
        return Robolectric.buildActivity(viewer, intent).setup().get()
    }

    @Test
    fun deletedImageViewerShowsDateTogglesControlsAndRestores() {
        // A hidden file in a trash folder; restore is expected to drop the leading dot and copy
        // the file to Pictures/Restored.
        val file = image("DCIM/.trash/.beach.jpg")
        val activity = open(DeletedImageActivity::class.java, file)
        val binding = activity.binding
        waitFor { binding.ivBigImage.drawable != null }
        // This must use the same pattern and default locale as the viewer, or the texts differ.
        val date = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(Date(file.lastModified()))
        assertEquals(date, binding.tvPhotoInfo.text.toString())

        // The first tap hides the controls, and the second tap brings them back.
        binding.ivBigImage.performClick()
        assertEquals(View.GONE, binding.buttonRestore.visibility)
        binding.ivBigImage.performClick()
        assertEquals(View.VISIBLE, binding.buttonRestore.visibility)

        binding.buttonRestore.performClick()
        val restored = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Restored/beach.jpg")
        // The flag is set on click, before the restore coroutine finishes.
        assertTrue(activity.restoreRequested)
        waitFor { ShadowToast.getTextOfLatestToast() == "Restored to ${restored.path}" }
        assertEquals("image bytes", restored.readText())

        binding.ivBackButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deletedImageViewerTellsWhenTheImageCannotBeShown() {
        // The file is never created, so the image load fails and the failure toast appears.
        open(DeletedImageActivity::class.java, File(Environment.getExternalStorageDirectory(), "missing.jpg"))
        waitFor { ShadowToast.getTextOfLatestToast() == "This image can't be shown" }
    }

    private fun deletesThrough(delete: (GalleryActivity) -> Unit) {
        val file = image("DCIM/sea.jpg")
        val activity = open(GalleryActivity::class.java, file)
        activity.binding.ivBigImage.performClick()
        assertEquals(View.GONE, activity.binding.clDelete.visibility)

        delete(activity)
        // A cancelled confirmation must keep the file and leave the viewer open.
        shadowOf(activity).callOnActivityResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        // Waits until the view model scope has no running child jobs, so handling of the cancelled
        // result has finished before the checks run.
        waitFor { activity.viewModel.viewModelScope.coroutineContext[Job]!!.children.none() }
        assertTrue(file.exists())
        assertFalse(activity.isFinishing)

        delete(activity)
        // A confirmed delete removes the file and finishes the viewer with RESULT_OK and
        // imageDeleted set.
        shadowOf(activity).callOnActivityResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        waitFor { activity.isFinishing }
        assertFalse(file.exists())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("imageDeleted", false))
    }

    @Test
    fun galleryViewerDeleteAsksTheMediaStoreAndReturnsDeleted() = deletesThrough { it.binding.clDelete.performClick() }

    @Test
    fun actionTaskKindOneDeletesTheShownImage() = deletesThrough { ActivityActionTask(it, 1).run() }
}
