/*
 * Wraps a peripheral scanner so that its events reach a ScannerCallback tagged with one
 * ScannerType. At construction a listener is registered on the peripheral scanner. The listener
 * mirrors the running state into scanning and forwards found devices, start events and stop
 * events, with stop reasons converted by the subclass's mapStopReason. startScan refuses a second
 * start through the callback, reconfigures the peripheral scanner only when it is idle, and then
 * starts it.
 */
package app.scan2

import app.log.LogLevel
import app.scan.DeviceScanner
import app.scan.DeviceScanCallback
import app.scan.StopReason
import device.driver.ConfigMapper
import device.driver.Labeled
import device.driver.PlatformFactory
import device.peripheral.PeripheralConfiguration
import device.peripheral.PeripheralData
import device.peripheral.PeripheralPlatform

abstract class BaseDeviceScanner<
    PeripheralScannerT : DeviceScanner<Factory, Scanner, Peripheral, ScanStopReason, Config, Device, DeviceConfig, Mapper>,
    Factory : PlatformFactory<Scanner, Peripheral, Device, Mapper>,
    Scanner : PeripheralPlatform<Peripheral, ScanStopReason, Config>,
    Peripheral : PeripheralData,
    ScanStopReason : StopReason,
    Config : PeripheralConfiguration,
    Device : Labeled<Peripheral>,
    DeviceConfig : device.driver.DeviceConfig<out Device>,
    Mapper : ConfigMapper<DeviceConfig, Config>
    >(
    peripheralDeviceScanner: PeripheralScannerT,
    private val scannerType: ScannerType,
    private val scannerCallback: ScannerCallback<ScanError, app.scan2.ScanStopReason>
) {
    val peripheralScanner = peripheralDeviceScanner
    /**
     * Set true only when the peripheral scanner reports onScanStarted and false on onScanStopped,
     * never by startScan itself, so it lags behind a start() call until that report arrives.
     */
    var scanning = false

    private val listener: DeviceScanCallback<Device, ScanStopReason> =
        object : DeviceScanCallback<Device, ScanStopReason> {
            override fun onDevicesFound(device: List<Device>) {
                scannerCallback.onDevicesDiscovered(device)
            }

            override fun onScanStarted() {
                scanning = true
                scannerCallback.onScanStarted(scannerType)
            }

            override fun onScanStopped(reason: ScanStopReason) {
                scanning = false
                val stopReason = mapStopReason(reason)
                scannerCallback.onScanStopped(scannerType, stopReason)
            }
        }

    init {
        // Without this registration scanning would never change and no device, start or stop event
        // would reach scannerCallback.
        peripheralDeviceScanner.addCallback(listener)
    }

    fun startScan(cfg: DeviceConfig) {
        if (scanning) {
            scannerCallback.onScanStartFailed(scannerType, ScanError.SCANNER_ALREADY_STARTED)
            return
        }
        // the peripheral scanner is only reconfigured while it is not running;
        // only the log tag is applied, no message is written
        if (peripheralScanner.scanning) {
            val level = LogLevel.INFO
            timber.log.Timber.tag("DeviceScanner")
        } else {
            val level = LogLevel.INFO
            timber.log.Timber.tag("DeviceScanner")
            with (peripheralScanner) {
                defaultConfig = cfg
                // Cleared before addAll so the list is replaced by the result of createDeviceList
                // rather than appended to.
                deviceList.clear()
                deviceList.addAll(createDeviceList())
            }
        }
        peripheralScanner.start()
    }

    abstract fun mapStopReason(reason: StopReason): app.scan2.ScanStopReason
}
