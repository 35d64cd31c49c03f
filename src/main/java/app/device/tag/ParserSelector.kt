package app.device.tag

import app.ble.peripheral.BlePeripheral
import device.driver.Converter
import device.peripheral.PeripheralData

/**
 * This class will be responsible to find right parser for different types of SensorTags
 */
class ParserSelector : Converter<PeripheralData?, BleHidamoV12Info> {

    /**
     * Both parsers are built once per selector and reused for every packet.
     */
    val hidamoV12Parser = BleHidamoV12Parser()
    val hidamoParser = HiDaMoDeviceProfile()

    override fun convert(peripheralData: PeripheralData?): BleHidamoV12Info? {
        // HiDaMoDeviceProfile is tried first, and the v1v2 parser only runs if it returns null.
        // After the first cast, peripheralData is smart-cast, so the second call needs no cast.
        return hidamoParser.parse(peripheralData as BlePeripheral) as BleHidamoV12Info? ?: run {
            hidamoV12Parser.parse(peripheralData) as BleHidamoV12Info?
        }
    }

}
