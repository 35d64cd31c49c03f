package feature.identify.flowcontroller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.document.di.FeatureToggleDefaults
import app.identify.barcodescanner.view.ScanMode
import app.identify.di.DaggerIdentifyComponent
import app.identify.di.IdentifyFlowControllerModule
import app.nfc.battery.NfcAvailability
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity
import com.am.feature.identify.presentation.identify.view.IdentifyActivity
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.UxFlowToggle
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

/**
 * Flow controller responsible for launching identify flow
 */
class IdentifyFlowController(
  context: Context
) {

  @Inject
  lateinit var nfcAvailabilityInteractor: NfcAvailability

  @Inject
  lateinit var getFeatureToggleInteractor: FeatureToggleInteractor

  /**
   * Injection runs during construction, so the lateinit fields are set before any launch method
   * can use them.
   */
  init {
    val parentComponent = DaggerIdentifyComponent.builder()
        .identifyFlowControllerModule(IdentifyFlowControllerModule(context))
        .build()
    parentComponent.inject(this)
  }

  /**
   * Launches identify flow with barcode and touch (if available) scan.
   * Uses [Activity.startActivityForResult] to wait for result
   *
   * @param activity the source activity
   * @param requestCode request code to use in [Activity.startActivityForResult]
   */
  fun launchIdentifyWithBarcodeAndTouchScan(activity: Activity, requestCode: Int) {
    // The observer is created per call, so each launch keeps its own activity and request code.
    FeatureToggleDefaults.toggle(getFeatureToggleInteractor, UxFlowToggle.IdentifyWithTouchToggle)
        .subscribe(LaunchObserver(activity, requestCode))
  }

  /**
   * Launches barcode scanner without nfc options.
   * Uses [Activity.startActivityForResult] to wait for result
   *
   * @param activity the source activity
   * @param requestCode request code to use in [Activity.startActivityForResult]
   * @param barcodeScannerMode preferred scan mode [ScanMode]
   */
  fun launchBarcodeScanner(
    activity: Activity, requestCode: Int, barcodeScannerMode: ScanMode,
    includeNvrItems: Parcelable?, context: String?
  ) {
    val intent = Intent(activity, BarcodeScannerActivity::class.java)
    // The mode is sent as its ordinal, so reordering ScanMode changes which mode the scanner
    // reads.
    intent.putExtra("key_scan_mode", barcodeScannerMode.ordinal)
    activity.startActivityForResult(intent, requestCode)
  }

  /**
   * Opens IdentifyActivity only when the toggle is INCLUDE and NFC is enabled. Every other
   * outcome, including errors, opens the single-tag barcode scanner with the same request code.
   */
  inner class LaunchObserver(
    private val activity: Activity,
    private val requestCode: Int
  ) : DisposableSingleObserver<FeatureToggle>() {

    /**
     * A failed toggle lookup still launches the barcode-only scanner, so the caller always gets an
     * activity result.
     */
    override fun onError(e: Throwable) {
      launchBarcodeScanner(activity, requestCode, ScanMode.SINGLE_TAG_SCAN, null, null)
    }

    override fun onSuccess(inAppUxState: FeatureToggle) {
      if (inAppUxState != FeatureToggle.INCLUDE) {
        launchBarcodeScanner(activity, requestCode, ScanMode.SINGLE_TAG_SCAN, null, null)
      } else {
        // The NFC check runs when the toggle result arrives, not when the launch was requested.
        if (nfcAvailabilityInteractor.isEnabled()) {
          val intent = Intent(activity, IdentifyActivity::class.java)
          activity.startActivityForResult(intent, requestCode)
        } else {
          launchBarcodeScanner(activity, requestCode, ScanMode.SINGLE_TAG_SCAN, null, null)
        }
      }
    }
  }
}
