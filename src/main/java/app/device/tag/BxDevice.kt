/*
 * Concrete BleDevice for BX advertisements. Each property reads one resource by name and converts
 * it to a typed value. If a step of the chain yields null, the property gets its default. Because
 * these initializers run after the BleDevice constructor, resources is already set when they look
 * things up. toString joins the identifier fields with these values for display.
 */
package app.device.tag

import app.utils.findResourceByName
import app.ble.peripheral.BlePeripheral
import com.quanenix.sdk.discovery.scan.DeviceIdentifier
import app.resource.BaseResource
import app.resource.BigDecimalAltValue
import app.resource.FloatAltValue
import app.resource.HexStringValue
import com.quanenix.sdk.resource.model.value.LongByteValue
import app.resource.LongRawValue
import app.resource.LongSubValue
import app.resource.ResourceValue
import app.resource.ValueBytesConverter

class BxDevice internal constructor (
    identifier: String,
    landaliaIdentifier: DeviceIdentifier,
    peripheral: BlePeripheral,
    resources: List<ResourceValue>,
    resourceRepresentables : List<BaseResource<*,*>>
): BleDevice(identifier, landaliaIdentifier, peripheral, resources, resourceRepresentables) {

    /**
     * Returns the decoded resources list, so the representables passed to the constructor are not
     * exposed through this property.
     */
    override val resourceRepresentables: List<ResourceValue>
        get() = resources

    /**
     * The names looked up here must match the registry definitions used by BxDeviceSpec's parsers,
     * for example "total_fastening_resource" read as 4 bytes at position 18. A missing resource, a
     * failed instantiate or a null value all fall back to 0.
     */
    val totalFastenings: Long = findResourceByName("total_fastening_resource")?.instantiate(LongSubValue::class.java)?.value ?: 0
    val activeError: Long = findResourceByName("active_error_resource")?.instantiate(LongRawValue::class.java)?.value ?: 0
    /**
     * The BigDecimal is converted to Double and can lose precision; the value is 0.0 when absent.
     */
    val batteryVoltage: Double = findResourceByName("battery_voltage_resource")?.instantiate(BigDecimalAltValue::class.java)?.value?.toDouble() ?: 0.0
    val motorTemperature: Double = findResourceByName("temperature_motor_resource")?.instantiate(FloatAltValue::class.java)?.value?.toDouble() ?: 0.0
    val broadcastVersion: Long = findResourceByName("broadcast_version_resource")?.instantiate(LongByteValue::class.java)?.value ?: 0
    /**
     * Defaults to -1, unlike the other numeric properties, which default to 0.
     */
    val batteryType: Int = findResourceByName("battery_type_bx3_resource")?.instantiate(ValueBytesConverter::class.java)?.raw?.asInt() ?: -1
    /**
     * Both revision strings are the hex form of a 2-byte field and are empty when absent.
     */
    val hwRevision: String = findResourceByName("hw_revision_resource")?.instantiate(HexStringValue::class.java)?.value ?: ""
    val swRevision: String = findResourceByName("sw_revision_resource")?.instantiate(HexStringValue::class.java)?.value ?: ""
    val lastServiceFastenings: Long = findResourceByName("last_service_fastenings_resource")?.instantiate(LongSubValue::class.java)?.value ?: 0


    /**
     * totalFastenings is printed as CounterA and lastServiceFastenings as CounterD.
     */
    override fun toString(): String {
        return "VFE:" + landaliaIdentifier.vfe +
                ", SERIAL NUMBER:" + landaliaIdentifier.serialNumber + ", " +
                 "FFE:" + landaliaIdentifier.ffe + ", " +
                "Region: " + landaliaIdentifier.region + ", " +
                "\"Adv version: " + landaliaIdentifier.version + "," +
                "CounterA:" + totalFastenings + ", " +
                "ActiveError:" + activeError + ", " +
                "Voltage:" + batteryVoltage + ", " +
                "Temp motor: " + motorTemperature + ", " +
                "Battery type: " + batteryType + "," +
                "Broadcast version: " + broadcastVersion + ", " +
                "HW version:" + hwRevision + ", " +
                "SW version:" + swRevision + ", " +
                "CounterD:" + lastServiceFastenings
    }
}
