/*
 * Feeds a RecyclerView from a mutable list of quantity items. Each bind fills the holder from the
 * item at that position and attaches two new listeners, one for the row and one for its allocation
 * link. The activity is shared with holders for inflation and with listeners for navigation.
 * Changes to the public items list reach the screen only after the caller notifies the adapter.
 */
package quantityitem.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.am.feature.quantityitem.quantityitemlist.presentation.view.QuantityAssetListActivity
import com.squareup.picasso.Picasso
import quantity.list.viewmodel.datamodel.QuantityItemModel

class QuantityAssetListAdapter(
    val quantityAssetListActivity: QuantityAssetListActivity,
    val items: MutableList<QuantityItemModel> = ArrayList(),
    private val picasso: Picasso) : RecyclerView.Adapter<QuantityAssetListViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: QuantityAssetListViewHolder, position: Int) {
        val rowItem = items[position]

        holder.bind(rowItem)

        // Listeners are rebuilt on every bind and capture rowItem, so a recycled holder's clicks
        // always act on the item it now shows.
        val rowListener = AssetClickListener(rowItem, this, holder)
        val allocationListener = AllocationLinkClickListener(rowItem, this, holder)

        holder.setListeners(rowListener, allocationListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuantityAssetListViewHolder {
        // The activity is the holder's context for inflation and resources. An empty items list
        // gives zero rows, so this is never called.
        return QuantityAssetListViewHolder(quantityAssetListActivity, picasso, parent)
    }
}
