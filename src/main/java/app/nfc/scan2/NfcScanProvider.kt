package app.nfc.scan2

import androidx.appcompat.app.AppCompatActivity
import device.driver.Converter
import h.i.nfc.device.NfcTagInfo
import nfc.NfcScanner
import h.i.nfc.device.NfcDeviceBuilder

/**
 * NFC Scan Provider. The method to get the [PeripheralPlatform] is throwing exception if
 * [dispatchActivity] is not set.
 * Initial state: [dispatchActivity] == null
 * State after calling 'setState()': [dispatchActivity] == the given activity
 */
class NfcScanProvider : NfcDeviceBuilder<DeviceScanBase, ScanOperationFactory, ScanConfiguration> {
    internal var dispatchActivity: AppCompatActivity? = null

    /**
     * Reading throws IllegalStateException until a dispatch activity is set; setting stores
     * the given activity.
     */
    override var state: AppCompatActivity?
        get() = dispatchActivity ?: throw IllegalStateException("Dispatch activity is null!")
        set(envState) {
            dispatchActivity = envState
        }

    override val scanner: NfcScanner
        get() {
            // The scanner needs the dispatch activity. Without one this throws IllegalAccessException.
            return NfcScanner(
                dispatchActivity
                    ?: throw IllegalAccessException("Dispatch activity is not set!")
            )
        }

    /**
     * Maps each device type to its parser. Unknown types get null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getConverter(deviceType: Class<out DeviceScanBase>): Converter<NfcTagInfo, out DeviceScanBase>? {
        // Both parsers build DeviceScanBase devices (NfcScanSession, ToolDevice).
        return when (deviceType) {
            NfcScanSession::class.java -> ToolTagParser()
            ToolDevice::class.java -> NfcTagParser()
            else -> null
        } as Converter<NfcTagInfo, out DeviceScanBase>?
    }

    override val mapper: ScanOperationFactory
        get() = ScanOperationFactory()
}
