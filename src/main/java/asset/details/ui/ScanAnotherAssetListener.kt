/*
 * Handles a dialog's action by logging an analytics event and opening the barcode scanner in
 * single-scan mode so another asset can be scanned.
 */
package asset.details.ui

import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import app.identify.barcodescanner.view.ScanMode
import ui.design.dialog.listener.DialogCallback

class ScanAnotherAssetListener(val activity: AssetDetailsActivity): DialogCallback {
    override fun onAction() {
        activity.trackEvent("scan_another_asset")
        // 5 is the request code of the barcode scanner
        activity.identifyFlowController.launchBarcodeScanner(activity, 5, ScanMode.SINGLE, null, null)
    }

}
