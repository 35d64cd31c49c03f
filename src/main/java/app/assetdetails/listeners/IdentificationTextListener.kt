/*
 * Stores the entered inventory number, trimmed of spaces and control characters, then notifies the
 * coordinator and updates the mandatory-field markers.
 */
package app.assetdetails.listeners

import app.alerts.detail.updateMandatoryFields
import app.asset.validation2.InventoryErrorSets
import app.ui.textarea.ResultCallback
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.IdentificationDetailsViewAdapter

class IdentificationTextListener(
    private val adapter : IdentificationDetailsViewAdapter
) : ResultCallback {

    override fun onResult(value : String?, resetView : Boolean) {
        adapter.addAssetActivity.assetProperties.inventoryNo = value?.trim { it <= ' ' }
        adapter.addAssetUiCoordinator.onDone()
        adapter.addAssetUiCoordinator.onRefresh()
        adapter.updateMandatoryFields(adapter.view)
        // Inventory-number errors are dropped only when resetView is true. This happens after the
        // coordinator and the mandatory fields have already been updated.
        if (resetView)
            adapter.addAssetActivity.errorCodes.removeAll(InventoryErrorSets().inventoryNumberErrors())
    }

}
