package app.device.tag

import app.ble.peripheral.PeripheralConfig
import app.scan.ScanMode

/**
 * Settings of a scan for BLE tags: which tag types are reported, for how long (seconds; -1 scans
 * until stopped), in which result mode, from which signal strength on, and whether repeated
 * advertisements of a tag are dropped. Built with its Builder, e.g.
 * `TagConfiguration().Builder().setDuration(60).build()`; ConfigurationFactory turns it into the
 * BLE scanner's BleScanSettings.
 */
class TagConfiguration : PeripheralConfig<BleDevice> {

    var duration: Long = -1
        private set
    var scanResultMode: ScanMode = ScanMode.SINGLE_RESULT
        private set
    /** The same default tag types as ScanConfig's. */
    override var deviceTypes: List<Class<out BleDevice>> =
        listOf(TagDeviceInfo::class.java, BleHidamoV12Info::class.java, BleSensorTag::class.java)
        private set
    var rssiThreshold: Int = Int.MIN_VALUE
        private set
    var filterDuplicates: Boolean = false
        private set

    inner class Builder {
        fun setDuration(duration: Long) = apply { this@TagConfiguration.duration = duration }

        fun setScanResultMode(mode: ScanMode) = apply { scanResultMode = mode }

        fun setDeviceTypes(types: List<Class<out BleDevice>>) = apply { deviceTypes = types.toList() }

        fun setRssiThreshold(rssi: Int) = apply { rssiThreshold = rssi }

        fun setFilterDuplicates(filter: Boolean) = apply { filterDuplicates = filter }

        fun build(): TagConfiguration = this@TagConfiguration
    }
}
