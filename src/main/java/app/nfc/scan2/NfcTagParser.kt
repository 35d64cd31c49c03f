/*
 * Turns a scanned NFC tag into a labeled tool device, or returns null when the tag does not
 * qualify. The tag must hold exactly one NDEF record of MIME type application/json. Its JSON must
 * carry ID (landalia, in any case), SN and V, plus at least one of FFE and VFE. Each present field
 * is written into a zero-filled ResourceValue through writeValue, and the values are gathered in
 * the order FFE, VFE, serial number, version. They go into a ToolDevice whose identifier is built
 * from the same numbers. Every rejection logs an error and returns null.
 */
package app.nfc.scan2

import app.log.LogLevel
import app.log.Logger
import com.quanenix.sdk.discovery.scan.DeviceIdentifier as ToolIdentifier
import com.quanenix.sdk.discovery.scan.decodeNdefPayloads
import com.quanenix.sdk.discovery.scan.describe
import app.resource.ResourceValue
import h.i.a.e.b.parser.ResourceRegistry
import app.utils.toHexString
import app.utils.containsInvalidResources
import app.utils.logInvalidResources
import device.driver.Converter
import device.driver.Labeled
import device.peripheral.PeripheralData
import h.i.nfc.device.NfcTagInfo
import org.json.JSONException
import org.json.JSONObject
import resource.enums.Revision
import java.util.Locale

class NfcTagParser : Converter<PeripheralData, Labeled<NfcTagInfo>> {
    override fun convert(peripheral: PeripheralData): Labeled<NfcTagInfo>? {
        val tag = peripheral as NfcTagInfo
        val ndefMessage = tag.ndefMessage
        val tagIdString = "id: " + tag.id.toHexString()
        if (ndefMessage.records == null || ndefMessage.records.size != 1) {
            Logger.log(LogLevel.ERROR, "message: (Acme NFC tag parser) Malformed tag - records size is not 1")
            return null
        }
        val mimeType = ndefMessage.records[0].toMimeType()
        if (mimeType.isNullOrEmpty() || "application/json" != mimeType) {
            Logger.log(LogLevel.ERROR, "message: (Acme NFC tag parser) Malformed tag - not JSON MIME type")
            return null
        }
        val record = ndefMessage.records[0]
        val payload = record.payload
        // The bytes are decoded as UTF-8, and text that is not valid JSON raises JSONException,
        // which is caught below and turned into null.
        val payloadString = String(payload, Charsets.UTF_8)
        try {
            val payloadObject = JSONObject(payloadString)
            // Lowercasing with Locale.ENGLISH keeps the comparison independent of the device
            // locale.
            if (!payloadObject.has("ID") || "landalia" != payloadObject.getString("ID").lowercase(Locale.ENGLISH)) {
                Logger.log(LogLevel.ERROR, "message: (Acme NFC tag parser) Not Acme advertisement")
                return null
            }
            if (!payloadObject.has("SN") || !payloadObject.has("V")) {
                Logger.log(LogLevel.ERROR, "message: (Acme NFC tag parser) some fields are empty: $payloadObject")
                return null
            }
            val ffeValueCarrier: ResourceValue?
            val vfeValueCarrier: ResourceValue?
            val serialNumberValueCarrier: ResourceValue
            val advertVersionValueCarrier: ResourceValue
            val valueCarriers = mutableListOf<ResourceValue>()
            var ffe: Int? = null
            var vfe: Int? = null
            val serialNumber = payloadObject.getString("SN")
            if (payloadObject.has("FFE")) {
                // FFE and VFE are read as strings and then parsed, so a non-numeric value throws
                // NumberFormatException, which also ends in null.
                ffe = payloadObject.getString("FFE").toInt()
            }
            if (payloadObject.has("VFE")) {
                vfe = payloadObject.getString("VFE").toInt()
            }
            // Example: ID Landalia, SN 1234, V 2 and VFE 17 give ffe null and vfe 17, so the
            // result holds three values: VFE, serial number and version. With neither field
            // present, control falls to the error below.
            if (ffe != null || vfe != null) {
                // V is parsed only here, so a bad V is noticed only when FFE or VFE is present.
                val version = payloadObject.getString("V").toInt()
                if (ffe != null) {
                    // Buffer sizes differ per field: three bytes here and for VFE, four for the
                    // serial number, and one for the version.
                    ffeValueCarrier = ResourceValue(ResourceRegistry.getDefinition("device_info_const_ffe"), byteArrayOf(0x00, 0x00, 0x00))
                    writeValue(ffeValueCarrier, ffe.toString(), tagIdString)
                    valueCarriers.add(ffeValueCarrier)
                }
                if (vfe != null) {
                    vfeValueCarrier = ResourceValue(ResourceRegistry.getDefinition("device_info_const_vfe"), byteArrayOf(0x00, 0x00, 0x00))
                    writeValue(vfeValueCarrier, vfe.toString(), tagIdString)
                    valueCarriers.add(vfeValueCarrier)
                }
                serialNumberValueCarrier = ResourceValue(ResourceRegistry.getDefinition(
                    "device_info_const_serial_number"), byteArrayOf(0x00, 0x00, 0x00, 0x00))
                writeValue(serialNumberValueCarrier, serialNumber.toString(), tagIdString)
                valueCarriers.add(serialNumberValueCarrier)
                advertVersionValueCarrier = ResourceValue(ResourceRegistry.getDefinition(
                    "advertisement version"), byteArrayOf(0x00))
                writeValue(advertVersionValueCarrier, version.toString(), tagIdString)
                valueCarriers.add(advertVersionValueCarrier)

                // The same parsed numbers feed the identifier, and the version goes through
                // Revision.fromValue.
                val identifier = ToolIdentifier(vfe, serialNumber, ffe, null, Revision.fromValue(version), null)
                val ret = ToolDevice("", identifier, tag, resources = valueCarriers)
                val description = describe(identifier)
                ret.containsInvalidResources()
                decodeNdefPayloads(tag.ndefMessage)
                Logger.log(LogLevel.INFO, "Device builder:$description")
                ret.logInvalidResources()
                return ret
            }
            Logger.log(LogLevel.ERROR, "message: (Acme NFC tag parser) All FFE numbers are empty")
            return null
        } catch (ex: NumberFormatException) {
            Logger.log(LogLevel.ERROR, "message: ${ex.message}")
            return null
        } catch (ex: JSONException) {
            Logger.log(LogLevel.ERROR, "message: ${ex.message}")
            return null
        }
    }

    /**
     * Catches ResourceValueException from setValue and only logs it, so one value that does not
     * fit does not abort the parse, and its carrier is still added to the list.
     */
    private fun writeValue(valueCarrier: ResourceValue, value: String, tagIdString: String) {
        try {
            valueCarrier.setValue(value)
        } catch (ex: ResourceValue.ResourceValueException) {
            Logger.log(LogLevel.ERROR, "message: ${ex.message}")
        }
    }
}
