/*
 * Describes one kind of BLE tag advertisement. getRepresentables lists the fields to read, with
 * filters on the six fixed ones, and getOffset, isHeaderByte and getMinLength give the framing
 * values. buildIdentifier turns a parsed resource map into a DeviceIdentifier. createResult wraps
 * such an identifier, the resources and the peripheral in a TagDeviceInfo, which is returned as
 * the BleDevice.
 */
package app.device.tag

import app.ble.peripheral.BlePeripheral
import com.quanenix.sdk.discovery.scan.DeviceIdentifier
import resource.enums.Revision
import app.resource.BaseResource
import app.resource.BigDecimalTwoValue
import app.resource.DecimalStringValue
import app.resource.RegionValue
import app.resource.ResourceValue
import app.filter.EqualsFilter
import app.filter.LongRangeFilter
import com.mirezo.connect.ble.advertising.decoder.Parser
import com.mirezo.connect.ble.advertising.decoder.ResourceParser
import com.mirezo.connect.ble.advertising.decoder.ValidatedResourceParser
import h.i.a.e.b.parser.ResourceRegistry

class BleTagDefinition : BleAdvertisementParser() {

    /**
     * The identifier string is built by plain concatenation. For ffe 2145807, a region prefix P
     * and serial 301234567 it gives TID-2145807-P301234567, with no separator between the region
     * prefix and the serial number.
     */
    override fun createResult(
        landaliaId: DeviceIdentifier,
        peripheral: BlePeripheral,
        resources: List<ResourceValue>,
        resourceRepresentables: List<BaseResource<*, *>>
    ): BleDevice {
        val tagDeviceInfo = TagDeviceInfo(
            "TID-" + landaliaId.ffe + "-" + landaliaId.region?.asPrefix() + landaliaId.serialNumber,
            landaliaId,
            resources,
            resourceRepresentables,
            peripheral
        )
        return tagDeviceInfo
    }

    /**
     * Each lookup falls back when its key is absent: ffe and blf become 0, the serial number an
     * empty string and the region null. An identifier is therefore still built from a partial map.
     */
    public override fun buildIdentifier(resourceMap: Map<String, ResourceValue>): DeviceIdentifier {
        val ffe = resourceMap["device_info_const_ffe"]
            ?.instantiate(BigDecimalTwoValue::class.java)
            ?.getValue()?.toInt() ?: 0

        // Read from the device_info_const_vfe entry, but kept under the name blf and passed as the
        // first DeviceIdentifier argument.
        val blf =
            resourceMap["device_info_const_vfe"]
                ?.instantiate(BigDecimalTwoValue::class.java)
                ?.getValue()?.toInt() ?: 0

        val serialNumber =
            resourceMap["device_info_const_serial_number"]
                ?.instantiate(DecimalStringValue::class.java)
                ?.getValue() ?: ""

        // Uses the same "special characters" key that getRepresentables registers, so a rename
        // must be made in both places.
        val region = resourceMap["special characters"]
            ?.instantiate(RegionValue::class.java)
            ?.getValue()

        // ffe is given both by position and as extraCode (the flash file id), so the two always carry the same
        // value.
        return DeviceIdentifier(
            blf,
            serialNumber,
            ffe,
            region,
            Revision.NOT_DEFINED,
            null,
            extraCode = ffe
        )
    }

    override fun getName(): String {
        return "BLE tag"
    }

    /**
     * The first six entries pair a resource definition with a filter, and the last six carry none.
     * The first two numbers chain without gaps: each entry's first number equals the previous
     * entry's first plus second, as in 5+2=7, 8+3=11 and 11+4=15, ending at 24+1=25. Keeping that
     * chain when adding or resizing an entry means shifting every entry after it.
     */
    override fun getRepresentables(): ArrayList<Parser> = arrayListOf(
        ValidatedResourceParser(
            5,
            2,
            ResourceRegistry.getDefinition("manufacturer_id"),
            EqualsFilter(780L)
        ),
        ValidatedResourceParser(
            7,
            1,
            ResourceRegistry.getDefinition("special characters"),
            LongRangeFilter(0L, 3L)
        ),
        ValidatedResourceParser(
            8,
            3,
            ResourceRegistry.getDefinition("device_info_const_vfe"),
            EqualsFilter(2153656L)
        ),
        ValidatedResourceParser(
            11,
            4,
            ResourceRegistry.getDefinition("device_info_const_serial_number"),
            LongRangeFilter(300000000L, 320000000L)
        ),
        ValidatedResourceParser(
            15,
            3,
            ResourceRegistry.getDefinition("device_info_const_ffe"),
            EqualsFilter(2145807L)
        ),
        ValidatedResourceParser(
            18,
            1,
            ResourceRegistry.getDefinition("app_id"),
            EqualsFilter(0L)
        ),
        ResourceParser(19, 1, ResourceRegistry.getDefinition("environment_monitoring_live_ambient_temperature")),
        ResourceParser(
            20,
            1,
            ResourceRegistry.getDefinition("tag_battery_live_voltage")
        ),
        ResourceParser(21, 1, ResourceRegistry.getDefinition("tag_broadcast_interval")),
        ResourceParser(22, 1, ResourceRegistry.getDefinition("tx_power")),
        ResourceParser(23, 1, ResourceRegistry.getDefinition("tx_counter")),
        ResourceParser(24, 1, ResourceRegistry.getDefinition("rssi_calibration"))
    )

    override fun getOffset(): Int {
        return 3
    }

    /**
     * Exactly one value, 23, is accepted.
     */
    override fun isHeaderByte(header: Int): Boolean {
        return header == 23
    }

    /**
     * This is larger than 25, where the last listed field ends.
     */
    override fun getMinLength(): Int {
        return 30
    }
}
