package app.transferview.detail.viewholder

import app.transferview.detail.listener.ReturnDateListener
import transfer.datamodel.TransferItemModel
import com.am.ui.design.datepicker.DatePickerView
import java.util.Date

class ReturnDatePickerListener(
    private val viewHolder: ReturnDateSelectionViewHolder,
    dateText: String,
    item: TransferItemModel,
    private val listener: ReturnDateListener
): DatePickerView.DateSelectListener {

    /**
     * Relays the picked date with viewHolder.adapterPosition read at selection time, not at construction, as
     * the position.
     */
    override fun onDateSelected(date: Date) {
        listener.let {
            it.onDateSelected(
                viewHolder.adapterPosition,
                date
            )
        }
    }
}
