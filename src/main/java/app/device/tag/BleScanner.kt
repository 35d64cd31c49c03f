package app.device.tag

import app.ble.peripheral.BlePeripheral
import app.ble.peripheral.PeripheralBase
import app.ble.peripheral.PeripheralConfig
import app.ble.peripheral.PeripheralFactory
import app.ble.peripheral.PeripheralManager
import app.scan.StopReason
import app.ble.scan.BleScanSettings
import device.driver.ConfigMapper
import app.scan2.BaseDeviceScanner
import app.scan2.ScanError
import app.scan2.ScanStopReason
import app.scan2.ScannerCallback
import app.scan2.ScannerType

/**
 * Scans for BLE devices.
 */

internal class BleScanner <
        Factory : PeripheralFactory<Device, Mapper, DeviceConfig>,
        Device : PeripheralBase,
        Mapper : ConfigMapper<DeviceConfig, BleScanSettings>,
        DeviceConfig : PeripheralConfig<Device>
>(
    factory: Factory,
    config: DeviceConfig,
    scannerCallback: ScannerCallback<ScanError, ScanStopReason>
) : BaseDeviceScanner<PeripheralManager<Factory, Device, Mapper, DeviceConfig>, Factory, app.ble.scan.BleScanner, BlePeripheral,
        app.ble.peripheral.ScanError, BleScanSettings, Device, DeviceConfig, Mapper>(PeripheralManager(factory, config), ScannerType.BLE, scannerCallback)
{
    /**
     * The cast throws ClassCastException for any StopReason that is not the peripheral scanner's
     * ScanError (what app.ble.scan.BleScanner reports). The when has no else, so adding a ScanError
     * constant will not compile until it is mapped here.
     */
    override fun mapStopReason(reason: StopReason): ScanStopReason = when (reason as app.ble.peripheral.ScanError) {
        app.ble.peripheral.ScanError.TIMEOUT -> ScanStopReason.TIMEOUT
        app.ble.peripheral.ScanError.LOCATION_PERMISSION_NOT_GRANTED -> ScanStopReason.LOCATION_PERMISSION_NOT_GRANTED
        app.ble.peripheral.ScanError.LOCATION_DISABLED -> ScanStopReason.LOCATION_DISABLED
        app.ble.peripheral.ScanError.BLUETOOTH_DISABLED -> ScanStopReason.BLUETOOTH_DISABLED
        app.ble.peripheral.ScanError.USER_STOPPED -> ScanStopReason.USER_STOPPED
        app.ble.peripheral.ScanError.INTERNAL_SCANNER_ERROR -> ScanStopReason.BLUETOOTH_INTERNAL_SCANNER_ERROR
    }
}
