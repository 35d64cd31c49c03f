/*
 * Lets the user identify an item either by camera barcode scanning or by reading an NFC tag, then
 * hands the result back to the caller through setResult and finishes. onStart picks up fragments
 * that the fragment manager kept across recreation and then asks for camera permission. Once
 * permission is granted, setupIdentification adds or re-attaches the two fragments, subscribes to
 * their barcode and NFC streams, and wires the radio group that switches between them. NFC tags
 * are only held in scannedTag until the touch stream completes, and only then are they turned into
 * a result. The companion gives the listener classes access to the fragments and to a barcode
 * finishing path.
 */
package com.am.feature.identify.presentation.identify.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import app.base.view.BaseActivity
import app.identify.barcodescanner.model.Barcode
import app.identify.barcodescanner.view.BarcodeScannerFragment
import app.identify.barcodescanner.view.ScanMode
import app.identify.touch.view.TouchFragment
import app.nfc.model.NfcTag
import com.landalia.mobile.ontrack3.R
import feature.identify.view.listeners.BarcodeDataSubscriber
import feature.identify.view.listeners.NavigationListener
import feature.identify.view.listeners.PermissionDeniedClickListener
import feature.identify.view.listeners.PermissionSettingsClickListener
import feature.identify.view.listeners.addTabViewFragmentsWithPermissionCheck
import feature.identify.view.listeners.onRequestPermissionsResult
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher annotation, so the CAMERA-annotated methods below act as the permission
 * callbacks for this class.
 */
@RuntimePermissions
class IdentifyActivity : BaseActivity() {

    /* Barcode and Nfc scanning */
    private lateinit var touchFragment: TouchFragment
    private lateinit var scanFragment: BarcodeScannerFragment

    /**
     * Written by NfcScanObserver.onNext and read in onComplete, where null means no tag was read
     * and the result is RESULT_CANCELED.
     */
    private var scannedTag: NfcTag? = null
    var scanResult: Barcode? = null

    override fun shouldCheckAuthentication() = false

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_identify)
        supportActionBar?.hide()
    }

    override fun onStart() {
        super.onStart()
        // Ends true only when both tagged fragments exist. With the scanner found but no touch
        // fragment, the else branch resets it to false. With the touch fragment found but no
        // scanner, false && true stays false.
        var isRestored = false


        if (supportFragmentManager.findFragmentByTag(BarcodeScannerFragment.TAG) != null) {
            val savedInstance = supportFragmentManager.findFragmentByTag(BarcodeScannerFragment.TAG)
            if (savedInstance is BarcodeScannerFragment) {
                scanFragment = savedInstance
            }
            isRestored = true
        }

        val oldTouchFragment = supportFragmentManager.findFragmentByTag(TouchFragment.TAG)
        if (oldTouchFragment != null) {
            if (oldTouchFragment is TouchFragment) {
                touchFragment = oldTouchFragment
            }
            isRestored = isRestored && true
        } else {
            isRestored = false
        }
        if (isRestored) {
            // The restored container stays hidden until setupIdentification makes it visible again
            // after the permission check passes.
            findViewById<FrameLayout>(R.id.identifyFrameContainer)!!.visibility = View.INVISIBLE
        }
        // Runs on every onStart, so the permission check and the setup behind it repeat each time
        // the activity becomes visible.
        addTabViewFragmentsWithPermissionCheck()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        scanFragment.updateActivityIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant result to the imported permission helper as well as to the base class.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onBackPressed() {
        trackEvent("identify_asset_stop")
        setResult(RESULT_CANCELED)
        // Guarded because back can be pressed before permission is granted, while scanFragment is
        // still unassigned.
        if (::scanFragment.isInitialized) scanFragment.stopScanning()
        finish()
        super.onBackPressed()
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun setupIdentification() {

        val scanMode = intent.getIntExtra(KEY_SCAN_MODE, ScanMode.SINGLE.ordinal)
        val pagerContainer = findViewById<FrameLayout>(R.id.identifyFrameContainer)!!
        pagerContainer.visibility = View.VISIBLE
        findViewById<RadioGroup>(R.id.rgIdentificationType)!!.visibility = View.VISIBLE
        // If either fragment is missing, both are created and added under their tags so onStart
        // can find them later. Otherwise detach then attach rebuilds their views in place.
        if (!::scanFragment.isInitialized || !::touchFragment.isInitialized) {
            scanFragment = BarcodeScannerFragment.newInstance(0, true)
            touchFragment = TouchFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.identifyFrameContainer, scanFragment, BarcodeScannerFragment.TAG)
                .add(R.id.identifyFrameContainer, touchFragment, TouchFragment.TAG)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .detach(scanFragment)
                .attach(scanFragment)
                .detach(touchFragment)
                .attach(touchFragment)
                .commit()
        }
        // A new barcode subscription is made on every call to this method.
        scanFragment.createBarcodeObservable()
            .subscribe(BarcodeDataSubscriber(this))

        subscribeToNfcScanData()

        // The listener is set before the reset below, so both the forced check of the first button
        // and any re-check go through NavigationListener. For example, with the second option
        // selected, checkedID is 1, child 0 is checked, and then child 1 is checked again.
        findViewById<RadioGroup>(R.id.rgIdentificationType)!!
            .setOnCheckedChangeListener(NavigationListener(this))


        // Remember the current selection before resetting it

        val checkedID =
            findViewById<RadioGroup>(R.id.rgIdentificationType)!!.indexOfChild(
                findViewById(
                    findViewById<RadioGroup>(
                        R.id.rgIdentificationType
                    )!!.checkedRadioButtonId
                )
            )

        // Reset the selection to the first option
        findViewById<RadioGroup>(R.id.rgIdentificationType)!!.getChildAt(0).apply {
            (this as RadioButton).isChecked = true
        }

        //If checked ID has some value then after resetting re-check the current
        //selection
        if (checkedID == -1) {
            // Do nothing
        } else if (checkedID == 0) {
            //Do nothing
        } else {
            // Re-check the previous selection
            findViewById<RadioGroup>(R.id.rgIdentificationType)!!.getChildAt(checkedID).apply {
                (this as RadioButton).isChecked = true
            }

        }
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun showNeverAskForCamera() {
        // Shown when the user chose never to be asked again, with a settings action handled by
        // PermissionSettingsClickListener.
        getSnackBarView().show(
            findViewById<RelativeLayout>(R.id.identify_activity),
            getString(R.string.permission_denied_explanation),
            R.string.settings,
            PermissionSettingsClickListener(this)
        )
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun showDeniedForCamera() {
        // Shown after a plain denial, with an OK action handled by PermissionDeniedClickListener.
        getSnackBarView().show(
            findViewById<RelativeLayout>(R.id.identify_activity),
            getString(R.string.permission_rationale),
            R.string.ok,
            PermissionDeniedClickListener(this)
        )
    }


    // Subscribes to the NFC tags delivered by the touch fragment
    fun subscribeToNfcScanData() {
        // Requires touchFragment to be assigned, and it is called again from onError to
        // resubscribe.
        touchFragment.obsEvent
            .subscribe(NfcScanObserver(this))
    }

    /**
     * Collects NFC tags for the activity. Only the last tag before completion counts, because each
     * onNext overwrites scannedTag.
     */
    class NfcScanObserver(private val activity: IdentifyActivity) :
        io.reactivex.observers.DisposableObserver<NfcTag>() {

        override fun onNext(nfcTag: NfcTag) {
            activity.scannedTag = nfcTag
        }

        override fun onError(e: Throwable) {
            val error = "Error occurred $e"
            // Falls back to the generic error string when the throwable has no message.
            activity.getSnackBarView().showWithIconStyled(
                activity.findViewById<RelativeLayout>(R.id.identify_activity),
                e.message ?: activity.getString(R.string.error_occured),
                0,
                R.drawable.ic_alert_error,
            )
            // Subscribe again so that further tags are received.
            activity.subscribeToNfcScanData()
        }

        override fun onComplete() {
            val nfcTag: NfcTag? = activity.scannedTag
            val intent = Intent()
            if (nfcTag != null) {
                // Smart tags return their scanCode under the barcode key, so the caller receives
                // them like a scanned barcode. Any other tag is returned whole under the NFC key.
                if (nfcTag is NfcTag.OnTrackSmartTag) {
                    intent.putExtra(KEY_BARCODE_DATA, nfcTag.scanCode)
                } else {
                    intent.putExtra(KEY_NFC_DATA, nfcTag)
                }
                activity.setResult(RESULT_OK, intent)
            } else {
                activity.setResult(RESULT_CANCELED)
            }
            activity.finish()
        }
    }

    companion object {
        const val KEY_BARCODE_DATA = "key_barcode_data"
        const val KEY_SCAN_MODE = "key_scan_mode"
        const val KEY_NFC_DATA = "key_nfc_data"
        /**
         * These accessors throw if called before the fragments are assigned.
         */
        fun getScanFragment(activity: IdentifyActivity) = activity.scanFragment
        fun getTouchFragment(activity: IdentifyActivity) = activity.touchFragment
        /**
         * A null asset ends the activity with RESULT_CANCELED and no data. A non-null asset
         * returns RESULT_OK with it under KEY_BARCODE_DATA.
         */
        fun finishWithBarcode(activity: IdentifyActivity, asset: String?) {
            val intent = Intent()
            if (asset != null) {
                intent.putExtra(KEY_BARCODE_DATA, asset)
                activity.setResult(RESULT_OK, intent)
            } else activity.setResult(RESULT_CANCELED)
            activity.finish()
        }
    }

    }
