package images

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Page 0 lists the deleted images, page 1 the gallery images. */
class ImagesPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Must stay 2: createFragment gives every position other than 0 the gallery page.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = ImagesPageFragment.newInstance(position == 0)
}
