package app.ble.scan

import android.bluetooth.le.ScanResult
import app.ble.peripheral.BlePeripheral

internal class ScanResultProcessor(val scanner: BleScanner, val scanResult: ScanResult) {

    fun process() {
        scanResult.scanRecord?.let { record ->
            scanResult.device?.let { device ->
                device.address?.let {
                    // Results without manufacturer data are dropped. This return leaves process()
                    // itself, because let is inline.
                    if (record.manufacturerSpecificData.size() == 0) return
                    // SparseArray keys are kept sorted, so when several manufacturers are present
                    // the lowest id is used.
                    val manufacturerId = record.manufacturerSpecificData.keyAt(0)
                    val peripheral = BlePeripheral(
                        bluetoothDevice = device,
                        rawData = record.bytes,
                        uuids = record.serviceUuids ?: ArrayList(),
                        signalStrength = scanResult.rssi,
                        connectableState = manufacturerId,
                        timestampNanos = scanResult.timestampNanos
                    )

                    // The lookup and the add in processPeripheral share this lock, which is the
                    // synchronized list's own monitor, so idx stays valid until the add.
                    synchronized(scanner.discoveredPeripherals) {
                        val idx = scanner.discoveredPeripherals.lastIndexOf(peripheral)

                        // if there is a callback listening the scan results then notify it
                        // otherwise ignore this candidate
                        val shouldProcess = scanner.callbacks.isNotEmpty()

                        // check if candidate matches to application conditions
                        // otherwise if not matches then ignore this candidate
                        val satisfyApplicationConditions = run {
                            // With reportDelay at Int.MIN_VALUE every rssi passes. An empty filter
                            // list, or any filter with manufacturerId -1, accepts every
                            // manufacturer.
                            val configuration = scanner.configuration

                            //at first we check the minimal signal strength
                            scanResult.rssi >= configuration.reportDelay &&
                                    // and next we check the manufacturer specific data of the filters
                                    (configuration.filters.isEmpty() ||
                                    configuration.filters.any { filter ->
                                        filter.manufacturerId == -1 || record.getManufacturerSpecificData(filter.manufacturerId) != null
                                    })
                        }

                        if (shouldProcess && satisfyApplicationConditions) {
                            BleScanner.processPeripheral(scanner, peripheral, idx)
                        }
                    }
                }
            }
        }
    }
}
