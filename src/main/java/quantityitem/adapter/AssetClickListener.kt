/*
 * Handles a tap on a row body or its chevron by opening the details screen for that row's item,
 * keyed only by its qtyId, with the adapter's activity as host.
 */
package quantityitem.adapter

import android.view.View
import navigator.NavigatorProvider
import quantity.list.viewmodel.datamodel.QuantityItemModel

class AssetClickListener(
    private val quantityItem: QuantityItemModel,
    private val adapter: QuantityAssetListAdapter,
    viewHolder: QuantityAssetListViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = adapter.quantityAssetListActivity
        NavigatorProvider.quantityItemDetailsNavigator.openQuantityItemDetails(activity, quantityItem.qtyId)
    }
}
