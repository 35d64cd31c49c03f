package app.assetdetails.listeners

import app.ui.textarea.ResultCallback
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.IdentificationDetailsViewAdapter

class IdentificationSerialListener(
    private val adapter : IdentificationDetailsViewAdapter
) : ResultCallback {

    override fun onResult(value : String?, resetView : Boolean) {
        adapter.uiCoordinator.showProgress()
        // Stored untrimmed, unlike the scan and inventory values.
        adapter.addAssetActivity.identificationDetailsModel.serialNo = value
        adapter.uiCoordinator.hideProgress()
        if (resetView)
            // Serial errors are cleared only when resetView is set.
            adapter.addAssetActivity.errorCodes.removeAll(adapter.errorCodeProvider.serialErrors())
    }

}
