/*
 * Hands the given tag list to every listener registered when it runs, through onDevicesFound.
 */
package nfc

import h.i.nfc.device.NfcTagInfo

internal class ScanResultsNotifier(
    private val scanner: NfcScanner,
    private val results: ArrayList<NfcTagInfo>) : Runnable {

    override fun run() {
        for (listener in scanner.listeners) listener.onDevicesFound(results)
    }
}
