/*
 * Shows one image full screen, lets the user delete it from the device and returns a result
 * telling the caller it was deleted. initViews reads the FileModel into willDeleteImage, which
 * deleteImage later uses, and the delete path then splits on API level. From API 30 the system
 * delete confirmation is launched through deleteLauncher. Below that the MediaStore rows are
 * deleted directly, and API 29 falls back to the same launcher when access must be granted. Each
 * successful path calls the view model's deleteFromStorage and then finishWithResult.
 */
package com.pellalia.recovery.ui.result.fullscreen

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import com.pellalia.recovery.R
import com.pellalia.recovery.data.model.FileModel
import com.pellalia.recovery.databinding.ActivityGalleryBinding
import com.pellalia.recovery.ui.scan.ScanViewModel
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import base.BaseActivity
import viewer.GalleryImageClickListener

class GalleryActivity : BaseActivity<ScanViewModel, ActivityGalleryBinding>() {

    /**
     * Assigned in initViews, so deleteImage and the launcher callback must run only after it.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var willDeleteImage: FileModel
    var deleteRequested = false
    /**
     * Registered as a property so registration happens before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK deletes the file and closes the screen;
     * a cancelled request leaves both.
     */
    private val deleteLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // This path calls only deleteFromStorage, with no contentResolver.delete.
                // finishWithResult runs inside viewModelScope once that call returns.
                viewModel.viewModelScope.launch {
                    viewModel.deleteFromStorage(willDeleteImage)
                    finishWithResult(true)
                }
            }
        }

    companion object {
        /** The static form in which ActivityActionTask runs the delete. */
        @JvmStatic
        fun deleteImage(activity: GalleryActivity) = activity.deleteImage()
    }

    override fun getViewModelClass() = ScanViewModel::class.java

    override fun getBindingClass() = ActivityGalleryBinding::class.java

    private fun deleteImage() {
        // createDeleteRequest takes a collection of URIs, so the single image is wrapped in a
        // list. A null imageUri is dropped by mapNotNull, which leaves the list empty.
        val imagesToDelete = listOf(willDeleteImage)
        val uris = imagesToDelete.mapNotNull { image -> image.imageUri }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The sender shows the system's confirmation dialog. The follow-up work in
            // deleteLauncher runs only if the user accepts and the result is RESULT_OK.
            val intentSender = MediaStore.createDeleteRequest(contentResolver, uris).intentSender
            val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
            deleteLauncher.launch(intentSenderRequest)
        } else {

            // Below API 30, rows are deleted directly, then the file, and the result is returned
            // on success.
            try {
                uris.forEach { uri ->
                    contentResolver.delete(uri, null, null)
                }
                // Reached only if every delete call returned without throwing. A SecurityException
                // on any URI skips this and goes to the catch block.
                viewModel.viewModelScope.launch {
                    viewModel.deleteFromStorage(willDeleteImage)
                    finishWithResult(true)
                }
            } catch (e: SecurityException) {
                // On API 29, a RecoverableSecurityException supplies an action letting the user
                // grant access; any other SecurityException is rethrown. Below API 29 the user is
                // told that the image was not deleted.
                val intentSender =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val recoverableSecurityException =
                            e as? RecoverableSecurityException ?: throw e
                        recoverableSecurityException.userAction.actionIntent.intentSender
                    } else {
                        Toast.makeText(this, R.string.delete_failed, Toast.LENGTH_SHORT).show()
                        null
                    }
                // Null below API 29, so after the toast nothing further happens and the screen
                // stays open.
                intentSender?.let { sender ->
                    val intentSenderRequest = IntentSenderRequest.Builder(sender).build()
                    deleteLauncher.launch(intentSenderRequest)

                }
            }
        }
    }

    override fun initViews() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding.clContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Uses the same typed-versus-deprecated extra read as the full-screen restore screen. A
        // missing "imagePath" extra throws at the !! before any view is filled.
        @Suppress("DEPRECATION")
        willDeleteImage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("imagePath", FileModel::class.java)!!
        } else {
            intent.getParcelableExtra("imagePath") as? FileModel
        }!!

        val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
        val formattedDate = willDeleteImage.creationDate?.let { Date(it) }

        binding.tvPhotoInfo.text = formattedDate?.let { dateFormat.format(it) }.orEmpty()

        Glide.with(this).load(willDeleteImage.imageUri).into(binding.ivBigImage)

        binding.ivBigImage.setOnClickListener(
            GalleryImageClickListener(
                this,
                binding
            )
        )

        binding.ivBackButton.setOnClickListener { finish() }

        binding.clDelete.setOnClickListener { deleteImage() }
    }

    /**
     * Always sets RESULT_OK, and the caller reads the imageDeleted extra. Both call sites here
     * pass true.
     */
    private fun finishWithResult(imageDeleted: Boolean) {
        val intent = Intent().apply {
            putExtra("imageDeleted", imageDeleted)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
