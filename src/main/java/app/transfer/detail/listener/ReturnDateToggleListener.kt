/*
 * Reacts to the return date switch by showing or hiding the single date picker, the multiple-date
 * selector and the date-type radio group. It then records in returnDateApplicable whether a return
 * date applies and asks the activity to refresh its assign state. Which views appear depends on
 * the number of transfer items and on the activity's returnDateType.
 */
package app.transfer.detail.listener

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity
import com.am.ui.design.datepicker.DatePickerView
import com.am.ui.design.selector.FieldSelectorGrayCustomView
import com.landalia.mobile.ontrack3.R

class ReturnDateToggleListener(val activity: TransferDetailActivity ) : CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(isChecked){
            // With exactly one item, only the single date picker is shown and the date-type radio
            // group stays hidden.
            if(activity.transferItems.size==1){
                activity.findViewById<DatePickerView>(R.id.returnDateSelectionView).visibility = View.VISIBLE
                activity.findViewById<FieldSelectorGrayCustomView>(R.id.multipleReturnDateSelectionView).visibility = View.GONE
                activity.findViewById<RadioGroup>(R.id.returnDateRadioGroup).visibility = View.GONE
            } else if(activity.transferItems.size>1){
                if(activity.returnDateType == TransferDetailActivity.ReturnDateType.SINGLE){
                    activity.findViewById<DatePickerView>(R.id.returnDateSelectionView).visibility = View.VISIBLE
                    activity.findViewById<FieldSelectorGrayCustomView>(R.id.multipleReturnDateSelectionView).visibility = View.GONE
                }else{
                    activity.findViewById<DatePickerView>(R.id.returnDateSelectionView).visibility = View.GONE
                    activity.findViewById<FieldSelectorGrayCustomView>(R.id.multipleReturnDateSelectionView).visibility = View.VISIBLE
                }
                activity.findViewById<RadioGroup>(R.id.returnDateRadioGroup).visibility = View.VISIBLE
            } else{
                activity.findViewById<DatePickerView>(R.id.returnDateSelectionView).visibility = View.GONE
                activity.findViewById<FieldSelectorGrayCustomView>(R.id.multipleReturnDateSelectionView).visibility = View.GONE
                activity.findViewById<RadioGroup>(R.id.returnDateRadioGroup).visibility = View.GONE
            }
            activity.returnDateApplicable = true
        } else {
            // Unchecking hides every return date view whatever the item count.
            activity.findViewById<DatePickerView>(R.id.returnDateSelectionView).visibility = View.GONE
            activity.findViewById<FieldSelectorGrayCustomView>(R.id.multipleReturnDateSelectionView).visibility = View.GONE
            activity.findViewById<RadioGroup>(R.id.returnDateRadioGroup).visibility = View.GONE
            activity.returnDateApplicable = false
        }
        // Runs on both paths, so the assign state is refreshed after each toggle.
        activity.refreshAssignState()
    }
}
