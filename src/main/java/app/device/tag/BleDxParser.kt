/*
 * Describes the DX advertisement layout for the shared parse routine in BleAdvertisementParser. A
 * frame must be at least 60 bytes long, start with 0x1B and have 0xFF as its next byte; it is then
 * cut into fixed slices, one for each parser returned by getRepresentables. The first six slices
 * carry range or set filters and supply the identifier fields, while the rest are decoded without
 * a filter. If any parser throws ValueOutOfRangeException, the base parse returns null for the
 * whole frame. Otherwise the values end up in a BleDxInfo whose identifier string is empty.
 */
package app.device.tag

import app.ble.peripheral.BlePeripheral
import com.quanenix.sdk.discovery.scan.DeviceIdentifier
import app.filter.EqualsFilter
import app.filter.IncludeSetFilter
import app.filter.LongRangeFilter
import h.i.a.e.b.parser.ResourceRegistry
import com.mirezo.connect.ble.advertising.decoder.DemoModeParser
import com.mirezo.connect.ble.advertising.decoder.Parser
import com.mirezo.connect.ble.advertising.decoder.ResourceParser
import com.mirezo.connect.ble.advertising.decoder.ValidatedResourceParser
import app.resource.BaseResource
import app.resource.ResourceValue

/**
 * Maps resources to their byte offset and length in the BLE DX advertisement.
 */
class BleDxParser : BleAdvertisementParser() {

    companion object {
        /**
         * The ffe slice must hold one of these values; every entry also appears in knownHidamoIds,
         * so a frame with one of them is excluded by the Hidamo parser and accepted here.
         */
        private val knownDxIds = setOf(
            0x20931BL, // 2134811 dec
            0x2035E1L, // 2110945 dec
            0x20BAB7L, // 2144951 dec
            0x20C7B1L, // 2148273 dec
            0x059A1EL, // 367134 decimal
            0x100340L, // 1049408 decimal
        )
    }

    override fun createResult(
        landaliaId: DeviceIdentifier,
        peripheral: BlePeripheral,
        resources: List<ResourceValue>,
        resourceRepresentables: List<BaseResource<*, *>>
    ): BleDevice {
        // The textual identifier is always empty for DX devices, unlike the TID string the Hidamo
        // parser builds.
        return BleDxInfo(
            "",
            landaliaId,
            peripheral,
            resources,
            resourceRepresentables
        )
    }

    /**
     * Each parser receives the bytes from its first argument up to first plus second. For example,
     * the serial number is copied from indices 8 to 11 and must fit 0 to 4294967295. Region and
     * advertisement version both read byte 4. No parser reads bytes 28 to 34, and the last slice
     * ends at index 46, inside the 60-byte minimum, so copyOfRange stays in bounds.
     */
    override fun getRepresentables(): ArrayList<Parser> = arrayListOf(
        ValidatedResourceParser(
            2,
            2,
            ResourceRegistry.getDefinition("manufacturer_id"),
            EqualsFilter(780L)
        ),
        ValidatedResourceParser(
            4,
            1,
            ResourceRegistry.getDefinition("region"),
            LongRangeFilter(0, 3)
        ),
        ValidatedResourceParser(
            4,
            1,
            ResourceRegistry.getDefinition("advertisement version"),
            LongRangeFilter( 0, 2)
        ),
        ValidatedResourceParser(
            5,
            3,
            ResourceRegistry.getDefinition("device_info_const_vfe"),
            LongRangeFilter(0, 0x00FFFFFF)
        ),
        ValidatedResourceParser(
            8,
            4,
            ResourceRegistry.getDefinition("device_info_const_serial_number"),
            LongRangeFilter(0, (1L shl 32) - 1)
        ),
        ValidatedResourceParser(
            12,
            3,
            ResourceRegistry.getDefinition("device_info_const_ffe"),
            IncludeSetFilter(knownDxIds)
        ),

        ResourceParser(15,4,ResourceRegistry.getDefinition("total_fastening_resource")),

        ResourceParser(19,3,ResourceRegistry.getDefinition("last_cleaning_fastenings_resource")),

        ResourceParser(22,3,ResourceRegistry.getDefinition("last_maintenance_fastenings_resource")),

        DemoModeParser(25, 2),

        ResourceParser(27,1,ResourceRegistry.getDefinition("battery_status_resource")),

        ResourceParser(35,2,ResourceRegistry.getDefinition("hw_revision_resource")),

        ResourceParser(37,2,ResourceRegistry.getDefinition("sw_revision_resource")),

        ResourceParser(39,4,ResourceRegistry.getDefinition("time_from_last_cleaning_resource")),

        ResourceParser(43,4,ResourceRegistry.getDefinition("time_from_last_service_resource"))

        ,
    )

    override fun getOffset(): Int = 0
    override fun getName(): String = "BLE DX"
    override fun getMinLength(): Int = 60

    override fun isHeaderByte(byte: Int): Boolean = byte == 0x1B
}
