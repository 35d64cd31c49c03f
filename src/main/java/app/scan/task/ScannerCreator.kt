package app.scan.task

import android.content.Context
import app.ble.peripheral.PeripheralBase
import app.ble.peripheral.PeripheralConfig
import app.ble.peripheral.PeripheralFactory
import app.ble.peripheral.PeripheralManager
import app.device.tag.BleDevice
import app.device.tag.ConfigurationFactory
import app.device.tag.ParserFactory
import app.device.tag.TagConfiguration
import device.driver.ConfigMapper

/**
 * Interface to create a [PeripheralManager]
 */
internal interface ScannerCreator {
    /**
     * Creates a Scanner
     * @param T represents [PeripheralManager]
     * @param Factory represents [PeripheralFactory]
     * @param Device represents the type of device
     * @param Mapper represents configuration parser
     * @param DeviceConfig represents the device configuration
     *
     * @return [PeripheralManager] to scan the eligible devices
     */
    fun <
            T : PeripheralManager<Factory, Device, Mapper, DeviceConfig>,
            Factory : PeripheralFactory<Device, Mapper, DeviceConfig>,
            Device : PeripheralBase,
            Mapper : ConfigMapper<DeviceConfig, Device>,
            DeviceConfig : PeripheralConfig<Device>> createScanner(
        scannerFactoryClass: Class<Factory>,
        appContext: Context,
        cfg: DeviceConfig
    ): PeripheralManager<ParserFactory, BleDevice, ConfigurationFactory, TagConfiguration>
}
