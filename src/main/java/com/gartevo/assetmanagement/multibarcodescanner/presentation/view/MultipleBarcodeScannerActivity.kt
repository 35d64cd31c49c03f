/*
 * Extends the barcode scanner for checking inventory, carrying a Transfer session through the
 * scan. onCreate reads the session from the launching intent, and showScanFragment passes it,
 * along with the current scan mode, to a new MultipleBarcodeScannerFragment, then subscribes to
 * scan data. Back press returns the fragment's session with RESULT_OK. A result for request 3
 * either shows its error text and reopens the scanner or closes the activity.
 */
package com.gartevo.assetmanagement.multibarcodescanner.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.data.parcel.Transfer
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.activity_scanner.*

class MultipleBarcodeScannerActivity : BarcodeScannerActivity() {
    // Null until onCreate reads it from the intent; showScanFragment passes whatever value it
    // holds at that point.
    private var checkInventorySession: Transfer? = null

    override fun showScanFragment() {
        val extras = Bundle()
        extras.putParcelable("CHECK_INVENTORY_SESSION",
            checkInventorySession)
        extras.putInt("key_scan_mode", currentScanMode())

        val mode = currentScanMode()
        val scanFragment = MultipleBarcodeScannerFragment().apply {
            arguments = Bundle().apply {
                putInt("key_scan_mode", mode)
            }

            // This replaces the bundle set just above, so the fragment's final arguments are the
            // extras, which already hold both the session and the scan mode.
            arguments = extras
        }

        supportFragmentManager.beginTransaction().replace(R.id.scanner_activity, scanFragment,
            currentScanMode().toString()).commit()
        // The fragment is recorded before subscribing, so scan data can be tied to the fragment
        // now on screen.
        this.scannerFragment = scanFragment
        subscribeToScanData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 3 with result data is handled here. For other codes, or when data is null,
        // only the base class handles the result.
        if (requestCode == 3 && data != null) {
            if (data.hasExtra("AssetDetailsErrorText")) {
                data.getStringExtra("AssetDetailsErrorText")?.let {
                    // showIfNotEmpty is given the text, so an empty error string should not
                    // produce a snackbar. The scanner reopens either way.
                    snackBarView.showIfNotEmpty(scanner_activity, it)
                }

                showScanFragment()
            } else {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        scannerFragment
            ?.run {
                // The session is returned only when the current fragment is the multi-scan type.
                // stopScanning runs for any non-null fragment.
                if (this is MultipleBarcodeScannerFragment) {
                    val result = Intent()
                    result.putExtra("CHECK_INVENTORY_SESSION",
                        this.checkInventorySession)
                    setResult(Activity.RESULT_OK, result)
                }

                stopScanning()
            }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent == null) {
            finish()
        } else {
            checkInventorySession =
                intent.getParcelableExtra("CHECK_INVENTORY_SESSION")
        }
    }

    override fun shouldCheckAuthentication() = false

    // Returns a fixed screen label instead of a value from the intent.
    override fun getPendingLanguage() = "Identify Screen"
}
