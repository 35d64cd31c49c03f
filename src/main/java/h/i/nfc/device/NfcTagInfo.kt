/*
 * Captures a discovered tag as peripheral data. The id, technology list and NDEF message are read
 * once at construction, and toString renders them, printing byte fields as hex.
 */
package h.i.nfc.device

import app.utils.toHexString
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.Tag
import android.nfc.tech.Ndef
import app.connectivity.monitor.AdapterMonitor
import device.peripheral.PeripheralData
import h.i.nfc.channel.NfcChannelFactory

/**
 * These handles are marked transient, so serializers that honour the flag keep only the copied
 * fields.
 */
class NfcTagInfo(
    @Transient val tag: Tag,
    @Transient val ndef: Ndef,
    @Transient val availabilityUtil: AdapterMonitor,
    @Transient val channelFactory: NfcChannelFactory = NfcChannelFactory(tag, availabilityUtil)
) : PeripheralData {
    val id: ByteArray = tag.id
    val techList: Array<String> = tag.techList
    /**
     * When there is no cached message, a single TNF_EMPTY record is used, so toString still prints
     * one record block.
     */
    val ndefMessage: NdefMessage = ndef.cachedNdefMessage
        ?: NdefMessage(NdefRecord(NdefRecord.TNF_EMPTY, null, null, null))

    override fun toString(): String {
        var string = ""
        // A null MIME type or URI prints as "null", and a null type or payload prints as "[]".
        ndefMessage.records.forEach { record ->
            string += String.format(
                "mimeType:%1\$s\n tnf:%2\$s\n uri:%3\$s\n type:%4\$s\n payload:%5\$s\n",
                record.toMimeType(),
                record.tnf,
                record.toUri(),
                if (record.type != null) record.type.toHexString() else "[]",
                if (record.payload != null) record.payload.toHexString() else "[]",
            )
        }
        val techListString = StringBuilder()
        techListString.append("Tech [")
        // Joins names with ", " and no trailing separator: A and B give "Tech [A, B]", and an
        // empty list gives "Tech []".
        techList.forEachIndexed { index, s ->
            techListString.append(s)
            if (index < techList.size - 1) techListString.append(", ")
        }
        techListString.append("]")
        return String.format(
            "id:%1\$s\ntechList:%2\$s\nrecords:%3\$s \n",
            id.toHexString(),
            techListString.toString(),
            string
        )
    }
}
