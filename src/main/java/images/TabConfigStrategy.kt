/*
 * Labels the pager tabs for TabLayoutMediator: position 0 gets the deleted-tab string, and every
 * other position gets the gallery string.
 */
package images

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pellalia.recovery.R

class TabConfigStrategy(private val activity: Activity) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = activity.getString(if (position == 0) R.string.tab_deleted else R.string.tab_gallery)
    }
}
