/*
 * Immutable scan settings created through the nested builder, because the constructor is private.
 * The builder changes only the device-type list. Its scanMode and minRssi stay at their defaults,
 * and allowDuplicates is always false. build rejects an empty type list.
 */
package app.device.tag

import app.log.LogLevel
import app.log.Logger
import app.scan.ScanMode

class ScanConfig private constructor(
    val scanMode: ScanMode = ScanMode.SINGLE_RESULT,
    val minRssi: Int = Int.MIN_VALUE,
    val allowDuplicates: Boolean = false,
    val deviceTypes : List<Class<out BleDevice>> = listOf(TagDeviceInfo::class.java, BleHidamoV12Info::class.java, BleSensorTag::class.java)
) {

    class ScanConfigBuilder {

        private val deviceTypes : ArrayList<Class<out BleDevice>> = arrayListOf(TagDeviceInfo::class.java, BleHidamoV12Info::class.java, BleSensorTag::class.java)
        private var scanMode : ScanMode = ScanMode.SINGLE_RESULT
        private var minRssi : Int = Int.MIN_VALUE

        /**
         * Replaces the device types to scan for.
         */
        fun deviceTypes(types: List<Class<out BleDevice>>) = apply {
            // Clears first, so the given list replaces the defaults instead of adding to them.
            deviceTypes.clear()
            deviceTypes.addAll(types)
        }

        fun build(): ScanConfig {
            // An empty list, whether set explicitly or passed in, is logged and then rejected with
            // IllegalArgumentException.
            if (deviceTypes.isEmpty()) {
                Logger.log(LogLevel.ERROR, "Device types list is empty")
                throw IllegalArgumentException("Device types list is empty")
            }
            // toList copies the builder's list, so later builder calls do not change an already
            // built config.
            return ScanConfig(scanMode, minRssi, false, deviceTypes.toList())
        }
    }

    override fun toString(): String = "Acme BLE cfg: " +
            "device types [${deviceTypes.joinToString { it.simpleName }}], " +
            "minRssi:$minRssi, allowDuplicates:$allowDuplicates, scanResultMode:$scanMode"
}
