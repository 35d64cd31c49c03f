package app.device.tag

import android.content.Context
import app.ble.BleScanner
import app.ble.peripheral.PeripheralFactory
import device.driver.ConfigMapper
import device.driver.Converter
import device.peripheral.PeripheralPlatform

/**
 * This class initializes dependencies on scanner and converter on system level
 */
class ParserFactory(val context: Context) : PeripheralFactory {

    /**
     * A new scanner is created on every call.
     */
    override fun getScanner(): PeripheralPlatform {
        return BleScanner(context)

    }

    /**
     * Each call returns a new converter, so parser state such as lastIndex is never shared between
     * callers. Unknown result types get null.
     */
    override fun getConverter(type: Class<*>): Converter? {
        return when (type) {
            BleHidamoV12Info::class.java -> ParserSelector()
            BleSensorTag::class.java -> HiDaMoV2DeviceProfile()
            BleDxInfo::class.java -> BleDxParser()
            BxDevice::class.java -> BxDeviceSpec()
            TagDeviceInfo::class.java -> BleTagDefinition()

            else -> null
        }

    }
    override fun getMapper():ConfigMapper {
        return ConfigurationFactory()
    }
}
