/*
 * Keeps TagHelpActivity in step with the pager: only page selection is handled, while scroll
 * callbacks are left empty.
 */
package app.tags.help.view

import androidx.viewpager.widget.ViewPager
import com.am.feature.tags.presentation.help.view.TagHelpActivity

class TagHelpPageChangeListener(private val activity: TagHelpActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Stored before the indicator and arrow updates run.
        activity.selectedPosition = position
        activity.populateIndicator()
        activity.manageArrowVisibility()
    }

}
