/*
 * Closes the sort and filter screen through the activity's finishWithResult on any tap of the
 * view.
 */
package app.sortfilter.view

import android.view.View
import com.am.feature.sortandfilter.presentation.view.SortAndFilterActivity

class HeadingToggleClickListener(private val activity: SortAndFilterActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finishWithResult()
    }
}
