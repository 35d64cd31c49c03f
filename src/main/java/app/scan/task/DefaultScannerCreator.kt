/*
 * Builds the tag scanner. It accepts only ParserFactory as the factory class and returns a
 * PeripheralManager over a new ParserFactory and the given configuration, whatever the other type
 * parameters are.
 */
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
import app.log.LogLevel
import app.log.Logger
import device.driver.ConfigMapper

/**
 * Default implementation for [ScannerCreator]
 */
internal class DefaultScannerCreator : ScannerCreator {

    override fun <
            T : PeripheralManager<Factory, Device, Mapper, DeviceConfig>,
            Factory : PeripheralFactory<Device, Mapper, DeviceConfig>,
            Device : PeripheralBase,
            Mapper : ConfigMapper<DeviceConfig, Device>,
            DeviceConfig : PeripheralConfig<Device>> createScanner(
        scannerFactoryClass: Class<Factory>,
        appContext: Context,
        cfg: DeviceConfig
    ): PeripheralManager<ParserFactory, BleDevice, ConfigurationFactory, TagConfiguration> {
        // Compared by fully qualified name, so only ParserFactory itself passes; any other class,
        // a subclass included, is logged and rejected with InstantiationException.
        if (scannerFactoryClass.name != ParserFactory::class.java.name) {
            Logger.log(LogLevel.ERROR, "no scanner found for factory ${scannerFactoryClass.name}")
            throw InstantiationException("Cannot create an instance of ${scannerFactoryClass.name}")
        }

        // The factory is built here from the context rather than instantiated from
        // scannerFactoryClass.
        val factory = ParserFactory(appContext)
        // cfg must be a TagConfiguration, or this cast throws ClassCastException.
        val config = cfg as TagConfiguration

        if (PeripheralManager::class != PeripheralManager::class) {
            Logger.log(LogLevel.ERROR, "no scanner found with name ${PeripheralManager::class.java.name}")
            throw InstantiationException("Cannot create an instance of ${PeripheralManager::class.java.name}")
        }

        return PeripheralManager(factory, config)
    }
}
