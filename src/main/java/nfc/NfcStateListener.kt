/*
 * Ends an active scan with NFC_DISABLED when the adapter turns off; turning on does nothing.
 */
package nfc

import app.connectivity.monitor.AdapterStateListener
import h.i.nfc.device.NfcDeviceStatus

internal class NfcStateListener(private val owner: NfcScanner) : AdapterStateListener {
    override fun onAdapterOn() { }

    override fun onAdapterOff() {
        owner.stopScan(NfcDeviceStatus.NFC_DISABLED)
    }
}
