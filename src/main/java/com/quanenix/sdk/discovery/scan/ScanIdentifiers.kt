/*
 * describe prints a DeviceIdentifier on one line. decodeNdefPayloads joins each NDEF record
 * payload as hex with no separator, writing "[]" for a null payload.
 */
package com.quanenix.sdk.discovery.scan

import android.nfc.NdefMessage
import app.utils.toHexString

fun describe (landaliaIdentifier: DeviceIdentifier) : String =
    "vfe=${landaliaIdentifier.vfe}, " +
            "ffe=${landaliaIdentifier.ffe}, " +
            "serial number=${landaliaIdentifier.serialNumber}, " +
            "region=${landaliaIdentifier.region}, " +
            "version=${landaliaIdentifier.version}"

fun decodeNdefPayloads (ndefCachedMessage: NdefMessage) : String {
    var result = ""
    ndefCachedMessage.records.forEach { record ->
        result += record.payload?.toHexString() ?: "[]"
    }

    return result
}
