/*
 * Tracks whether a tag scan can run by querying an injected ConnectivityMonitor about Bluetooth,
 * location and related settings. Construction injects the monitor, so every check depends on it.
 * startListening registers one shared monitor listener that turns monitor events into ScanState
 * values for the caller, and stopListening detaches both.
 */
package app.connectivity.permissions

import android.content.Context
import app.connectivity.di.ConnectivityEndpointModule
import app.connectivity.di.ConnectivityModule
import app.connectivity.di.DaggerConnectivityComponent
import app.connectivity.monitor.ConnectivityListener
import app.connectivity.monitor.ConnectivityMonitor
import sensor.tag.callback.ScanState
import app.connectivity.permissions.callback.ScanStateChangeListener
import javax.inject.Inject

/**
 * A class to check Connectivity related permissions
 */
class TagScanPermission(context: Context) : ScanPermission {
    /**
     * Set by the component in init; reading it before that throws.
     */
    @set:Inject
    lateinit var systemUtils: ConnectivityMonitor

    /**
     * Null outside a startListening/stopListening pair, so events arriving then are dropped.
     */
    private var scanStateChangeListener: ScanStateChangeListener? = null

    init {
        // Builds the component from the same context for both modules and injects systemUtils
        // before any method can use it.
        DaggerConnectivityComponent.builder().apply {
            dependencies(ConnectivityModule(context))
            module(ConnectivityEndpointModule(context))
        }.build().inject(this)
    }

    /**
     * Lazy and held once, so removeConnectivityListener gets the very instance that was added.
     */
    private val bluetoothAvailabilityListener : ConnectivityListener by lazy {
        object : ConnectivityListener{
            override fun onNetworkAvailable() {
                // Re-checks readiness when the event arrives: Bluetooth and location both on gives
                // READY_FOR_SCAN, otherwise BLE_ON.
                scanStateChangeListener?.onScanStateChanged(
                    if (isReadyForScan()) {
                        ScanState.READY_FOR_SCAN
                    } else {
                        ScanState.BLE_ON
                    }
                )

            }

            override fun onNetworkLost() {
                scanStateChangeListener?.onScanStateChanged(ScanState.BLE_OFF)
            }

            override fun onNetworkChanged() {
                scanStateChangeListener?.onScanStateChanged(ScanState.LOCATION_OFF)
            }

            /**
             * Same readiness check, but a not-ready result reports LOCATION_ON instead.
             */
            override fun onNetworkUnavailable() {
                scanStateChangeListener?.onScanStateChanged(
                    if (isReadyForScan()) {
                        ScanState.READY_FOR_SCAN
                    } else {
                        ScanState.LOCATION_ON
                    }
                )
            }

        }
    }

    /**
     * Start listening for connectivity changes
     */
    override fun startListening(scanStateChangeListener: ScanStateChangeListener) {
        // Events fired before the next line runs find no callback and are dropped.
        systemUtils.addConnectivityListener(bluetoothAvailabilityListener)
        this.scanStateChangeListener = scanStateChangeListener
    }

    override fun stopListening() {
        // Cleared first so events arriving during removal are not delivered.
        scanStateChangeListener = null
        systemUtils.removeConnectivityListener(bluetoothAvailabilityListener)
    }

    /**
     * Check if location permission is held
     */
    override fun isLocationEnabled(): Boolean {
        return systemUtils.hasLocationPermission()
    }

    /**
     * Check if bluetooth is enabled
     */
    override fun isBluetoothEnabled(): Boolean {
        return systemUtils.isBluetoothEnabled()
    }

    /**
     * Check if location is enabled
     */
    override fun isLocationPermissionGranted(): Boolean {
        return systemUtils.isLocationEnabled()
    }

    /**
     * Check if battery optimization is ignored
     */
    override fun isBluetoothOn(): Boolean {
        return systemUtils.isBatteryOptimizationIgnored()
    }

    override fun isReadyForScan(): Boolean {
        // Only Bluetooth and location state count here; permission and battery optimization are
        // not checked, so Bluetooth on with location off returns false.
        return if (!systemUtils.isBluetoothEnabled()) {
            false
        } else if (systemUtils.isLocationEnabled()) {
            true
        } else {
            false
        }
    }
}
