/*
 * Opens ValriVoActivity for one quantity item by packing the item's details into an Intent under
 * fixed string keys. The fragment and activity entry points write the same keys, so the receiving
 * screen reads them the same way. Only the activity variant also adds an allocation object.
 */
package valrivo.navigator

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.navigator.viewquantity.TransferAllocationNavigatorContract
import app.navigator.viewquantity.TransferQtyItemAllocationParcelable
import com.am.feature.quantityitem.valrivo.presentation.view.ValriVoActivity

/**
 * Navigator that opens the transfer allocation screen
 */
class TransferAllocationNavigator : TransferAllocationNavigatorContract {

    /**
     * requireContext() throws if the fragment is not attached, so this must be called while the
     * fragment is attached to a context.
     */
    override fun openAllocation(fragment: Fragment, quantityItemId: Int, manufacturerModelName: String?, quantityItemName: String?, scanCode: String?, inventoryNumber: String?, quantity: Double?, stockUnitName: String?, imageUrl: String?) {
        val allocationActivityIntent = Intent(fragment.requireContext(), ValriVoActivity::class.java)
        // The single id is sent as text (42 becomes "42") under a key named for an id list, so the
        // receiver must read a string extra, not an int.
        allocationActivityIntent.putExtra("quantity_item_ids_list_key", quantityItemId.toString())
        allocationActivityIntent.putExtra("quantity_item_manufacturer_model_name_key", manufacturerModelName)
        allocationActivityIntent.putExtra("quantity_item_name_key", quantityItemName)
        allocationActivityIntent.putExtra("quantity_item_scan_code_key", scanCode)
        allocationActivityIntent.putExtra("quantity_item_inv_number_key", inventoryNumber)
        // A nullable Double resolves to the Serializable overload, so the receiver must read it as
        // a serializable extra; a null is still stored under the key.
        allocationActivityIntent.putExtra("quantity_item_quantity_key", quantity)
        allocationActivityIntent.putExtra("quantity_item_stock_unit_key", stockUnitName)
        allocationActivityIntent.putExtra("quantity_item_image_url", imageUrl)
        fragment.startActivity(allocationActivityIntent)
    }

    /**
     * Builds the same extras as openAllocation, using the activity itself as the context.
     */
    override fun openAllocationFromActivity(activity: FragmentActivity, quantityItemId: Int, manufacturerModelName: String?, quantityItemName: String?, scanCode: String?, inventoryNumber: String?, quantity: Double?, stockUnitName: String?, imageUrl: String?, allocationParcelable: TransferQtyItemAllocationParcelable?) {
        val allocationActivityIntent = Intent(activity, ValriVoActivity::class.java)
        allocationActivityIntent.putExtra("quantity_item_ids_list_key", quantityItemId.toString())
        allocationActivityIntent.putExtra("quantity_item_manufacturer_model_name_key", manufacturerModelName)
        allocationActivityIntent.putExtra("quantity_item_name_key", quantityItemName)
        allocationActivityIntent.putExtra("quantity_item_scan_code_key", scanCode)
        allocationActivityIntent.putExtra("quantity_item_inv_number_key", inventoryNumber)
        allocationActivityIntent.putExtra("quantity_item_quantity_key", quantity)
        allocationActivityIntent.putExtra("quantity_item_stock_unit_key", stockUnitName)
        allocationActivityIntent.putExtra("quantity_item_image_url", imageUrl)
        // This extra exists only on this path, so the screen opened from a fragment never receives
        // it.
        allocationActivityIntent.putExtra("quantity_item_allocation_parcelable", allocationParcelable)
        activity.startActivity(allocationActivityIntent)
    }

}
