/*
 * Implements the allocation list navigation contract by launching AllocationListActivity with one
 * quantity item's details packed into intent extras. Both methods write the same extra keys, which
 * the receiving activity reads back. They differ only in that editing adds flags so an existing
 * list screen is reused. The applied sort and filter state is attached as a parcelable only when
 * one is given.
 */
package allocationlist.navigator

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import app.filter.model.AppliedSortAndFilter
import com.am.feature.quantityitem.allocationlist.presentation.view.AllocationListActivity
import navigator.allocation.AllocationListNavigator as AllocationListNavigatorContract

class AllocationListNavigator : AllocationListNavigatorContract {

    override fun addAllocation(activity: Activity, quantityItemId: Int, quantityItemManufacturerModelName: String?,
                               quantityItemName: String?, quantityItemScanCode: String?, quantityItemInvNumber: String?,
                               quantityItemQuantity: Double, quantityItemStockUnit: String?,
                               quantityItemImageUrl: String?, appliedFilter: Parcelable?) {
        activity.startActivity(Intent(activity, AllocationListActivity::class.java).apply {
            // The id is put as an Int, so the receiver must read it with an Int getter; the
            // quantity is likewise written as a Double.
            putExtra("quantity_item_id_key", quantityItemId)
            putExtra("quantity_item_manufacturer_model_name_key", quantityItemManufacturerModelName)
            putExtra("quantity_item_name_key", quantityItemName)
            putExtra("quantity_item_scan_code_key", quantityItemScanCode)
            putExtra("quantity_item_inv_number_key", quantityItemInvNumber)
            putExtra("quantity_item_quantity_key", quantityItemQuantity)
            putExtra("quantity_item_stock_unit_key", quantityItemStockUnit)
            putExtra("quantity_item_image_url", quantityItemImageUrl)
            // A null filter leaves this extra out entirely; a non-null value must be an
            // AppliedSortAndFilter, or the cast throws ClassCastException.
            appliedFilter?.let { putExtra("intent_key_sort_filter_parcelable", it as AppliedSortAndFilter) }
        })
    }
    override fun editAllocation(activity: Activity, quantityItemId: Int, quantityItemManufacturerModelName: String?,
                                quantityItemName: String?, quantityItemScanCode: String?, quantityItemInvNumber: String?,
                                quantityItemQuantity: Double, quantityItemStockUnit: String?,
                                quantityItemImageUrl: String?, appliedFilter: Parcelable?) {
        activity.startActivity(Intent(activity, AllocationListActivity::class.java).apply {
            // CLEAR_TOP makes Android finish any activities above an existing
            // AllocationListActivity in the task instead of stacking another list screen on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            putExtra("quantity_item_id_key", quantityItemId)
            putExtra("quantity_item_manufacturer_model_name_key", quantityItemManufacturerModelName)
            putExtra("quantity_item_name_key", quantityItemName)
            putExtra("quantity_item_scan_code_key", quantityItemScanCode)
            putExtra("quantity_item_inv_number_key", quantityItemInvNumber)
            putExtra("quantity_item_quantity_key", quantityItemQuantity)
            putExtra("quantity_item_stock_unit_key", quantityItemStockUnit)
            putExtra("quantity_item_image_url", quantityItemImageUrl)
            appliedFilter?.let { putExtra("intent_key_sort_filter_parcelable", it as AppliedSortAndFilter) }
        })
    }
}
