/*
 * Handles each tag found in reader mode. Tags without NDEF data are dropped. Others are wrapped as
 * NfcTagInfo, appended to the scanner's results and announced to listeners through the scanner's
 * handler.
 */
package nfc

import android.nfc.NfcAdapter
import android.nfc.Tag
import app.utils.toHexString
import h.i.nfc.device.NfcTagInfo

internal class NfcTagListener(
    private val scanner: NfcScanner,
) : NfcAdapter.ReaderCallback {

    override fun onTagDiscovered(tag: Tag?) {
        if (null == tag) return
        val ndef = scanner.tagReader.getNdef(tag)
        if (null != ndef) {
            val result = NfcTagInfo(tag, ndef, scanner.systemUtils)
            // Details for the discovery log entry
            var payloads = String()
            for (record in result.ndefMessage.records) {
                payloads += record.payload?.toHexString() ?: "[]"
            }
            scanner.systemUtils.batteryLevel
            result.id.toHexString()
            timber.log.Timber.tag("NfcScan")
            // The result is stored directly on the callback's thread; only the notification goes
            // through the handler.
            scanner.results.add(result)
            scanner.handler.post(TagDiscoveredNotifier(result, scanner, tag))
        } else timber.log.Timber.tag("NfcScan")
    }
}
