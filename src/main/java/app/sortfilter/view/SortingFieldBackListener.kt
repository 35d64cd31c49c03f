/*
 * Sends taps on its view to the sorting field screen's back-press handling, so they act like
 * system back.
 */
package app.sortfilter.view

import android.view.View
import com.am.feature.sortandfilter.presentation.view.SortingFieldSelectionActivity

class SortingFieldBackListener(private val activity: SortingFieldSelectionActivity) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onBackPressed()
    }

}
