/*
 * Second heading listener with the same effect: a tap finishes the sort and filter activity via
 * finishWithResult.
 */
package app.sortfilter.view

import android.view.View
import com.am.feature.sortandfilter.presentation.view.SortAndFilterActivity

class HeadingToggleSecondClickListener(private val activity: SortAndFilterActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finishWithResult()
    }
}
