/*
 * Switches the transfer detail screen between single and multiple return-date modes as the radio
 * selection changes. Each branch records the mode on the activity, shows the matching selector and
 * hides the other. In single mode, a return date the activity already holds is put back into the
 * date picker. In multiple mode, the activity's multiple-date selection is shown.
 */
package app.transfer.detail.listener

import android.view.View
import android.widget.RadioGroup
import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity
import com.am.ui.design.datepicker.DatePickerView
import com.am.ui.design.selector.FieldSelectorGrayCustomView
import com.landalia.mobile.ontrack3.R

class ReturnDateRadioListener constructor(private val activity: TransferDetailActivity)
    : RadioGroup.OnCheckedChangeListener {
    /**
     * Any other checked id, including -1 when the group is cleared, changes nothing.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        if (i == R.id.singleDateRadioButton) {
            activity.returnDateType = TransferDetailActivity.ReturnDateType.SINGLE
            (activity.findCachedViewById(R.id.returnDateSelectionView) as DatePickerView)
                    .visibility = View.VISIBLE
            (activity.findCachedViewById(R.id.multipleReturnDateSelectionView) as FieldSelectorGrayCustomView)
                    .visibility = View.GONE
            val returnDate = activity.returnDate
            // With no saved date, the picker keeps whatever it already displays.
            if (returnDate != null) {
                (activity.findCachedViewById(R.id.returnDateSelectionView) as DatePickerView)
                        .setDate(returnDate)
            }
        } else if (i == R.id.multipleDatesRadioButton) {
            activity.returnDateType = TransferDetailActivity.ReturnDateType.MULTIPLE
            (activity.findCachedViewById(R.id.returnDateSelectionView) as DatePickerView)
                    .visibility = View.GONE
            (activity.findCachedViewById(R.id.multipleReturnDateSelectionView) as FieldSelectorGrayCustomView)
                    .visibility = View.VISIBLE
            // The mode and visibility are updated before this call, so the selection opens with
            // the multiple-date view already showing.
            activity.showMultipleDateSelection()
        }
    }
}
