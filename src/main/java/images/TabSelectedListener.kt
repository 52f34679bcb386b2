/*
 * Keeps the pager in step with the tabs: selecting a tab moves the activity's view pager to that
 * tab's position, and other tab events are ignored.
 */
package images

import com.google.android.material.tabs.TabLayout
import com.pellalia.recovery.ui.result.ImagesActivity

class TabSelectedListener(private val activity: ImagesActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
