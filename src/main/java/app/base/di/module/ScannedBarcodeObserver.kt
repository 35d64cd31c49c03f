/*
 * Handles each barcode from a scan stream for the confirm-delivery scanner screen. It looks the
 * scanned value up in the fragment's search items, picks a set of snack messages based on the
 * list's scan feature, then reports the outcome and refreshes the found-items counter. All state
 * lives in the fragment: this observer reads barcodeScanSearchItems, writes barcodeScanFeature,
 * and marks matched items as scanned by replacing them in allItems. Completion and errors from the
 * stream are ignored, so nothing is shown when scanning fails.
 */
package app.base.di.module

import app.identify.barcodescanner.model.Barcode
import app.barcode.model.BarcodeScanFeature
import app.base.di.module.ConfirmDeliveryScannerFragment.ScanStatusMessage
import app.base.di.module.ConfirmDeliveryScannerFragment.SnackMessage
import com.landalia.mobile.ontrack3.R
import io.reactivex.observers.DisposableObserver

/**
 * Observer that compares each scanned barcode with the current search list and shows the result.
 */
class ScannedBarcodeObserver(private val fragment: ConfirmDeliveryScannerFragment) : DisposableObserver<Barcode>() {

    override fun onComplete() {
        // Nothing to do when the scan stream completes.
    }

    override fun onNext(scannedData: Barcode) {
        val barcodeScanItems = fragment.barcodeScanSearchItems
        val barcodeScans = barcodeScanItems.allItems
        // This is a linear search in which the first matching item wins, so later duplicates of
        // the same code are never reached.
        val items = barcodeScans.iterator()
        // Index of the first item whose scan code or inventory number matches, -1 if none does
        var index = 0
        while (true) {
            if (!items.hasNext()) {
                index = -1
                break
            }
            val barcodeScanItem = items.next()
            // This throws only if the counter has turned negative, which would need more than
            // Int.MAX_VALUE items to overflow it.
            if (index < 0) {
                throw ArithmeticException()
            }
            // A hit on either field counts, so scanning an item's inventory number finds it even
            // when that item also has a scan code.
            if (scannedData.value == barcodeScanItem.scanCode || scannedData.value == barcodeScanItem.inventoryNumber) {
                break
            }
            index++
        }
        val searchItems = barcodeScanItems
        val scanFeatures = BarcodeScanFeature.values()
        // barcodeScanScanFeature is used as an ordinal into the enum values, so a value outside
        // that range throws.
        val scanFeature = scanFeatures[searchItems.barcodeScanScanFeature]
        fragment.barcodeScanFeature = scanFeature
        // Only confirm-delivery supplies success and warning messages; every other feature passes
        // null for both.
        val resolveAndDisplayMessages: ScanStatusMessage = if (scanFeature === BarcodeScanFeature.CONFIIRM_DELIVERY) {
            val scanSuccessMessage = SnackMessage(R.string.confirm_delivery_scanned_success, R.drawable.ic_alert_check)
            val scanDoneAlready = SnackMessage(R.string.confirm_delivery_scanned_already, R.drawable.ic_alert_check)
            val failureMessage = SnackMessage(R.string.confirm_delivery_scanned_none, R.drawable.ic_alert_error)
            val warningMessage = SnackMessage(R.string.confirm_delivery_allocation_warning, R.drawable.ic_alert_warning)
            val scanStatusMessage = ScanStatusMessage(scanSuccessMessage, scanDoneAlready, failureMessage, warningMessage)
            scanStatusMessage
        } else {
            val scanDoneAlready2 = SnackMessage(R.string.already_found_asset_text, R.drawable.ic_alert_check)
            val failureMessage2 = SnackMessage(R.string.assert_not_register_error_message, R.drawable.ic_alert_error)
            val scanStatusMessage2 = ScanStatusMessage(null, scanDoneAlready2, failureMessage2, null)
            scanStatusMessage2
        }
        // The warning flag is checked before the scanned flag, so an item that needs a warning is
        // never marked scanned here. A fresh match is marked, and a repeat match gets the
        // already-scanned message.
        if (index != -1) {
            val barcodeScanItem2 = barcodeScanItems.allItems[index]
            if (barcodeScanItem2.warningToBeShown) {
                val warningMessage = resolveAndDisplayMessages.warningMessage
                fragment.showSnack(fragment.resolveMessage(warningMessage), warningMessage?.drawable)
            } else if (barcodeScanItem2.scannedSuccessfully) {
                val scanDoneAlready = resolveAndDisplayMessages.scanDoneAlready
                val str = fragment.resolveMessage(scanDoneAlready, fragment.describeItem(barcodeScanItem2))
                fragment.showSnack(str, scanDoneAlready?.drawable)
            } else {
                // The item is replaced by a copy rather than mutated, so allItems must allow
                // assignment. The next scan of the same code then takes the already-scanned
                // branch.
                barcodeScanItems.allItems[index] = barcodeScanItem2.copy(scannedSuccessfully = true)
                val scanSuccessMessage = resolveAndDisplayMessages.scanSuccessMessage
                fragment.showStatus("confirm_delivery_camera_scan", "found")
                val str2 = fragment.resolveMessage(scanSuccessMessage, fragment.describeItem(barcodeScanItem2))
                fragment.showSnack(str2, scanSuccessMessage?.drawable)
            }
        } else {
            val failureMessage = resolveAndDisplayMessages.failureMessage
            fragment.showStatus("confirm_delivery_camera_scan", "not_found")
            fragment.showSnack(fragment.resolveMessage(failureMessage), failureMessage?.drawable)
        }
        // The count is taken after the update above, so it includes this scan. For example, 3
        // found of 10 items selects the plural form for 3 and formats both numbers.
        val countOfCheckedItems = fragment.countFoundItems()
        fragment.foundTextView.text = fragment.resources.getQuantityString(R.plurals.numberOfScannedItemsForConfirmDelivery, countOfCheckedItems, countOfCheckedItems, fragment.itemCount)
    }

    override fun onError(e: Throwable) {
        // Scan errors are ignored.
    }
}
