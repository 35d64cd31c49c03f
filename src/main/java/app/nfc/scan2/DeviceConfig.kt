package app.nfc.scan2

import androidx.appcompat.app.AppCompatActivity

/**
 * NFC devices configuration.
 *
 * Use this configuration to set use cases and limitations for discovery.
 */
class DeviceConfig private constructor(
    activity: AppCompatActivity? = null,
    deviceTypes: List<Class<out DeviceScanBase>> = listOf(NfcScanSession::class.java, ToolDevice::class.java)
) {
    /**
     * List of device types supported by this configuration.
     */
    @JvmField
    val deviceTypes: List<Class<out DeviceScanBase>>

    /**
     * Currently active [AppCompatActivity] to handle scan intents. See method
     * [android.nfc.NfcAdapter.enableForegroundDispatch].
     */
    val activity: AppCompatActivity?

    /**
     * Construct a new configurations.
     *
     * @param activity  Currently active [AppCompatActivity] to handle scan intents. See method
     * [android.nfc.NfcAdapter.enableForegroundDispatch].
     * @param deviceTypes  List of device types supported by this configuration
     */
    init {
        this.activity = activity
        this.deviceTypes = deviceTypes
    }

    /**
     * String representation of <this> [DeviceConfig]
     */
    override fun toString(): String {
        // Joins the simple class names. With the defaults this gives "Tool NFC cfg: device types
        // [NfcScanSession, ToolDevice]".
        return "Tool NFC cfg: device types [" + deviceTypes.joinToString { obj: Class<*> -> obj.simpleName } + ']'
    }

    /**
     * NFC devices configuration builder.
     */
    class DeviceConfigBuilder {
        /**
         * Currently active [AppCompatActivity] to handle scan intents. See method
         * [android.nfc.NfcAdapter.enableForegroundDispatch].
         */
        var activity: AppCompatActivity? = null

        /**
         * Mutable so callers can add or remove types before build. It starts with both known
         * device types.
         */
        val deviceTypes = arrayListOf<Class<out DeviceScanBase>>(NfcScanSession::class.java, ToolDevice::class.java)

        /**
         * Builds a new configuration object.
         *
         * @return a new configuration
         */
        fun build(): DeviceConfig {
            // An empty list is rejected here, so every built configuration names at least one
            // device type.
            if (deviceTypes.isEmpty()) {
                LibLog.error("Device types list is empty")
                throw java.lang.IllegalArgumentException("Device types list is empty")
            }

            // toList copies the list, so later edits to the builder do not change the built
            // configuration.
            return DeviceConfig(activity, deviceTypes.toList())
        }
    }
}
