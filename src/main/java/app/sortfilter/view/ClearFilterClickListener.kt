/*
 * Clears the advance filter's yes/no selection and hides the clear control.
 */
package app.sortfilter.view

import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import com.am.feature.sortandfilter.presentation.view.AdvanceFilterActivity
import com.landalia.mobile.ontrack3.R

class ClearFilterClickListener(private val activity: AdvanceFilterActivity): View.OnClickListener{

    override fun onClick(view: View?) {
        // clearCheck makes any check-change listener on the group run with checkedId -1.
        activity.findViewById<RadioGroup>(R.id.advanceFilterRadioGroup)!!.clearCheck()
        activity.findViewById<AppCompatTextView>(R.id.clear).visibility = View.GONE
    }
}
