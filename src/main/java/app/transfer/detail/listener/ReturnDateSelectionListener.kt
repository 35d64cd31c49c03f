/*
 * Stores a date picked in the return-date picker on the detail activity, writes it back into the
 * picker and refreshes the activity's assign state.
 */
package app.transfer.detail.listener

import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity
import com.am.ui.design.datepicker.DatePickerView
import com.landalia.mobile.ontrack3.R
import java.util.Date

class ReturnDateSelectionListener constructor(private val activity: TransferDetailActivity)
    : DatePickerView.DateSelectListener {
    override fun onDateSelected(date: Date) {
        activity.returnDate = date
        (activity.findCachedViewById(R.id.returnDateSelectionView) as DatePickerView)
                .setDate(activity.returnDate)
        // This runs last so that the refresh sees the new return date.
        activity.refreshAssignState()
    }
}
