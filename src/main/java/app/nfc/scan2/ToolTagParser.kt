/*
 * Turns a scanned NFC tag's NDEF records into an NfcScanSession. The first payload byte of each
 * record selects how it is handled. Type 0 records add device resources, type 1 records each add
 * one tool-monitoring list, and any other type aborts. The first record must also be large enough
 * and, when it yields a URI, that URI must match the companion record type. A ToolIdentifier is
 * assembled from the collected resources before the session is built, and any failure returns
 * null.
 */
package app.nfc.scan2

import com.mirezo.connect.ble.advertising.decoder.MultiResourceParser
import resource.enums.Revision
import com.quanenix.sdk.discovery.scan.DeviceIdentifier as ToolIdentifier
import com.quanenix.sdk.discovery.scan.decodeNdefPayloads
import com.quanenix.sdk.discovery.scan.describe
import app.resource.BigDecimalTwoValue
import app.resource.DecimalStringValue
import app.resource.ModulationValue
import app.resource.RegionValue
import app.resource.ResourceValue
import app.resource.BaseResource
import app.resource.ResourceStatus
import h.i.a.e.a.b.model.HridProvider
import app.utils.toHexString
import app.utils.logInvalidResources
import device.driver.Converter
import device.driver.Labeled
import device.peripheral.PeripheralData
import h.i.nfc.device.NfcTagInfo

/**
 * Parses NFC tag records of the HiDa type.
 * The first record has to match [toolRecordType].
 */
class ToolTagParser : Converter<PeripheralData, Labeled<NfcTagInfo>> {

    /**
     * The id (1) and size (29) double as the payload slice bounds below. Byte 0 picks the record
     * type, and bytes 1 until 29 carry the resource block.
     */
    private val recordFormat = MultiResourceParser(id = 1, size = 29, tagLength = 2, lengthWidth = 1)

    /**
     * Parses NFC tag payloads to generate HiDa NFC device.
     * In case of parsing error null is returned.
     *
     * @return parsed device or null
     */
    override fun convert(peripheral: PeripheralData): Labeled<NfcTagInfo>? {
        val toolIdentifier: ToolIdentifier

        val base = peripheral as NfcTagInfo

        val flattenResourceList = mutableListOf<ResourceValue>()
        val resourceList = mutableListOf<BaseResource<out HridProvider, out ResourceStatus>>()
        val toolsData = mutableListOf<List<ResourceValue>>()

        val records = base.ndefMessage.records
        base.id.toHexString()

        for (recordNumber in records.indices) {
            val recordPayload: ByteArray = records[recordNumber].payload

            if (recordNumber == 0) {
                // Only the first record is held to the 29-byte minimum, so a 20-byte first record
                // returns null here.
                if (recordPayload.size < recordFormat.size) {
                    LibLog.error("First record is too small by size: ${recordPayload.size} bytes")
                    return null
                }

                // A record without a URI skips the comparison. Only a URI that differs from
                // toolRecordType rejects the tag.
                val uri = records[recordNumber].toUri()
                if (uri != null
                    && toolRecordType != uri.toString()
                ) {
                    LibLog.error("Record type not found")
                    return null
                }
            }

            // Guards the payload[0] read below, which would otherwise fail on an empty payload.
            if (recordPayload.isEmpty()) {
                LibLog.error("Record ${recordNumber} has an empty payload")
                return null
            }
            when (recordPayload[0].toInt()) {
                // HiDa record
                0 -> {
                    // Takes bytes 1 until 29 only, so a 40-byte payload loses its last 11 bytes.
                    // Parsed resources are kept grouped for the representables and flattened for
                    // name lookups.
                    val parsed = recordFormat.parse(
                        recordPayload.copyOfRange(
                            recordFormat.id,
                            recordFormat.size
                        )
                    )
                    resourceList.addAll(parsed)
                    flattenResourceList.addAll(recordFormat.flatten(parsed))
                }
                // Fuel tool monitoring record
                1 -> {
                    // Tool records use everything after the type byte, so a 50-byte payload yields
                    // 49 bytes. Each record becomes its own flattened list in toolsData.
                    toolsData.add(
                        recordFormat.flatten(
                            recordFormat.parse(
                                recordPayload.copyOfRange(
                                    recordFormat.id,
                                    recordPayload.size
                                )
                            )
                        )
                    )
                }
                else -> {
                    LibLog.error("Unsupported record type")
                    return null
                }
            }
        }

        // Only type 0 records fill this list, so a tag carrying only tool records returns null.
        if (flattenResourceList.isNotEmpty()) {
            // Each field is looked up by resource name and converted. A missing resource or a
            // failed instantiate leaves that argument null instead of aborting. The same
            // version-info resource is read once as a region and once as a modulation value.
            toolIdentifier = ToolIdentifier(
                findResourceByName("device_info_const_vfe", flattenResourceList)?.let {
                    it.instantiate(BigDecimalTwoValue::class.java)?.value?.toInt()
                },
                findResourceByName("device_info_const_serial_number", flattenResourceList)?.let {
                    it.instantiate(DecimalStringValue::class.java)?.value
                },
                findResourceByName("device_info_const_ffe", flattenResourceList)?.let {
                    it.instantiate(BigDecimalTwoValue::class.java)?.value?.toInt()
                },
                findResourceByName("device_info_const_tool_id_version_info", flattenResourceList)?.let {
                    it.instantiate(RegionValue::class.java)?.value
                },
                Revision.NOT_DEFINED,
                findResourceByName("device_info_const_tool_id_version_info", flattenResourceList)?.let {
                    it.instantiate(ModulationValue::class.java)?.value
                }
            )

            // Scopes, timer provider and task manager fall back to the session's defaults.
            val device = NfcScanSession(
                identifier = "",
                toolIdentifier = toolIdentifier,
                peripheral = base,
                resources = flattenResourceList,
                resourceRepresentable = resourceList,
                toolDataList = toolsData
            )

            LibLog.info("Tag parsed: {} {}", describe(toolIdentifier), decodeNdefPayloads(base.ndefMessage))
            // Invalid resources are only logged and do not stop the device from being returned;
            // the session's isSupported decides support separately.
            device.logInvalidResources()
            return device
        }

        LibLog.error("No valid resources!")
        return null
    }


    /**
     * Linear search that returns the first resource whose definition name matches, or null if none
     * does.
     */
    fun findResourceByName(name: String, list: List<ResourceValue>) : ResourceValue? {
        return list.find { it.definition.name == name }
    }

    /**
     * toolRecordType is compared with the first record's URI string, so the two must match
     * exactly.
     */
    companion object {
        /**
         *  Record type of the tool tags.
         */
        val toolRecordType = StringBuilder("\u0013tools.example:hdo")
            .append(String(byteArrayOf(0), Charsets.UTF_8))
            .toString()

    }

}
