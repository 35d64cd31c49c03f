/*
 * Binds a mutable list of asset transfer history items to expandable RecyclerView rows. On each
 * bind, the item's isExpanded flag chooses between a collapsed row and an expanded row. A
 * collapsed row shows only the id and date. An expanded row adds workers, locations, task code and
 * notes, and its isShowingMore flag sets how many note lines show. Click listeners are attached
 * once, when a holder is created. Each expanded bind with notes adds a ShowMorePreDrawListener
 * that settles the toggle label after layout.
 */
package app.assetdetails.presentation.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import asset.details.transfer.AssetTransferHistoryItem
import asset.details.transfer.TransferLocation
import com.landalia.mobile.ontrack3.R
import unnamed.ToggleClickListener

class TransferHistoryAdapter(
    context: Context,
    assetTransferHistories: MutableList<AssetTransferHistoryItem>
) : RecyclerView.Adapter<TransferHistoryViewHolder>() {

    /**
     * The caller's list is held by reference, so the adapter reads it directly rather than from a
     * copy.
     */
    val mList: MutableList<AssetTransferHistoryItem>

    private val inflater: LayoutInflater
    /**
     * Holds the most recently inflated row and is used only inside onCreateViewHolder.
     */
    private lateinit var currentView: View

    init {
        mList = assetTransferHistories
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: TransferHistoryViewHolder, position: Int) {
        // The item is read at the holder's current adapter position, not at the position argument.
        // A NO_POSITION (-1) value would make this lookup throw.
        val model = mList[holder.getAdapterPosition()]
        var c = holder.rowView.findViewById<TextView>(R.id.transferIdValue)
        holder.setTextOrDash(c, model.transferId.toString())
        c = holder.rowView.findViewById(R.id.transferDateValue)
        holder.setTextOrDash(c, model.transferDate)
        // Collapsed rows hide the whole child layout, so only the id and date above are refreshed
        // for them.
        if (model.isExpanded) {
            holder.rowView.findViewById<View>(R.id.childLayout).visibility = View.VISIBLE
            (holder.rowView.findViewById<View>(R.id.expandableImage) as ImageView).setImageResource(R.drawable.ic_expand_less)
            c = holder.rowView.findViewById(R.id.fromWorkerText)
            holder.setTextOrDash(c, model.fromWorkerDetails.name)
            c = holder.rowView.findViewById(R.id.applicationText)
            holder.setTextOrDash(c, model.applicationType)
            c = holder.rowView.findViewById(R.id.toWorkerText)
            holder.setTextOrDash(c, model.toWorkerDetails.name)
            c = holder.rowView.findViewById(R.id.fromLocationText)
            // This write to fromLocationText is overwritten further down by the
            // storage-or-location name.
            holder.setTextOrDash(c, model.fromLocationDetails.name)
            c = holder.rowView.findViewById(R.id.transferByText)
            holder.setTextOrDash(c, model.transferByDetails.name)
            c = holder.rowView.findViewById(R.id.taskCodeText)
            holder.setTextOrDash(c, model.taskCode)
            // A storage asset with a name takes precedence over the plain location
            var to = model.toStorageAssetDetails
            // A storage asset with a non-empty name is shown. A null storage asset, or one with an
            // empty name, falls back to toLocationDetails.
            if (to == null || TextUtils.isEmpty(to.name)) {
                to = model.toLocationDetails
            }
            c = holder.rowView.findViewById(R.id.toLocationText)
            holder.setTextOrDash(c, to!!.name)
            var from: TransferLocation? = model.fromStorageAssetDetails
            if (from == null || TextUtils.isEmpty(from.name)) {
                from = model.fromLocationDetails
            }
            c = holder.rowView.findViewById(R.id.fromLocationText)
            holder.setTextOrDash(c, from!!.name)
            val notes: String? = model.notes
            val isShowingMore = model.isShowingMore
            val textView = holder.rowView.findViewById<TextView>(R.id.notesText)
            val title = holder.rowView.findViewById<TextView>(R.id.notesHeader)
            val showMore = holder.rowView.findViewById<TextView>(R.id.showMore)
            // An empty string still registers the listener, which then picks show less.
            if (notes != null) {
                textView.viewTreeObserver.addOnPreDrawListener(
                    ShowMorePreDrawListener(
                        holder,
                        showMore,
                        textView,
                        notes
                    )
                )
            }
            // Collapsed notes are capped at the holder's line limit, and expanded notes are
            // unbounded. The pre-draw listener later compares the laid-out line count against this
            // maxLines.
            if (!isShowingMore) {
                textView.maxLines = holder.collapsedMaxLines
            } else {
                textView.maxLines = Int.MAX_VALUE
            }
            // Null or empty notes hide the text, header and toggle together.
            if (TextUtils.isEmpty(notes)) {
                textView.visibility = View.GONE
                title.visibility = View.GONE
                showMore.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                title.visibility = View.VISIBLE
                showMore.visibility = View.VISIBLE
                textView.text = notes
            }
        } else {
            // Only the child layout is hidden, so its fields keep their old values until the row
            // is next bound expanded.
            holder.rowView.findViewById<View>(R.id.childLayout).visibility = View.GONE
            (holder.rowView.findViewById<View>(R.id.expandableImage) as ImageView).setImageResource(R.drawable.ic_expand_more)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferHistoryViewHolder {
        currentView = inflater.inflate(R.layout.asset_transfer_history_item, parent, false)
        val holder = TransferHistoryViewHolder(currentView)
        val si = currentView.findViewById<View>(R.id.assetDetailsLayout)
        // Listeners are set per created holder, not per bind. The assetDetailsLayout view gets
        // ToggleClickListener with 0 and the showMore text gets 1, both with this adapter and
        // holder. A view missing from the layout gets no listener.
        if (si != null) {
            si.setOnClickListener(ToggleClickListener(0, this, holder))
        }
        val sure = holder.itemView.findViewById<TextView>(R.id.showMore)
        if (sure != null) {
            sure.setOnClickListener(ToggleClickListener(1, this, holder))
        }
        return holder
    }

}
