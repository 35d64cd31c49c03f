/*
 * Decodes BLE advertisements of HiDaMo tags that report advertisement version 4, turning each
 * accepted one into a BleHidamoV12Info named by a TID identifier. The overrides give
 * BleAdvertisementParser the layout: start offset, header byte, minimum length, and the field
 * parsers with their filters.
 */
package app.device.tag

import app.ble.peripheral.BlePeripheral
import com.quanenix.sdk.discovery.scan.DeviceIdentifier
import app.filter.EqualsFilter
import app.filter.IncludeSetFilter
import app.filter.LongRangeFilter
import h.i.a.e.b.parser.ResourceRegistry
import com.mirezo.connect.ble.advertising.decoder.MultiResourceParser
import com.mirezo.connect.ble.advertising.decoder.Parser
import com.mirezo.connect.ble.advertising.decoder.ValidatedResourceParser
import app.resource.BaseResource
import app.resource.ResourceValue

/**
 * Structure for HiDaMo tags of advertisement version 4: the HiDaMo v1v2 layout (header 0x17 at 3,
 * 0xFF at 4, fields from 5), identified by ffe. ParserSelector tries it before the v1v2 parser, and
 * ScanTask reports only these V4 tags.
 */
class HiDaMoDeviceProfile : BleAdvertisementParser() {

    /**
     * With no ffe the identifier is empty; a null region is written as the text null, because the
     * safe call yields null inside the template.
     */
    override fun createResult(
        landaliaId: DeviceIdentifier,
        peripheral: BlePeripheral,
        resources: List<ResourceValue>,
        resourceRepresentables: List<BaseResource<*, *>>
    ): BleDevice {
        // For example, ffe 2000000, region prefix "X" and serial "12345" give "TID-2000000-X12345".
        val tidIdentifier = landaliaId.ffe?.let {
            "TID-${it}-${landaliaId.region?.asPrefix()}${landaliaId.serialNumber}"
        } ?: ""
        return BleHidamoV12Info(tidIdentifier, landaliaId, peripheral, resources, resourceRepresentables)
    }

    /**
     * Each field parser gets a byte position, a byte count and a filter: manufacturer id must
     * equal 780, region 0 to 3, version 4, vfe and ffe within 24 bits (0x00FFFFFF is 16777215),
     * serial within 32 bits ((1L shl 32) - 1 is 4294967295).
     */
    override fun getRepresentables(): ArrayList<Parser> = arrayListOf(
        ValidatedResourceParser(5, 2, ResourceRegistry.getDefinition("manufacturer_id"), EqualsFilter(780L)),
        ValidatedResourceParser(7, 1, ResourceRegistry.getDefinition("region"), LongRangeFilter(0, 3)),
        ValidatedResourceParser(
            7,
            1,
            ResourceRegistry.getDefinition("advertisement version"),
            IncludeSetFilter(setOf(4L))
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
            LongRangeFilter(0, 0x00FFFFFF)
        ),
        MultiResourceParser(18, 9)
    )

    /**
     * These four values match HiDaMoV2DeviceProfile's, so which of the two accepts an
     * advertisement rests on the version and ffe filters.
     */
    override fun getOffset(): Int = 3
    override fun getName(): String = "BLE HiDaMo v4"
    override fun getMinLength(): Int = 23
    override fun isHeaderByte(byte: Int): Boolean = byte == 0x17
}
