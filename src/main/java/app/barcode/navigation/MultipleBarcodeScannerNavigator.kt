/*
 * Opens the multi-barcode scanner screen for a result. The scan mode and the inventory session
 * transfer go in as intent extras, and the caller gets the outcome back through requestCode.
 */
package app.barcode.navigation

import android.app.Activity
import android.content.Intent
import app.data.parcel.Transfer
import app.identify.barcodescanner.view.ScanMode
import com.gartevo.assetmanagement.multibarcodescanner.presentation.view.MultipleBarcodeScannerActivity

class MultipleBarcodeScannerNavigator {

    fun openScanner(activity: Activity, checkInventorySession: Transfer, requestCode:Int) {
        val intent = Intent(activity, MultipleBarcodeScannerActivity::class.java).apply {
            // The mode travels as an enum ordinal, so the receiving screen must map it back using
            // ScanMode's declaration order.
            putExtra("key_scan_mode", ScanMode.MULTIPLE.ordinal)
            putExtra("CHECK_INVENTORY_SESSION", checkInventorySession)
        }

        activity.startActivityForResult(intent, requestCode)
    }
}
