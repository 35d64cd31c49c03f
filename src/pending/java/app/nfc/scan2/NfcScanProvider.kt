package app.nfc.scan2

import androidx.appcompat.app.AppCompatActivity
import device.driver.ConfigMapper
import device.driver.Converter
import device.peripheral.PeripheralPlatform
import nfc.NfcScanner
import h.i.nfc.device.NfcDeviceBuilder

/**
 * NFC Scan Provider. The method to get the [PeripheralPlatform] is throwing exception if
 * [dispatchActivity] is not set.
 * Initial state: [dispatchActivity] == null
 * State after calling 'setState()': [dispatchActivity] == null
 */
class NfcScanProvider : NfcDeviceBuilder {
    private var dispatchActivity: AppCompatActivity? = null

    /**
     * Throws IllegalStateException until a dispatch activity is set.
     */
    override fun getState(): AppCompatActivity {
        return dispatchActivity ?: throw IllegalStateException("Dispatch activity is null!")
    }

    override fun getScanner(): PeripheralPlatform {
        // The scanner needs the dispatch activity. Without one this throws IllegalAccessException.
        return NfcScanner(
            dispatchActivity
                ?: throw IllegalAccessException("Dispatch activity is not set!")
        )
    }

    /**
     * Maps each device type to its parser. Unknown types get null.
     */
    override fun getConverter(type: Class<*>): Converter? {
        return when (type) {
            NfcScanSession::class.java -> ToolTagParser();
            ToolDevice::class.java -> NfcTagParser();
            else -> null
        }
    }

    override fun setState(envState: AppCompatActivity?) {
        dispatchActivity = null
    }

    override fun getMapper(): ConfigMapper {
        return ScanOperationFactory()
    }
}
