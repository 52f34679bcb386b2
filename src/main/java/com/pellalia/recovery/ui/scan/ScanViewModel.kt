package com.pellalia.recovery.ui.scan

import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pellalia.recovery.data.model.FileModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanViewModel : BaseViewModel() {

    /**
     * Both lists stay null until the first scan posts, and pages start a scan while theirs is
     * null.
     */
    private val deleted = MutableLiveData<List<FileModel>>()
    private val gallery = MutableLiveData<List<FileModel>>()
    val deletedImages: LiveData<List<FileModel>> get() = deleted
    val galleryImages: LiveData<List<FileModel>> get() = gallery

    /**
     * Walks the external storage for image files off the main thread. A file whose name or any
     * folder on its path starts with "." (trash, thumbnails) counts as deleted.
     */
    fun scan() {
        viewModelScope.launch(Dispatchers.IO) {
            val root = Environment.getExternalStorageDirectory()
            val (hidden, visible) = root.walkTopDown()
                .filter { it.isFile && it.extension.lowercase() in IMAGE_EXTENSIONS }
                .partition { file ->
                    file.relativeTo(root).invariantSeparatorsPath.split('/').any { it.startsWith(".") }
                }
            // postValue is used because this runs on an IO thread, and setValue is for the main
            // thread only.
            deleted.postValue(hidden.map(::toModel))
            gallery.postValue(visible.map(::toModel))
        }
    }

    private fun toModel(file: File) = FileModel(Uri.fromFile(file), file.lastModified())

    /** Copies a deleted image to Pictures/Restored under its name less the leading dots. */
    suspend fun restore(image: FileModel): File = withContext(Dispatchers.IO) {
        // Throws if the model has no URI or the URI has no path.
        val source = File(image.imageUri!!.path!!)
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "Restored"
        )
        // For example, .trashed-a.jpg becomes trashed-a.jpg. overwrite replaces an earlier restore
        // that has the same name.
        source.copyTo(File(folder, source.name.trimStart('.')), overwrite = true)
    }

    suspend fun deleteFromStorage(image: FileModel) = withContext(Dispatchers.IO) {
        // Returns null when there is no path; otherwise returns whether the file was removed.
        image.imageUri?.path?.let { File(it).delete() }
    }

    private companion object {
        /**
         * Extensions are compared lower-cased, so JPG and PNG also match.
         */
        val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp")
    }
}
