/*
 * Supplies the Hidamo v1/v2 frame layout to the shared parse routine. The header byte 0x17 sits at
 * index 3, the byte after it must be 0xFF, and frames shorter than 23 bytes are dropped. Six
 * validated slices yield the identifier fields, and one multi-resource slice carries the remaining
 * values. createResult then turns the identifier into a TID string for a BleHidamoV12Info.
 */
package app.device.tag

import app.ble.peripheral.BlePeripheral
import com.quanenix.sdk.discovery.scan.DeviceIdentifier
import app.filter.EqualsFilter
import app.filter.ExcludeSetFilter
import app.filter.IncludeSetFilter
import app.filter.LongRangeFilter
import h.i.a.e.b.parser.ResourceRegistry
import com.mirezo.connect.ble.advertising.decoder.MultiResourceParser
import com.mirezo.connect.ble.advertising.decoder.Parser
import com.mirezo.connect.ble.advertising.decoder.ValidatedResourceParser
import app.resource.BaseResource
import app.resource.ResourceValue
import resource.enums.Revision

/**
 * Structure for Hidamo sensor tags v1v2
 */
class BleHidamoV12Parser : BleAdvertisementParser() {
    companion object {
        /**
         * The ffe filter below rejects any value in this set, and the set contains every id the DX
         * parser requires, so the two parsers never accept the same ffe.
         */
        internal val knownHidamoIds = setOf(
            0x20D7BDL, // 2152381 dec
            0x20D7BEL, // 2152382 dec
            0x20DBB2L, // 2153394
            0x215261L, // 2183777
            0x215262L, // 2183778
            0x2187BFL, // 2197439
            0x218824L, // 2197540
            0x218825L, // 2197541
            0x218826L, // 2197542
            0x218827L, // 2197543
            0x2206D7L, // 2229975
            0x2206D8L, // 2229976
            0x2206D9L, // 2229977
            0x2209C2L, // 2230722
            0x20931BL, // 2134811 dec
            0x2035E1L, // 2110945 dec
            0x20BAB7L,
            0x20C7B1L,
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
        // Version 1 takes the numeric part from vfe and version 2 from ffe; any other version
        // leaves it null, which makes the identifier an empty string.
        val vfeFid = when (landaliaId.version) {
            Revision.V1 -> landaliaId.vfe
            Revision.V2 -> landaliaId.ffe
            else -> null
        }
        // Example: version V1, vfe 70000 and serial "12345" give "TID-70000-", then the region
        // prefix, then "12345".
        val tidIdentifier = vfeFid?.let {
            "TID-${vfeFid}-${landaliaId.region?.asPrefix()}${landaliaId.serialNumber}"
        } ?: ""
        return BleHidamoV12Info(
            tidIdentifier,
            landaliaId,
            peripheral,
            resources,
            resourceRepresentables
        )
    }

    /**
     * Region and advertisement version share byte 7. The version must be 1 or 2, the two cases
     * createResult handles. MultiResourceParser reads the nine bytes at indices 18 to 26.
     */
    override fun getRepresentables(): ArrayList<Parser> = arrayListOf(
        ValidatedResourceParser(5, 2, ResourceRegistry.getDefinition("manufacturer_id"), EqualsFilter(780L)),
        ValidatedResourceParser(7, 1, ResourceRegistry.getDefinition("region"), LongRangeFilter(0, 3)),
        ValidatedResourceParser(
            7,
            1,
            ResourceRegistry.getDefinition("advertisement version"),
            IncludeSetFilter(setOf(1L, 2L))
        ),
        ValidatedResourceParser(
            8,
            3,
            ResourceRegistry.getDefinition("device_info_const_vfe"),
            LongRangeFilter(0, 0x00FFFFFF)
        ),
        ValidatedResourceParser(
            11,
            4,
            ResourceRegistry.getDefinition("device_info_const_serial_number"),
            LongRangeFilter(0, (1L shl 32) - 1)
        ),
        ValidatedResourceParser(
            15,
            3,
            ResourceRegistry.getDefinition("device_info_const_ffe"),
            ExcludeSetFilter(knownHidamoIds)
        ),
        MultiResourceParser(18, 9)
    )

    override fun getOffset(): Int = 3
    override fun getName(): String = "BLE HiDaMo v1v2"
    override fun getMinLength(): Int = 23

    override fun isHeaderByte(byte: Int): Boolean = byte == 0x17
}
