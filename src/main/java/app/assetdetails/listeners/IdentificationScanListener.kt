/*
 * Applies a scanned code to the asset being added. The code is stored trimmed, scan-code errors
 * are cleared and the scan code type is recomputed. The coordinator and the mandatory-field
 * markers are then refreshed.
 */
package app.assetdetails.listeners

import app.alerts.detail.updateMandatoryFields
import app.asset.validation2.InventoryErrorSets
import app.ui.textarea.ResultCallback
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.IdentificationDetailsViewAdapter

class IdentificationScanListener(
    private val adapter : IdentificationDetailsViewAdapter
) : ResultCallback {

    override fun onResult(value : String?, resetView : Boolean) {
        adapter.addAssetActivity.assetProperties.apply {
            // Trimming on it <= ' ' strips spaces and control characters from both ends, so "
            // AB12\n" becomes "AB12", and a null value stays null.
            scanCode = value?.trim { it <= ' ' }
            // Scan-code errors are cleared on every result, whatever resetView says.
            adapter.addAssetActivity.errorCodes.removeAll(InventoryErrorSets().scanCodeErrors())
            adapter.scanCodeType = adapter.updateScanCodeType(value?.trim { it <= ' ' })
            adapter.addAssetUiCoordinator.onDone()
            adapter.addAssetUiCoordinator.onRefresh()
            adapter.updateMandatoryFields(adapter.view)
        }
    }

}
