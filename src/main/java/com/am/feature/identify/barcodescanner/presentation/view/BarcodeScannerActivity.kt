/*
 * Hosts a scanner screen that obtains camera permission, shows a tag or barcode scanning fragment
 * and returns the scanned value to the caller as an activity result. On each start the
 * PermissionsDispatcher-generated check either runs readScanMode directly or requests CAMERA, and
 * denials are reported through snackbars. readScanMode picks the fragment from the intent's scan
 * mode, places it in the layout and subscribes ScanDataSubscriber to its barcode stream. The
 * subscriber keeps the latest barcode and, on completion, finishes with it, except when opened
 * from the home dashboard with a value outside the tag number ranges, where it shows an error and
 * stays open.
 */
package com.am.feature.identify.barcodescanner.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import app.base.view.BaseActivity
import app.identify.barcodescanner.model.Barcode
import app.identify.barcodescanner.view.AppSettingsClickListener
import app.identify.barcodescanner.view.BarcodeScannerFragment
import app.identify.barcodescanner.view.PermissionDeniedClickListener
import app.identify.barcodescanner.view.ScanMode
import app.identify.barcodescanner.view.TagScannerFragment
import app.identify.barcodescanner.view.onRequestPermissionsResult
import app.identify.barcodescanner.view.readScanModeWithPermissionCheck
import app.navigator.AddAssetScanMode
import com.google.android.material.snackbar.Snackbar
import com.landalia.mobile.ontrack3.R
import io.reactivex.observers.DisposableObserver
import kotlinx.android.synthetic.main.activity_scanner.*
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates readScanModeWithPermissionCheck and the
 * onRequestPermissionsResult extension from the three CAMERA-annotated methods below.
 */
@RuntimePermissions
open class BarcodeScannerActivity : BaseActivity() {

    override fun shouldCheckAuthentication(): Boolean = false
    override fun getPendingLanguage() = "Identify Screen"

    /**
     * Only the last emission is kept, and onComplete reads it, so a stream that completes without
     * emitting yields null.
     */
    private var barcode: Barcode? = null
    protected var scannerFragment: BarcodeScannerFragment? = null
    /**
     * Stays 0 until readScanMode runs, which happens only once CAMERA is granted.
     */
    private var scanMode = 0
    /**
     * Compared in ScanDataSubscriber, where only barCodeType changes behaviour.
     */
    private val smartTagType = "smartTag"
    private val sensorTagType = "sensorTag"
    private val barCodeType = "barCode"
    /**
     * Stays DEFAULT when the extra is absent; valueOf in onCreate throws if the extra names no
     * constant.
     */
    private var callingScreenType = AddAssetScanMode.DEFAULT // Store the calling screen type
    private lateinit var scannerActivityLayout: LinearLayout

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the activity replaces the fragment and subscribes
        // again.
        readScanModeWithPermissionCheck()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scanner)
        supportActionBar?.hide()

        // Get the calling screen type
        intent.extras?.let { bundle ->
            bundle.getString("CALLING_SCREEN_TYPE")?.let { callingScreenTypeString ->
                callingScreenType = AddAssetScanMode.valueOf(callingScreenTypeString)
            }
        }

        scannerActivityLayout=findViewById<LinearLayout>(R.id.scanner_activity)!!
    }

    /**
     * No result is set here, unlike finishWithResult.
     */
    override fun onBackPressed() {
        // Track the event and finish the activity
        trackEvent("identify_asset_stop")
        finish()
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Does nothing if no fragment has been created yet.
        scannerFragment?.updateActivityIntent(intent)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The generated dispatcher routes the outcome to readScanMode, onPermissionDenied or
        // onNeverAskAgain.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @NeedsPermission(
            Manifest.permission.CAMERA
    )
    fun readScanMode() {
        // A missing extra falls back to the SINGLE mode.
        scanMode = intent.getIntExtra("key_scan_mode", ScanMode.SINGLE.value)
        showScanFragment()
    }

    @OnPermissionDenied(
            Manifest.permission.CAMERA
    )
    fun onPermissionDenied() {
        getSnackBarView().show(
            scanner_activity,
            getString(R.string.permission_rationale),
            R.string.ok,
            PermissionDeniedClickListener(this)
        )
    }

    @OnNeverAskAgain(
            Manifest.permission.CAMERA
    )
    /**
     * The system dialog will not appear again, so the action offers the app settings instead of a
     * retry.
     */
    fun onNeverAskAgain() {
        getSnackBarView().show(
            scanner_activity,
            getString(R.string.permission_denied_explanation),
            R.string.settings,
            AppSettingsClickListener(this)
        )
    }

    /**
     * Returns 0 before permission is granted.
     */
    fun currentScanMode() = scanMode

    open fun showScanFragment() {
        // Any other mode leaves scannerFragment unchanged, so on a first run no fragment is shown
        // and nothing subscribes.
        when (scanMode) {
            ScanMode.SINGLE_TAG_SCAN.value -> {
                scannerFragment = TagScannerFragment.getTagScannerFragment(scanMode)
            }
            ScanMode.SINGLE.value -> {
                scannerFragment = BarcodeScannerFragment.newInstance(scanMode, false)
            }
        }

        scannerFragment?.let {
            // replace removes whatever fragment is already in the container; the tag is the scan
            // mode number.
            supportFragmentManager.beginTransaction()
                .replace(R.id.scanner_activity, it, scanMode.toString())
                .commit()
        }

        subscribeToScanData()
    }

    open fun subscribeToScanData(){
        scannerFragment?.createBarcodeObservable()
            ?.subscribe(ScanDataSubscriber(this@BarcodeScannerActivity))
    }

    class ScanDataSubscriber(private val scannerActivity: BarcodeScannerActivity): DisposableObserver<Barcode>() {
        override fun onComplete() {
            if (scannerActivity.callingScreenType == AddAssetScanMode.HOME_DASHBOARD) {
                val barcodeData = scannerActivity.barcode?.value
                val scanType = try {
                    var barcodeType: Int? = null

                    // A non-numeric value, or one outside the Int range, makes toInt throw and is
                    // treated as a plain barcode by the catch below.
                    barcodeType = if (barcodeData != null) {
                        barcodeData.toInt()
                    } else {
                        null
                    }
                    // For example "302000000" gives smartTag, "306500000" gives sensorTag, and
                    // "123" or null gives barCode.
                    when (barcodeType) {
                        in 300_000_000..304_999_999 ->  scannerActivity.smartTagType
                        in 305_000_000..309_999_999 ->  scannerActivity.sensorTagType
                        else -> scannerActivity.barCodeType
                    }
                }  catch (e: Exception) {
                    scannerActivity.barCodeType
                }

                // On the dashboard only plain barcodes are rejected; smart and sensor tags fall
                // through to finishWithResult.
                if (scanType == scannerActivity.barCodeType) {
                    val snackbarView = scannerActivity.getSnackBarView()

                    // A value "123" gives "123 " followed by the error text; a null value gives
                    // the error text alone.
                    val displayMsg = (scannerActivity.barcode?.value
                            ?.plus(" ")
                            ?: "") + scannerActivity.getString(R.string.smart_tag_error_occured)

                    snackbarView.showWithIconStyled(
                        scannerActivity.scanner_activity,
                        displayMsg,
                        Snackbar.LENGTH_INDEFINITE,
                        R.drawable.ic_info_red
                    )

                    // Skips finishWithResult, so the activity stays open with no result set.
                    return
                }
            }


            scannerActivity.finishWithResult(scannerActivity.barcode?.value)
        }

        override fun onNext(scannedData: Barcode) {
            // Each emission overwrites the previous one.
            scannerActivity.barcode = scannedData
        }

        override fun onError(e: Throwable) {
            val snackbarView = scannerActivity.getSnackBarView()
            snackbarView.showIfNotEmpty(
                scannerActivity.scanner_activity,
                scannerActivity.getString(R.string.error_occured) + " = " + e.message
            )
            // Every error ends the activity with RESULT_CANCELED.
            scannerActivity.finishWithResult(null)
        }
    }

    /**
     * A non-null value returns RESULT_OK with the value under "key_barcode_data"; null returns
     * RESULT_CANCELED with no data.
     */
    private fun finishWithResult(barcodeData: String?) {
        val data = Intent()
        if (barcodeData != null) {
            data.putExtra("key_barcode_data", barcodeData)
            setResult(Activity.RESULT_OK, data)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    companion object
}
