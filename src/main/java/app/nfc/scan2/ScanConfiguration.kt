package app.nfc.scan2

import app.scan.ScanInterval
import h.i.nfc.device.NfcDeviceConfig

/**
 * NFC devices configuration.
 *
 * Use this configuration to set use cases and limitations for discovery.
 */
class ScanConfiguration(
    deviceTypes: List<Class<out DeviceScanBase>> =
             arrayListOf<Class<out DeviceScanBase>>(NfcScanSession::class.java, ToolDevice::class.java),
    durationSeconds: Int = 3600,
    durationRange: ScanInterval = ScanInterval(10,3600)
) : NfcDeviceConfig<DeviceScanBase> {
    /**
     * List of device types supported by this configuration.
     */
    override val deviceTypes: List<Class<out DeviceScanBase>>

    /**
     * In seconds. The builder and the mapper accept only -1 or a value in 10..3600.
     */
    val durationSeconds: Int
    val durationRange: ScanInterval

    init {
        this.deviceTypes = deviceTypes
        this.durationSeconds = durationSeconds
        this.durationRange = durationRange
    }

    /**
     * String representation of <this> [ScanConfiguration]
     */
    override fun toString(): String {
        return StringBuilder("Tool NFC cfg: device types [").apply {
            for(i in deviceTypes)
                this.append(i.simpleName).append(", ")
        }.append("]").toString()
    }

    /**
     * NFC devices configuration builder.
     */
    class ScanConfigurationBuilder {

        /**
         * Starts with both known device types. An empty list makes build throw.
         */
        val deviceTypes = arrayListOf<Class<out DeviceScanBase>>(NfcScanSession::class.java, ToolDevice::class.java)
        var durationSeconds: Int = 3600

        /**
         * Builds a new configuration object.
         *
         * @return a new configuration
         */
        fun build(): ScanConfiguration {
            // -1 is accepted besides the inclusive range 10..3600. For example, 5 or 3601 throws.
            if(durationSeconds != -1 && durationSeconds !in 10..3600) {
                throw IllegalArgumentException("Duration is out of range")
            }

            if (deviceTypes.isEmpty()) {
                throw IllegalArgumentException("Device types list is empty")
            }

            // durationRange keeps its default of 10 to 3600 seconds.
            return ScanConfiguration(deviceTypes, durationSeconds)
        }
    }
}
