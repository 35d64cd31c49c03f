/*
 * Advances the tag help pager one page on click.
 */
package app.tags.help.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.am.feature.tags.presentation.help.view.TagHelpActivity
import com.landalia.mobile.ontrack3.R

class NextClickListener(val activity: TagHelpActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Incremented before setCurrentItem, which reads it as the target page and scrolls there
        // smoothly.
        ++activity.selectedPosition
        activity.findViewById<ViewPager>(R.id.tag_help_view_pager).setCurrentItem(
            activity.selectedPosition,
            true
        )
    }
}
