package app.ble.scan

import android.bluetooth.le.BluetoothLeScanner

/**
 * Abstract access to [android.bluetooth.le.BluetoothLeScanner]. The BluetoothLeScanner
 * is needed to perform the BLE scanning while its default implementation interact with
 * an instance of [android.bluetooth.BluetoothAdapter.getBluetoothLeScanner]
 */
fun interface LeScannerProvider {

    /**
     * Accesses the default LE scanner if called for the first time; otherwise is the
     * cached copy.
     */
    fun getLeScanner(): BluetoothLeScanner?
}
