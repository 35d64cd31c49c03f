/*
 * Finishes the advance filter screen with RESULT_OK, returning the activity's advanceFilter under
 * applied_filter_data and, when neither yes nor no is checked, an isAdvanceFilterCleared flag set
 * to true.
 */
package app.sortfilter.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import com.am.feature.sortandfilter.presentation.view.AdvanceFilterActivity
import com.landalia.mobile.ontrack3.R

class ApplyFilterClickListener(private val activity: AdvanceFilterActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val resultIntent = Intent()
        resultIntent.putExtra("applied_filter_data", activity.advanceFilter)
        // With neither option checked the advance filter counts as cleared
        when {
            activity.findViewById<RadioButton>(R.id.rbYes).isChecked -> {}
            activity.findViewById<RadioButton>(R.id.rbNo).isChecked -> {}
            else -> resultIntent.putExtra("isAdvanceFilterCleared", true)
        }
        // The result is set before finish so that it goes out with the closing activity.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
