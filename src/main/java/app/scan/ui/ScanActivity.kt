/*
 * Gives asset-scanning screens a shared base: it reads scanner readiness, handles location
 * permission, starts and stops the foreground scanner, and swaps the action bar's first button
 * between a start icon and a running animation. Scanner callbacks arrive through
 * ScanEventListener. A started scan shows the animation, loaded assets are collected into
 * scannedAssets and handed to the subclass, and exceptions restore the idle state before known
 * errors go to handleError. Starting goes through
 * startActionWithLocationPermissionWithPermissionCheck, which either scans at once or requests
 * permission; the outcome is handled in onRequestPermissionsResult under request code 4.
 */
package app.scan.ui

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.view.View
import app.ats.scan.AssetScanner
import app.ats.scan.listener.ScanEventListener
import app.ats.scan.model.ScanAsset
import app.base.view.BaseActivity
import app.exceptions.NoNetworkConnectivityException
import app.exceptions.TokenException
import app.location.LocationSettingsChecker
import app.scan.exception.ScanErrorType.NO_INTERNET_CONNECTIVITY
import app.scan.exception.ScanErrorType.TOKEN_EXCEPTION
import app.scan.exception.ScanException
import app.scan.foreground.ScanConfig
import com.landalia.mobile.ontrack3.R
import io.reactivex.disposables.CompositeDisposable
import permissions.dispatcher.PermissionUtils
import sensor.tag.callback.ScanState

/**
 * Subclasses supply onAssetsLoaded2, showPermissionRationale and onPermissionPermanentlyDenied,
 * and must assign permissionHandlerView.
 */
abstract class ScanActivity : BaseActivity(), ScanEventListener {

    /**
     * Produced from the scanner's ScanState by getScanReadinessState, with the location check
     * taking priority.
     */
    enum class ScanReadinessState {
        READY_FOR_SCAN,
        BLE_OFF,
        LOCATION_OFF,
        BLE_ON,
        LOCATION_ON,
        NO_LOCATION_PERMISSION
    }

    private val TOKEN_EXCEPTION_MESSAGE = "Token Exception"
    private val NO_INTERNET_MESSAGE = "No Internet connectivity"

    /**
     * ScanStateObserver adds its subscriptions here; everything is disposed in onDestroy.
     */
    var disposables = CompositeDisposable()
    private val scanManager : AssetScanner = AssetScanner.getInstance()
    /**
     * A set, so assets equal by ScanAsset equality are kept once across batches; cleared in
     * onDestroy.
     */
    val scannedAssets: MutableSet<ScanAsset> = mutableSetOf()

    /**
     * Receives each loaded batch as a fresh mutable copy, not the accumulated set.
     */
    abstract fun onAssetsLoaded2(scanAssetList: MutableList<ScanAsset>)

    /**
     * Must be assigned before updateForReadiness meets BLE_OFF or LOCATION_OFF, or the lateinit
     * access throws.
     */
    lateinit var permissionHandlerView: LocationSettingsChecker
    abstract fun showPermissionRationale()
    abstract fun onPermissionPermanentlyDenied()


    // ------------------------------------
    // Scan Configuration Parameters
    // ------------------------------------
    private val scanDurationMs: Int = 300
    /**
     * Passed to ScanConfig with the duration and batch size, in that order, when startScan
     * attaches.
     */
    private val scanPeriodMs: Int = 100
    private val scanBatchSize: Int = 50

    // ------------------------------------
    // AssetScanner Callbacks
    // ------------------------------------
    override fun onScanStarted() { startScanAnimation() }

    /**
     * Assets are added before the subclass is notified, so scannedAssets already includes this
     * batch.
     */
    override fun onAssetsLoaded(scanAssetList: List<ScanAsset>) {
        scannedAssets.addAll(scanAssetList)
        onAssetsLoaded2(scanAssetList.toMutableList())
    }

    /**
     * The idle state is restored for every error type, but only connectivity and token errors are
     * reported; others are dropped.
     */
    override fun onScanException(scanException: ScanException) {
        showIdleState()
        when (scanException.errorType) {
            NO_INTERNET_CONNECTIVITY -> handleError(NoNetworkConnectivityException(NO_INTERNET_MESSAGE))
            TOKEN_EXCEPTION -> handleError(TokenException(TOKEN_EXCEPTION_MESSAGE))
            else -> {
            }
        }
    }

    // ------------------------------------
    // Helper Functions
    // ------------------------------------
    open fun combineAndTrim(first: String?, second: String?): String {
        val builder = StringBuilder()

        if (first != null) {
            builder.append(first).append(" ")
        }
        if (second != null) {
            builder.append(second)
        }

        // Trim removes the separator when second is null, so ("A", null) gives "A" and (null, "B")
        // gives "B".
        return builder.toString().trim()
    }

    fun getScanReadinessState(): ScanReadinessState {

        // Checked before the scanner state, so NO_LOCATION_PERMISSION is returned even when
        // Bluetooth is also off.
        val hasLocationPermission = scanManager.tagScanPermission.isLocationEnabled()

        if (!hasLocationPermission) {
            return ScanReadinessState.NO_LOCATION_PERMISSION
        }
        // Any ScanState not listed maps to READY_FOR_SCAN.
        return when (scanManager.getScanState()) {
            ScanState.BLE_OFF -> ScanReadinessState.BLE_OFF
            ScanState.LOCATION_OFF -> ScanReadinessState.LOCATION_OFF
            ScanState.BLE_ON -> ScanReadinessState.BLE_ON
            ScanState.LOCATION_ON -> ScanReadinessState.LOCATION_ON
            else -> ScanReadinessState.READY_FOR_SCAN

        }
    }

    /**
     * BLE_ON, LOCATION_ON and READY_FOR_SCAN take no action here; subclasses may override.
     */
    open fun updateForReadiness(scanReadinessState: ScanReadinessState) {
        when (scanReadinessState) {
            ScanReadinessState.LOCATION_OFF,
            ScanReadinessState.BLE_OFF -> { permissionHandlerView.checkLocationAndBluetooth(this) }

            ScanReadinessState.NO_LOCATION_PERMISSION -> { startActionWithLocationPermissionWithPermissionCheck() }

            ScanReadinessState.READY_FOR_SCAN,
            ScanReadinessState.BLE_ON, ScanReadinessState.LOCATION_ON -> {
            }
        }
    }

    open fun showIdleState() {
        showStartButton()
    }

    open fun resetScanButton() {
        // Hides the first action button rather than restoring the start icon.
        getSimpleActionBar().setFirstButtonVisible(false)
    }

    open fun startScanAnimation() {
        getSimpleActionBar().apply {
            // Nothing happens if the action bar, its custom view or the button is missing.
            actionBar?.customView?.let { findFirstActionButton(it) }?.apply {
                // Tapping the animated button stops the scan; its background must be an
                // AnimationDrawable, or the cast below throws.
                configureButton(this, R.drawable.ble_scanning_inprogress_animation, View.OnClickListener { stopScan() })
                (background as AnimationDrawable).start()
            }
        }
    }

    open fun startScan() {
        val scanConfig = ScanConfig(scanDurationMs, scanPeriodMs, scanBatchSize)

        // Throws when foregroundAssetScanner holds no value yet.
        scanManager.foregroundAssetScanner.value.also { scanControl ->
            scanControl!!.attach(this, scanConfig)
        }
    }

    open fun showStartButton() {
        getSimpleActionBar().setFirstButton(R.drawable.ic_bluetooth_play, View.OnClickListener {
            this@ScanActivity.startActionWithLocationPermissionWithPermissionCheck()
        })
    }

    open fun stopScan() {
        // Same null precondition as startScan; the start button is shown again afterwards.
        scanManager.foregroundAssetScanner.value!!.stop()
        showStartButton()
    }

    override fun onDestroy() {
        // Assets are cleared first, then the activity is torn down, then pending subscriptions are
        // disposed.
        scannedAssets.clear()
        super.onDestroy()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    //------------------------------------
    // Permission
    //------------------------------------
    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 4 is the location permission request code
        if (requestCode == 4) {
            // Succeeds only when every requested permission was granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startScan()
            } else {
                // After a denial, a false rationale flag means the user chose not to be asked
                // again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *LOCATION_PERMISSIONS)) {
                    onPermissionPermanentlyDenied()
                } else {
                    showPermissionRationale()
                }
            }
        }
    }
}
