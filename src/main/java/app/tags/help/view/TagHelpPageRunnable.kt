/*
 * Replays onPageSelected for the pager's current page, letting a listener bring its state in line
 * without a page change occurring.
 */
package app.tags.help.view

import androidx.viewpager.widget.ViewPager
import com.am.feature.tags.presentation.help.view.TagHelpActivity
import com.landalia.mobile.ontrack3.R

class TagHelpPageRunnable(
    private val activity: TagHelpActivity,
    private val pageChangeListener: ViewPager.OnPageChangeListener
) : Runnable {
    override fun run() {
        pageChangeListener.onPageSelected(activity.findViewById<ViewPager>(R.id.tag_help_view_pager).currentItem)
    }
}
