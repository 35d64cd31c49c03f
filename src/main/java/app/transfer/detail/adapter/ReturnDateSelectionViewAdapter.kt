/*
 * Fills each row of a transfer-item list with the item's image and text fields, then ends the row
 * with a date picker for the item's return date. onCreateViewHolder inflates one return-date row
 * layout and wraps it in a ReturnDateSelectionViewHolder with the shared Picasso instance.
 * onBindViewHolder writes the fields through the holder's bindImage and bindDate, then sets up the
 * picker. The picker is enabled only for items whose isReturnDateApplicable is true, shows the
 * item's returnDate in the given time zone and has the moment of binding as its lower bound.
 * Picked dates reach the ReturnDateListener through a listener built on each bind.
 */
package app.transfer.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.transferview.detail.listener.ReturnDateListener
import app.transferview.detail.viewholder.ReturnDatePickerListener
import app.transferview.detail.viewholder.ReturnDateSelectionViewHolder
import com.am.ui.design.badge.BadgeViewLayout
import com.am.ui.design.datepicker.DatePickerView
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import design.badge.datamodel.BadgeLayoutStyle
import transfer.datamodel.TransferAssetDataModel
import transfer.datamodel.TransferItemModel
import transfer.datamodel.TransferQtyItemAllocationModel
import java.util.Date

/**
 * The list is read-only here, so this adapter never adds or removes rows itself. getItemCount
 * reads the list's size on every call.
 */
class ReturnDateSelectionViewAdapter(context: Context, private val picasso: Picasso, private val transferItemList: List<TransferItemModel>, private val timeZone: String?, private val onItemClickListener: ReturnDateListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The inflater is taken once from the constructor's context and reused for every row this
     * adapter creates.
     */
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount(): Int {
        return transferItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        val viewHolder = holder as ReturnDateSelectionViewHolder
        val item = transferItemList[position]
        val itemClickListener = onItemClickListener
        // Asset items hide the quantity and allocation status; quantity items show them.
        if (item is TransferAssetDataModel) {
            val iconImageView = viewHolder.itemView.findViewById<AppCompatImageView>(R.id.assetIconImageView)
            val assetModel = item
            // The fallback drawable differs by type: asset rows get the tool placeholder, while
            // quantity rows get the disabled quantity icon.
            viewHolder.bindImage(iconImageView, assetModel.imageUrl, R.drawable.ic_placeholder_tool)
            val firstTextView = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.firstTxtView)
            // Every text field in both branches, names and quantity included, is written through
            // bindDate.
            viewHolder.bindDate(firstTextView, assetModel.assetDisplayName)
            val secondTextView = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.secondTxtView)
            val currentLocation = assetModel.currentLocation
            val str = currentLocation?.name
            viewHolder.bindDate(secondTextView, str)
            val thirdTextView = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.thirdTxtView)
            viewHolder.bindDate(thirdTextView, item.scanCodeOrInventoryNumber)
            val fourthTextView = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.fourthTxtView)
            // Rows are recycled, so these views must be hidden here. Otherwise a row that last
            // showed a quantity item would keep its quantity and status badges.
            fourthTextView.visibility = View.GONE
            val allocationStatusLayout = viewHolder.itemView.findViewById<LinearLayout>(R.id.allocationStatus)
            allocationStatusLayout.visibility = View.GONE
        } else if (item is TransferQtyItemAllocationModel) {
            val iconImageView2 = viewHolder.itemView.findViewById<AppCompatImageView>(R.id.assetIconImageView)
            val allocationModel = item
            viewHolder.bindImage(iconImageView2, allocationModel.imageUrl, R.drawable.ic_quantity_item_disable)
            val firstTextView2 = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.firstTxtView)
            viewHolder.bindDate(firstTextView2, allocationModel.displayName)
            val secondTextView2 = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.secondTxtView)
            viewHolder.bindDate(secondTextView2, allocationModel.allocationName)
            val thirdTextView2 = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.thirdTxtView)
            viewHolder.bindDate(thirdTextView2, item.scanCodeOrInventoryNumber)
            val fourthTextView2 = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.fourthTxtView)
            viewHolder.bindDate(fourthTextView2, allocationModel.transferQuantity.toString())
            // Both statuses become badge items through the same model method. Each badge layout
            // gets a one-element list in the compact style.
            val statusText = allocationModel.toStatusItem(allocationModel.fromStatus)
            val statusText2 = allocationModel.toStatusItem(allocationModel.toStatus)
            val allocationStatusLayout2 = viewHolder.itemView.findViewById<LinearLayout>(R.id.allocationStatus)
            allocationStatusLayout2.visibility = View.VISIBLE
            val fromStatusBadge = viewHolder.itemView.findViewById<BadgeViewLayout>(R.id.fromStatus)
            val badgeLayoutStyle = BadgeLayoutStyle.COMPACT_VIEW
            fromStatusBadge.setBadges(listOf(statusText), badgeLayoutStyle)
            val toStatusBadge = viewHolder.itemView.findViewById<BadgeViewLayout>(R.id.toStatus)
            val badgeLayoutStyle2 = BadgeLayoutStyle.COMPACT_VIEW
            toStatusBadge.setBadges(listOf(statusText2), badgeLayoutStyle2)
        }
        val returnDateView = viewHolder.itemView.findViewById<DatePickerView>(R.id.returnDateSelectionView)
        // The enabled state is set on every bind, so a recycled row cannot carry an enabled picker
        // over from an applicable item to one that is not.
        returnDateView.setEnable(item.isReturnDateApplicable)
        returnDateView.setTimeZone(timeZone)
        returnDateView.setDate(item.returnDate)
        // Date() is taken at bind time, so the minimum moves forward each time the row is bound
        // again. For example, scrolling back hours later raises it by those hours. A stored
        // returnDate earlier than that minimum is still passed to setDate just above.
        returnDateView.setMinDate(Date())
        // The picker above got timeZone even when it was null, but the listener gets an empty
        // string instead. The listener captures the item bound now, so a recycled row does not
        // report its earlier item.
        val returnDatePickerListener = ReturnDatePickerListener(viewHolder, timeZone.orEmpty(), item, itemClickListener)
        returnDateView.setDateSelectListener(returnDatePickerListener)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The view type i is ignored, so every row uses the same layout. attachToRoot is false
        // because RecyclerView adds the view to the parent itself.
        val view = inflater.inflate(R.layout.layout_return_date_selection_item, viewGroup, false)
        return ReturnDateSelectionViewHolder(view, picasso)
    }
}
