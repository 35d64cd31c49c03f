/*
 * Handles a tap on a row's allocation link by asking the allocation list navigator to add an
 * allocation for that row's item, passing its identifiers, name, stock figures, image URL and the
 * list's current filter.
 */
package quantityitem.adapter

import android.view.View
import navigator.NavigatorProvider
import quantity.list.viewmodel.datamodel.QuantityItemModel

class AllocationLinkClickListener(
    private val quantityItem: QuantityItemModel,
    private val adapter: QuantityAssetListAdapter,
    viewHolder: QuantityAssetListViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The activity is read through the adapter at tap time, so the filter passed is the view
        // model's current one, not the one at bind time.
        val activity = adapter.quantityAssetListActivity
        NavigatorProvider.allocationListNavigator.addAllocation(
            activity,
            quantityItem.qtyId,
            quantityItem.getManufacturerAndModel(),
            quantityItem.qtyName,
            quantityItem.scanCode,
            quantityItem.inventoryNumber,
            quantityItem.totalStockQuantity,
            quantityItem.stockUnitName,
            quantityItem.imageUrl,
            activity.quantityItemListViewModel.currentFilter,
            )
    }
}
