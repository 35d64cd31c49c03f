package app.device.tag

import app.ble.peripheral.BlePeripheral
import app.resource.BaseResource
import app.resource.ResourceValue
import app.utils.findResourceByName
import com.quanenix.sdk.discovery.scan.DeviceIdentifier

/**
 * Result for the plain BLE tag advertisement (BleTagDefinition). Every field is read once, at
 * construction, from the resources BleTagDefinition parses; a missing or invalid resource gives 0.
 */
class TagDeviceInfo(
    identifier: String,
    landaliaIdentifier: DeviceIdentifier,
    resources: List<ResourceValue>,
    resourceRepresentables: List<BaseResource<*, *>>,
    peripheral: BlePeripheral
) : BleDevice(identifier, landaliaIdentifier, peripheral, resources, resourceRepresentables) {

    @JvmField
    val companyId: Int = decimalOf("manufacturer_id")?.toInt() ?: 0

    @JvmField
    val appId: Int = decimalOf("app_id")?.toInt() ?: 0

    @JvmField
    val ambientTemperature: Double = decimalOf("environment_monitoring_live_ambient_temperature")?.toDouble() ?: 0.0

    @JvmField
    val batteryVoltage: Double = decimalOf("tag_battery_live_voltage")?.toDouble() ?: 0.0

    @JvmField
    val broadcastInterval: Int = decimalOf("tag_broadcast_interval")?.toInt() ?: 0

    @JvmField
    val txPower: Double = decimalOf("tx_power")?.toDouble() ?: 0.0

    @JvmField
    val txCounter: Int = decimalOf("tx_counter")?.toInt() ?: 0

    @JvmField
    val rssiCalibration: Double = decimalOf("rssi_calibration")?.toDouble() ?: 0.0

    /** The physical value of the named resource (integer scaled by its exponent), null if absent or invalid. */
    private fun decimalOf(name: String) =
        findResourceByName(name)?.takeIf { it.isValid }?.typedValue?.decimal
}
