/*
 * Fills each row of a transfer-item list with the item's image, up to four text lines and the
 * worker it goes to, choosing the fields by whether the item is an asset or a quantity allocation.
 * onCreateViewHolder inflates one row layout for every position and wraps it in a
 * MultipleToWorkerViewHolder with the shared Picasso instance. onBindViewHolder then writes the
 * item at that position into that row's views. The adapter reads transferItems on every call, so a
 * change to that list shows only after the owner calls one of RecyclerView's notify methods. Taps
 * on the worker selector reach the QuantityListener through a listener built on each bind.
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
import app.transferview.detail.listener.QuantityListener
import app.transferview.detail.viewholder.MultipleToWorkerClickListener
import app.transferview.detail.viewholder.MultipleToWorkerViewHolder
import com.am.ui.design.badge.BadgeViewLayout
import com.am.ui.design.selector.FieldSelectorGrayCustomView
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import design.badge.datamodel.BadgeLayoutStyle
import transfer.datamodel.TransferAssetDataModel
import transfer.datamodel.TransferItemModel
import transfer.datamodel.TransferQtyItemAllocationModel

/**
 * transferItems is public and mutable, so other code can share and edit the same list this adapter
 * counts and binds from.
 */
class MultipleToWorkerViewAdapter(context: Context, private val picasso: Picasso, val transferItems: MutableList<TransferItemModel>, private val onItemClickListener: QuantityListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The inflater is taken once from the constructor's context and reused by every
     * onCreateViewHolder call.
     */
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount(): Int {
        return transferItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        val viewHolder = holder as MultipleToWorkerViewHolder
        val item = transferItems[position]
        val itemClickListener = onItemClickListener
        // Asset items hide the quantity and allocation status; quantity items show them.
        if (item is TransferAssetDataModel) {
            val iconImageView = viewHolder.itemView.findViewById<AppCompatImageView>(R.id.assetIconImageView)
            val assetModel = item
            // The fallback drawable differs by type: asset rows get the tool placeholder, while
            // quantity rows get the disabled quantity icon.
            viewHolder.bindImage(iconImageView, assetModel.imageUrl, R.drawable.ic_placeholder_tool)
            val firstTextView = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.firstTxtView)
            viewHolder.bindText(firstTextView, assetModel.assetDisplayName)
            val secondTextView = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.secondTxtView)
            val currentLocation = assetModel.currentLocation
            // A missing current location gives a null name, which goes to bindText as it is.
            val str = currentLocation?.name
            viewHolder.bindText(secondTextView, str)
            val thirdTextView = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.thirdTxtView)
            viewHolder.bindText(thirdTextView, item.scanCodeOrInventoryNumber)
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
            viewHolder.bindText(firstTextView2, allocationModel.displayName)
            val secondTextView2 = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.secondTxtView)
            viewHolder.bindText(secondTextView2, allocationModel.allocationName)
            val thirdTextView2 = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.thirdTxtView)
            viewHolder.bindText(thirdTextView2, item.scanCodeOrInventoryNumber)
            val fourthTextView2 = viewHolder.itemView.findViewById<AppCompatTextView>(R.id.fourthTxtView)
            viewHolder.bindText(fourthTextView2, allocationModel.transferQuantity.toString())
            // The same model method turns both the from status and the to status into badge items.
            // Each badge layout then gets a one-element list drawn in the compact style, so a row
            // shows exactly one badge on each side.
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
        // This part runs for every item. An item that is neither an asset nor a quantity
        // allocation gets only its worker selector bound.
        val workerNameTextView = viewHolder.itemView.findViewById<FieldSelectorGrayCustomView>(R.id.toWorkerSelectorView)
        val toWorker = item.toWorker
        // With no worker set, a null name is passed to the selector.
        val workerName = toWorker?.workerName
        workerNameTextView.setFieldText(workerName)
        // A new listener is made on each bind and replaces the one set before, so a recycled row
        // never keeps a listener built for an item it showed earlier.
        val multipleToWorkerClickListener = MultipleToWorkerClickListener(viewHolder, itemClickListener)
        workerNameTextView.setOnClickListener(multipleToWorkerClickListener)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The view type i is ignored, so every row uses the same layout. attachToRoot is false
        // because RecyclerView adds the view to the parent itself.
        val view = inflater.inflate(R.layout.layout_multiple_to_worker_item, viewGroup, false)
        return MultipleToWorkerViewHolder(view, picasso)
    }
}
