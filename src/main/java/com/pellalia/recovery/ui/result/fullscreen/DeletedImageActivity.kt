/*
 * Shows one image from the intent full screen, with its creation time as text and a restore
 * button. The FileModel comes from the "imagePath" extra and is loaded with Glide through an
 * ImageLoadListener. It is then handed, with the binding, to click listeners defined elsewhere.
 */
package com.pellalia.recovery.ui.result.fullscreen

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.activity.q_2
import com.pellalia.recovery.data.model.FileModel
import com.pellalia.recovery.databinding.ActivityDeletedImageBinding
import com.pellalia.recovery.ui.scan.ScanViewModel
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import base.BaseActivity
import viewer.ImageClickListener
import viewer.ImageLoadListener
import viewer.IndexedClickListener

class DeletedImageActivity : BaseActivity<ScanViewModel, ActivityDeletedImageBinding>() {

    lateinit var imageFile: FileModel
    var restoreRequested = false

    override fun getViewModelClass() = ScanViewModel::class.java

    override fun getBindingClass() = ActivityDeletedImageBinding::class.java

    override fun initViews() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding.clDeletedContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        q_2.r()

        // API 33 added the typed getParcelableExtra, and older versions use the deprecated form
        // with a safe cast. Either way, a missing or wrongly typed extra throws at the !!.
        @Suppress("DEPRECATION")
        imageFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("imagePath", FileModel::class.java)!!
        } else {
            intent.getParcelableExtra("imagePath") as? FileModel
        }!!

        // Produces a two-digit day and month, a four-digit year and 24-hour time in the device
        // locale. A null creationDate leaves the text empty, not the literal null.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
        val formattedDate = imageFile.creationDate?.let { Date(it) }

        binding.tvPhotoInfo.text = formattedDate?.let { dateFormat.format(it) }.orEmpty()

        val requestListener = ImageLoadListener(this)

        Glide.with(this).load(imageFile.imageUri).listener(requestListener).into(binding.ivBigImage)

        binding.ivBigImage.setOnClickListener(
            ImageClickListener(
                this,
                binding
            )
        )

        binding.buttonRestore.setOnClickListener(IndexedClickListener(0, this))

        binding.ivBackButton.setOnClickListener { finish() }
    }
}
