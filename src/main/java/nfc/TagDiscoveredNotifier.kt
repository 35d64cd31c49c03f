/*
 * Posts one more one-tag ScanResultsNotifier, so listeners hear of each tag in its own
 * onDevicesFound call.
 */
package nfc

import android.nfc.Tag
import h.i.nfc.device.NfcTagInfo

internal class TagDiscoveredNotifier(
    private val result: NfcTagInfo,
    private val scanner: NfcScanner,
    tag: Tag,
) : Runnable {
    override fun run() {
        scanner.handler.post(ScanResultsNotifier(scanner, arrayListOf(result)))
    }
}
