/*
 * Hosts the confirm-delivery barcode scanner on top of the shared scanner activity and carries a
 * BarcodeScanSearchItems list in and out under the "ALL_ITEMS_LIST" key. onCreate reads the list
 * from the launching intent, showScanFragment hands it to a ConfirmDeliveryScannerFragment
 * together with the current scan mode, and onBackPressed returns the fragment's list to the caller
 * as a RESULT_OK result. showScanFragment reads the lateinit field, so it must run only after
 * onCreate has stored the list.
 */
package com.am.feature.confirmdelivery.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity
import app.barcode.model.BarcodeScanSearchItems
import app.base.di.module.ConfirmDeliveryScannerFragment
import com.landalia.mobile.ontrack3.R

/**
 * This activity where we load respective fragment.
 */
class ConfirmDeliveryScannerActivity : BarcodeScannerActivity() {

    /**
     * Set only in onCreate; if the extra is absent it stays uninitialized, and reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var barCodeScanSearchItems: BarcodeScanSearchItems

    /**
     * This method is used for adding the fragment to container
     */
    override fun showScanFragment() {
        Bundle().apply {
            putParcelable("ALL_ITEMS_LIST", barCodeScanSearchItems)
            putInt("key_scan_mode", currentScanMode())
        }.also { bundle ->
            scannerFragment = ConfirmDeliveryScannerFragment.getInstance(bundle).also { fragment ->
                supportFragmentManager.beginTransaction()
                    .also {
                        // The scan mode's string form is used as the fragment tag.
                        it.add(R.id.scanner_activity, fragment, currentScanMode().toString())
                    }
                    .also {
                        it.commit()
                    }
            }
        }
    }

    /**
     * Returns the scanned items to the caller and stops scanning
     */
    override fun onBackPressed() {
        scannerFragment?.also {
            if (it is ConfirmDeliveryScannerFragment) {
                Intent().apply {
                    // Reads the list from the fragment, not the activity field, so the caller gets
                    // the fragment's version of the items.
                    putExtra("ALL_ITEMS_LIST", (it as ConfirmDeliveryScannerFragment).barcodeScanSearchItems)
                }.also {
                    // The result is set before super.onBackPressed so it is in place when the
                    // activity finishes.
                    setResult(Activity.RESULT_OK, it)
                }
            }
            // Scanning stops for any scanner fragment type, not just the confirm-delivery one.
            it.stopScanning()
        }
        super.onBackPressed()
    }

    /**
     * We override onCreate where we get the scan data from other activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent == null) {
            finish()
        } else {
            intent.getParcelableExtra<BarcodeScanSearchItems>("ALL_ITEMS_LIST")?.also {
                barCodeScanSearchItems = it
            }
        }
    }
}
