/*
 * Ends a tag read by returning a result to the hosting activity: the code under key_barcode_data,
 * or the possibly null error message under key_invalid_barcode_message.
 */
package app.identify.barcodescanner.view

import io.reactivex.observers.DisposableSingleObserver

class TagReadObserver(private val fragment: TagScannerFragment) : DisposableSingleObserver<String>() {
    override fun onSuccess(scanCode: String) {
        TagScannerFragment.finishWithResult(fragment, "key_barcode_data", scanCode)
    }

    override fun onError(e: Throwable) {
        TagScannerFragment.finishWithResult(fragment,
            "key_invalid_barcode_message",
            e.message
        )
    }
}
