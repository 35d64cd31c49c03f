/*
 * Fills one allocation row with its name text, quantity field, target status selector and status
 * badges, and each bind sets every one of them again. Both listeners attached here keep the holder
 * rather than a position and read getAdapterPosition when fired. As a result, they report the row
 * the holder shows at that moment. Badges are first built as a list and then passed to the badge
 * layout.
 */
package valrivo.presentation.view.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setTextOrHide
import com.am.ui.design.badge.BadgeViewLayout
import com.am.ui.design.edittext.QuantityEditTextErrorCustomView
import com.am.ui.design.selector.FieldSelectorLightCustomView
import com.landalia.mobile.ontrack3.R
import model.allocation.AllocationStatusType
import design.badge.datamodel.Badge
import design.badge.datamodel.BadgeLayoutStyle
import design.badge.datamodel.BadgeSeverity
import feature.quantityitem.valrivo.datamodel.TransferAllocationItem

/**
 * Custom view holder class for displaying the TransferAllocationItem within RecyclerView element.
 *
 * @see RecyclerView
 */
class TransferAllocationViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    fun bind(transferAllocationItem: TransferAllocationItem, onItemClickListener: OnItemActionListener) {
        view.findViewById<TextView>(R.id.txtAllocationName).setTextOrHide(transferAllocationItem.quantityItemName)
        setQuantity(view.findViewById(R.id.etQuantity), transferAllocationItem, onItemClickListener)
        setStatus(view.findViewById(R.id.selectorAllocationStatus), transferAllocationItem, onItemClickListener)
        setBadges(view.findViewById(R.id.badgeViewLayout), getBadges(transferAllocationItem))
    }

    private fun setQuantity(
        editTextView: QuantityEditTextErrorCustomView,
        transferAllocationItem: TransferAllocationItem,
        onItemClickListener: OnItemActionListener
    ) {
        editTextView.stockQuantity = transferAllocationItem.stockQuantity
        // Only a positive quantity is shown, otherwise the field stays empty
        val quantity = if ((transferAllocationItem.transferQuantity.toDoubleOrNull() ?: 0.0) > 0) {
            transferAllocationItem.transferQuantity
        } else {
            ""
        }
        editTextView.text = quantity
        // On every bind, the error display follows the item's hasError flag rather than the
        // field's own state.
        if (transferAllocationItem.hasError) {
            editTextView.showErrors(
                listOf(editTextView.context.getString(R.string.transfer_quantity_validation_error))
            )
        } else {
            editTextView.hasError()
        }
        // A new watcher is attached on each bind; it holds no position and reads it from the
        // holder when input arrives.
        editTextView.setTextChangedListener(QuantityTextWatcher(this, onItemClickListener))
    }

    private fun setStatus(
        fieldSelector: FieldSelectorLightCustomView,
        transferAllocationItem: TransferAllocationItem,
        onItemClickListener: OnItemActionListener
    ) {
        // The selector shows the target status value, the same value that is also used for the
        // last badge.
        fieldSelector.setFieldText(transferAllocationItem.toAllocationStatus.value)
        fieldSelector.setOnClickListener(StatusClickListener(this, onItemClickListener))
    }

    private fun getBadges(transferAllocationItem: TransferAllocationItem): List<Badge> {
        val badges = ArrayList<Badge>()
        val allocationStatus = transferAllocationItem.currentAllocationStatus
        // Severity is picked by the position of the status in AllocationStatusType
        when (AllocationStatusType.valueOf(allocationStatus.code).ordinal) {
            1 -> badges.add(Badge(allocationStatus.value, BadgeSeverity.SUCCESS))
            2, 4 -> badges.add(Badge(allocationStatus.value, BadgeSeverity.CRITICAL))
            3, 7 -> badges.add(Badge(allocationStatus.value, BadgeSeverity.INFORMATIVE))
            5 -> badges.add(Badge(allocationStatus.value, BadgeSeverity.WARNING))
        }
        // The target status badge is always added after any current status badge, so the list
        // holds one or two entries.
        transferAllocationItem.toAllocationStatus.let {
            badges.add(Badge(it.value, BadgeSeverity.INFORMATIVE))
        }
        return badges
    }

    private fun setBadges(badgeViewLayout: BadgeViewLayout, badges: List<Badge>) {
        if (badges.isNotEmpty()) {
            badgeViewLayout.visibility = View.VISIBLE
            badgeViewLayout.setBadges(badges, BadgeLayoutStyle.SINGLE_LINE)
        } else {
            badgeViewLayout.visibility = View.GONE
            badgeViewLayout.removeBadges()
        }
    }
}
