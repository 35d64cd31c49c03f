package app.viewpager.listener

import androidx.viewpager.widget.ViewPager
import com.am.shared.widget.viewpager.DynamicHeightViewPager

/**
 * Listener that, when a page is selected, sets the pager's height to that page's height
 */
class DynamicHeightPageListener(private val pager: DynamicHeightViewPager ) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        // Indexing childHeights by position fails if it holds no entry for the selected page.
        pager.currentPos = position

        //Update layout params to the current fragment page's height
        pager.layoutParams = pager.layoutParams.apply { height = pager.childHeights[position] }

        // Assigning layoutParams requests a new layout; invalidate also redraws at the new height.
        pager.invalidate()
    }
}
