/*
 * Binds a list of confirm-delivery items to checkbox rows, showing names, codes, destination,
 * worker, stock, a stored-items link, an image and a status badge. dataProvider is the shared
 * state: ConfirmRowClickListener and setAllChecked flip isSelected on its items and then call
 * notifyDataSetChanged, and onBindViewHolder turns that flag into the checkbox state. Assigning a
 * new list to dataProvider does not refresh the view by itself, since the property has no custom
 * setter.
 */
package app.confirmdelivery.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setTextOrHide
import app.confirmdelivery.datamodel.ConfirmDeliveryItem
import com.am.feature.confirmdelivery.presentation.view.ConfirmDeliveryActivity
import design.badge.datamodel.Badge
import design.badge.datamodel.BadgeLayoutStyle
import design.badge.datamodel.BadgeSeverity
import com.am.ui.design.checkbox.MultiStateCheckBox
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso

/**
 * Class for displaying all allocations related to a delivery as list in the Confirm Delivery screen.
 * The allocation in the list is bind to a [ConfirmDeliveryItem].
 */
class ConfirmDeliveryListAdapter(val confirmDeliveryActivity: ConfirmDeliveryActivity, private val picasso: Picasso) : RecyclerView.Adapter<CheckBoxRowViewHolder>() {

    /**
     * List of [ConfirmDeliveryItem] that will be shown in the UI
     */
    var dataProvider: List<ConfirmDeliveryItem> = ArrayList()

    /**
     * Method for setting all the allocations Checked or Unchecked
     */
    fun setAllChecked(isChecked: Boolean) {
        // Flags are changed on the existing items, and the full refresh then rebinds every row so
        // each checkbox shows the new state.
        for (item in dataProvider) {
            item.isSelected = isChecked
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataProvider.size
    }

    override fun onBindViewHolder(holder: CheckBoxRowViewHolder, position: Int) {
        val item = dataProvider[position]
        holder.firstText?.setTextOrHide(item.manufacturerModelName)
        // Shows the scan code, falling back to the inventory number only when the scan code is
        // null.
        holder.secondText?.setTextOrHide(item.scanCode ?: item.inventoryNumber)
        holder.thirdText?.setTextOrHide(item.transferDestination)
        holder.fourthText?.setTextOrHide(item.toWorkerName)
        holder.fifthText?.setTextOrHide(item.stockQtyAndUnitName)
        // Assets and allocations are summed into one plural string, so 2 assets and 1 allocation
        // show the form for 3. Rows with neither hide the link layout, which matters because views
        // are recycled.
        if (item.numberOfStoredAssets > 0 || item.numberOfStoredAllocations > 0) {
            val sumOfStoredItems = item.numberOfStoredAssets + item.numberOfStoredAllocations
            holder.linkDescription?.setTextOrHide(holder.context.resources.getQuantityString(R.plurals.numberOfStoredAssets, sumOfStoredItems, sumOfStoredItems))
            holder.linkLayout?.visibility = View.VISIBLE
            holder.linkUnderline?.visibility = View.INVISIBLE
        } else {
            holder.linkLayout?.visibility = View.GONE
        }
        // The checkbox only mirrors isSelected; taps are handled by the content layout listener
        // set at the end of binding.
        holder.checkBox?.isClickable = false
        val checkBox = holder.checkBox
        checkBox?.setState(if (item.isSelected) MultiStateCheckBox.State.CHECKED else MultiStateCheckBox.State.UNCHECKED)
        val imageUrl = item.imageUrl
        holder.icon?.let { icon ->
            // Loads the item image with the tool placeholder
            val requestCreator = holder.picasso.load(imageUrl)
            // The same tool drawable is shown while loading and when the load fails. fit() scales
            // the image to the icon's measured size.
            requestCreator.error(R.drawable.ic_placeholder_tool)
            requestCreator.placeholder(R.drawable.ic_placeholder_tool)
            requestCreator.noFade()
            requestCreator.fit()
            requestCreator.into(icon, null)
        }
        val badgeLayout = holder.badge
        val context = holder.context
        // Badge for the allocation status; other statuses show none
        val badge: Badge? = when (item.allocationStatus?.ordinal) {
            // Cases match the status's ordinal rather than a named constant, so reordering the
            // enum changes which badge appears. Null, 0, 6 and ordinals above 7 get no badge.
            1 -> Badge(context.getString(R.string.available), BadgeSeverity.SUCCESS)
            2 -> Badge(context.getString(R.string.lost_of_stolen), BadgeSeverity.CRITICAL)
            3 -> Badge(context.getString(R.string.in_repair), BadgeSeverity.INFORMATIVE)
            4 -> Badge(context.getString(R.string.consumed), BadgeSeverity.CRITICAL)
            5 -> Badge(context.getString(R.string.reserved), BadgeSeverity.WARNING)
            7 -> Badge(context.getString(R.string.disposed), BadgeSeverity.CRITICAL)
            else -> null
        }
        // Removing badges in the else branch clears any badge left from a previous item in a
        // recycled view.
        if (badge != null) {
            badgeLayout?.visibility = View.VISIBLE
            badgeLayout?.setBadges(listOf(badge), BadgeLayoutStyle.COMPACT_VIEW)
        } else {
            badgeLayout?.visibility = View.GONE
            badgeLayout?.removeBadges()
        }
        // A new listener is created on each bind and captures this item and position, so it acts
        // on the row as it was bound at that moment.
        val itemForCheckboxHandling = ConfirmRowClickListener(item, this, holder, position)
        holder.contentLayout?.setOnClickListener(itemForCheckboxHandling)
    }

    /**
     * Called when RecyclerView needs a new [CheckBoxRowViewHolder] of the given type to represent an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckBoxRowViewHolder {
        // The Picasso instance is passed to the holder, and onBindViewHolder then uses it through
        // holder.picasso.
        return CheckBoxRowViewHolder(confirmDeliveryActivity, picasso, parent)
    }
}
