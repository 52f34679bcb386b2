/*
 * Base screen that inflates a view binding, gets a view model and then calls initViews, all in
 * onCreate. It also exposes storage-permission state as LiveData. The permission is requested only
 * when something first observes that LiveData, and the result is pushed back into it.
 */
package base

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VM : BaseViewModel, B : ViewBinding> : AppCompatActivity() {

    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getBindingClass(): Class<B>

    abstract fun initViews()

    /**
     * Android 13 (API 33) and later use the media-images permission; earlier versions use external
     * storage read.
     */
    private val imagesPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Registered in a property initializer, so it happens while the activity is being built,
     * before it starts, as registerForActivityResult requires.
     */
    private val permissionRequest: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            permissionState.value = granted
        }

    // Asks once a screen observes it; the contract answers at once when the permission is held.
    private val permissionState = object : MutableLiveData<Boolean>() {
        override fun onActive() {
            // The request is sent only while there is no answer yet. A later observer, or the same
            // one coming back active, gets the stored result instead of a new prompt.
            if (value == null) permissionRequest.launch(imagesPermission)
        }
    }

    val storagePermission: LiveData<Boolean> get() = permissionState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the binding's static inflate(LayoutInflater) by reflection; each binding class
        // here gives its companion inflate @JvmStatic so that static method exists.
        @Suppress("UNCHECKED_CAST")
        binding = getBindingClass().getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as B
        setContentView(binding.root)
        // The provider is scoped to this activity, so the same view model survives a configuration
        // change.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        // Runs last, so subclasses can use both binding and viewModel inside initViews.
        initViews()
    }
}
