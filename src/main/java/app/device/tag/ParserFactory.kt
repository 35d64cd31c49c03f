/*
 * Supplies the BLE scanner, the configuration mapper and one converter for each result type. Both
 * properties create a new object on every read, and getConverter returns null for any type it does
 * not list.
 */
package app.device.tag

import android.content.Context
import app.ble.peripheral.BlePeripheral
import app.ble.scan.BleScanner
import app.ble.peripheral.PeripheralFactory
import device.driver.Converter

/**
 * This class initializes dependencies on scanner and converter on system level
 */
class ParserFactory(val context: Context) : PeripheralFactory<BleDevice, ConfigurationFactory, TagConfiguration> {

    override val scanner: BleScanner
        get() {
            return BleScanner(context)

        }

    override fun getConverter(type: Class<out BleDevice>): Converter<BlePeripheral, out BleDevice>? {
        return when (type) {
            // Hidamo results go through ParserSelector, which tries HiDaMoDeviceProfile before
            // BleHidamoV12Parser.
            BleHidamoV12Info::class.java -> ParserSelector()
            BleSensorTag::class.java -> HiDaMoV2DeviceProfile(context)
            BleDxInfo::class.java -> BleDxParser()
            BxDevice::class.java -> BxDeviceSpec()
            TagDeviceInfo::class.java -> BleTagDefinition()

            else -> null
        }

    }
    override val mapper: ConfigurationFactory
        get() {
            return ConfigurationFactory()
        }
}
