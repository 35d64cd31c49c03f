/*
 * Lazily fetches the system BluetoothLeScanner and caches it. When Bluetooth is unsupported or no
 * adapter exists, it logs and throws IllegalArgumentException instead of returning null.
 */
package app.ble.scan

import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import app.connectivity.log.Log
import app.connectivity.monitor.ConnectivityMonitor

/**
 * Default [LeScannerProvider] that is used by implementation of BleScanner
 */
class DefaultLeScannerProvider(
    private val applicationContext: Context,
    private val systemUtils: ConnectivityMonitor
) : LeScannerProvider {

    /**
     * Null until first fetched; a null result is not cached, so the next call tries again.
     */
    private var leScanner: BluetoothLeScanner? = null

    override fun getLeScanner(): BluetoothLeScanner? {
        if (leScanner == null) {
            val adapter = (applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)
                ?.adapter

            if (!systemUtils.bluetoothSupported || adapter == null) {
                throw IllegalArgumentException("Bluetooth LE is not supported").apply {
                    Log.e(TAG) { "$this" }
                }
            }

            // The adapter may return null here, which start turns into an IllegalAccessError.
            leScanner = adapter.bluetoothLeScanner
            return leScanner
        }

        return leScanner
    }
}
