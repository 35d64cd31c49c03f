package app.device.tag

import com.quanenix.sdk.ble.peripheral.BleScanError
import app.ble.peripheral.BlePeripheral
import app.ble.peripheral.PeripheralBase
import app.ble.peripheral.PeripheralConfig
import app.ble.peripheral.PeripheralFactory
import app.ble.peripheral.PeripheralManager
import app.scan.StopReason
import app.ble.scan.ScanSettings2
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
        Mapper : ConfigMapper<DeviceConfig, ScanSettings2>,
        DeviceConfig : PeripheralConfig<Device>
>(
    factory: Factory,
    config: DeviceConfig,
    scannerCallback: ScannerCallback<ScanError, ScanStopReason>
) : BaseDeviceScanner<PeripheralManager<Factory, Device, Mapper, DeviceConfig>, Factory, app.ble.scan.BleScanner, BlePeripheral,
        app.ble.peripheral.ScanError, ScanSettings2, Device, DeviceConfig, Mapper>(PeripheralManager(factory, config), ScannerType.BLE, scannerCallback)
{
    /**
     * The cast throws ClassCastException for any StopReason that is not a BleScanError. The when
     * has no else, so adding a BleScanError constant will not compile until it is mapped here.
     */
    override fun mapStopReason(reason: StopReason): ScanStopReason = when (reason as BleScanError) {
        BleScanError.TIMEOUT -> ScanStopReason.TIMEOUT
        BleScanError.LOCATION_PERMISSION_NOT_GRANTED -> ScanStopReason.LOCATION_PERMISSION_NOT_GRANTED
        BleScanError.LOCATION_DISABLED -> ScanStopReason.LOCATION_DISABLED
        BleScanError.BLUETOOTH_DISABLED -> ScanStopReason.BLUETOOTH_DISABLED
        BleScanError.USER_STOPPED -> ScanStopReason.USER_STOPPED
        BleScanError.BLUETOOTH_INTERNAL_SCANNER_ERROR -> ScanStopReason.BLUETOOTH_INTERNAL_SCANNER_ERROR
    }
}
