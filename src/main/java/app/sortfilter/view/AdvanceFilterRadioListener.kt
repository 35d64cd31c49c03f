/*
 * Mirrors the yes/no radio choice into the activity's advanceFilter, setting its label and enabled
 * flag together, then has the activity update its apply button after every check change.
 */
package app.sortfilter.view

import android.widget.RadioGroup
import com.am.feature.sortandfilter.presentation.view.AdvanceFilterActivity
import com.landalia.mobile.ontrack3.R

class AdvanceFilterRadioListener(private val activity: AdvanceFilterActivity) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Only changes made while the group is in touch mode are copied; a checkedId of -1 from
        // clearCheck matches neither branch.
        if (group.isInTouchMode) {
            when (checkedId) {
                R.id.rbYes -> {
                    activity.advanceFilter.label = AdvanceFilterActivity.getYesNoLabel(activity, true)
                    activity.advanceFilter.enabled = true
                }
                R.id.rbNo -> {
                    activity.advanceFilter.label = AdvanceFilterActivity.getYesNoLabel(activity, false)
                    activity.advanceFilter.enabled = false
                }
            }
        }
        activity.updateApplyButton(true)
    }
}
