/*
 * Stores the entered serial number on the asset properties as given, without trimming, and then
 * notifies the coordinator.
 */
package app.assetdetails.listeners

import app.asset.validation2.InventoryErrorSets
import app.ui.textarea.ResultCallback
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.IdentificationDetailsViewAdapter

class IdentificationSerialListener(
    private val adapter : IdentificationDetailsViewAdapter
) : ResultCallback {

    override fun onResult(value : String?, resetView : Boolean) {
        adapter.addAssetUiCoordinator.onRefresh()
        adapter.addAssetActivity.assetProperties.serialNo = value
        adapter.addAssetUiCoordinator.onDone()
        // Serial-number errors are removed only when resetView is true. Otherwise errors raised
        // earlier stay in the list.
        if (resetView)
            adapter.addAssetActivity.errorCodes.removeAll(InventoryErrorSets().serialNumberErrors())
    }

}
