/*
 * One tab page of found images, either deleted or gallery, chosen by the boolean argument set in
 * newInstance. It shares the activity's ScanViewModel, observes the matching list into a
 * three-column grid, and starts a scan if none has run yet. Tapping an image opens it full screen.
 * The gallery viewer reports back, and a reported deletion triggers a rescan.
 */
package images

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pellalia.recovery.data.model.FileModel
import com.pellalia.recovery.ui.result.fullscreen.DeletedImageActivity
import com.pellalia.recovery.ui.result.fullscreen.GalleryActivity
import com.pellalia.recovery.ui.scan.ScanViewModel

/** A grid of the found images: the deleted ones or the gallery ones. */
class ImagesPageFragment : Fragment() {

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was made
     * without newInstance.
     */
    private val deletedPage get() = requireArguments().getBoolean(DELETED)
    /**
     * Set in onCreateView; the result callback below reads it, and it is assigned before any image
     * can be tapped.
     */
    private lateinit var scanViewModel: ScanViewModel

    /**
     * Registered during fragment construction, before the fragment is created, as the result API
     * requires; a rescan happens only when the viewer returns RESULT_OK with imageDeleted set to
     * true.
     */
    private val galleryViewer =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK &&
                result.data?.getBooleanExtra("imageDeleted", false) == true
            ) scanViewModel.scan()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        // Scoped to the activity, so both pages share one view model and one scan result.
        scanViewModel = ViewModelProvider(requireActivity())[ScanViewModel::class.java]
        val adapter = ImagesAdapter()
        // The deleted flag picks which of the two LiveData lists this page shows.
        val images = if (deletedPage) scanViewModel.deletedImages else scanViewModel.galleryImages
        // Tied to the view lifecycle, so updates stop when the view is destroyed even if the
        // fragment lives on.
        images.observe(viewLifecycleOwner) { adapter.images = it }
        // A list already loaded by the other page or by an earlier view is reused instead of
        // scanning again.
        if (images.value == null) scanViewModel.scan()
        // The grid is built in code rather than inflated, with the view model's list feeding the
        // adapter.
        return RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(context, COLUMNS)
            this.adapter = adapter
        }
    }

    private fun open(image: FileModel) {
        if (deletedPage) {
            // Deleted images open without waiting for a result; the FileModel travels as a
            // Parcelable extra.
            startActivity(
                Intent(requireContext(), DeletedImageActivity::class.java).putExtra("imagePath", image)
            )
        } else {
            // Gallery images go through the result launcher, so a deletion there can trigger a
            // rescan.
            galleryViewer.launch(
                Intent(requireContext(), GalleryActivity::class.java).putExtra("imagePath", image)
            )
        }
    }

    private inner class ImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var images: List<FileModel> = emptyList()
            set(value) {
                field = value
                // Each new list replaces the old one and redraws every row, with no per-item diff.
                notifyDataSetChanged()
            }

        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Cells are square and a third of the screen width; for example, 1080 pixels wide
            // gives 360-by-360 cells.
            val size = parent.resources.displayMetrics.widthPixels / COLUMNS
            val view = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // An anonymous holder is enough because the cell is just the ImageView itself.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = images[position]
            val view = holder.itemView as ImageView
            // Glide is bound to the view, so reusing the cell for another row cancels the earlier
            // load.
            Glide.with(view).load(image.imageUri).into(view)
            // Each bind installs a new listener, so a recycled cell opens the image for its
            // current position.
            view.setOnClickListener { open(image) }
        }
    }

    companion object {
        private const val DELETED = "deleted"
        /**
         * Used both for the grid span and for working out the cell size.
         */
        private const val COLUMNS = 3

        /**
         * The only way to set the deleted flag that deletedPage reads.
         */
        fun newInstance(deleted: Boolean) =
            ImagesPageFragment().apply { arguments = bundleOf(DELETED to deleted) }
    }
}
