package app.confirmdelivery.adapter

import android.view.View
import app.confirmdelivery.datamodel.ConfirmDeliveryItem

/**
 * [View.OnClickListener] implementation for clicking the rows in the list.
 */
class ConfirmRowClickListener(private val item: ConfirmDeliveryItem, private val adapter: ConfirmDeliveryListAdapter, holder: CheckBoxRowViewHolder, private val position: Int) : View.OnClickListener {

    /**
     * Toggles the selection of the clicked row in the activity and in the list.
     */
    override fun onClick(view: View?) {
        val activity = adapter.confirmDeliveryActivity
        val isNotSelected = !item.isSelected
        // The activity gets the toggled state before the item changes. At this point isSelected
        // still holds the old value.
        activity.onItemClicked(item, isNotSelected)
        val itemPosition = position
        val isChecked = !item.isSelected
        val listAdapter = adapter
        // position was fixed at bind time. The full refresh below rebinds each row with a listener
        // for its current position.
        listAdapter.dataProvider[itemPosition].isSelected = isChecked
        adapter.notifyDataSetChanged()
    }
}
