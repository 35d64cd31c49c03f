package feature.identify.view.listeners

import android.widget.RelativeLayout
import app.identify.barcodescanner.model.Barcode
import com.am.feature.identify.presentation.identify.view.IdentifyActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.observers.DisposableObserver

/**
 * Subscribes to data that is being discovered by barcode scanner
 *
 * Holds reference to last scanned barcode and returns it when complete is called
 */
class BarcodeDataSubscriber(val activity: IdentifyActivity) : DisposableObserver<Barcode>() {
  /**
   * With no barcode received before completion, the activity is not finished.
   */
  override fun onComplete() {
    if (activity.scanResult != null) {
      IdentifyActivity.finishWithBarcode(activity, activity.scanResult!!.value)
    }
  }

  /**
   * Only the latest barcode is kept. Each new one overwrites the previous.
   */
  override fun onNext(scannedData: Barcode) {
    activity.scanResult = scannedData
  }

  /**
   * Shows the error text and finishes with a null barcode, so the caller still gets a result.
   */
  override fun onError(e: Throwable) {
    activity.getSnackBarView().showIfNotEmpty(activity.findViewById<RelativeLayout>(R.id.identify_activity),
        activity.getString(R.string.error_occured) + " = " + e.message)
    IdentifyActivity.finishWithBarcode(activity, null)
  }
}
