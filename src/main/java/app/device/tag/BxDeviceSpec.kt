/*
 * Describes how BX advertisements are recognised and decoded: it sets the accepted header byte,
 * the minimum length and the offset, and gives an ordered list of parsers. Each parser reads a
 * byte position and a byte count into a registry definition. The first six parsers carry filters
 * on the identifier fields. The remaining parsers only extract values. createResult wraps the
 * decoded values in a BxDevice.
 */
package app.device.tag

import app.ble.peripheral.BlePeripheral
import com.quanenix.sdk.discovery.scan.DeviceIdentifier
import app.resource.BaseResource
import app.resource.ResourceValue
import app.filter.EqualsFilter
import app.filter.IncludeSetFilter
import app.filter.LongRangeFilter
import com.mirezo.connect.ble.advertising.decoder.Parser
import com.mirezo.connect.ble.advertising.decoder.ResourceParser
import com.mirezo.connect.ble.advertising.decoder.ValidatedResourceParser
import h.i.a.e.b.parser.ResourceRegistry

internal class BxDeviceSpec : BleAdvertisementParser() {

    companion object {
        /**
         * Fourteen ffe values; the ffe parser's IncludeSetFilter accepts only these.
         */
        val allowedFfeIds = setOf(
            2152381L, 2152382L, 2153394L, 2183777L, 2183778L, 2197439L, 2197540L, 2197541L,
            2197542L, 2197543L, 2229975L, 2229976L, 2229977L, 2230722L
        )
    }

    /**
     * Passes an empty identifier, so label for these devices is empty.
     */
    override fun createResult(
        landaliaId: DeviceIdentifier,
        peripheral: BlePeripheral,
        resources: List<ResourceValue>,
        resourceRepresentables : List<BaseResource<*,*>>
    ): BxDevice =
        BxDevice("", landaliaId, peripheral, resources, resourceRepresentables)

    override fun isHeaderByte(headerByte: Int): Boolean {
        // Only header byte 27 is accepted.
        return headerByte == 27
    }

    override fun getRepresentables(): ArrayList<Parser> {
            // Definition names must match the strings BxDevice passes to findResourceByName, or
            // its properties fall back to their defaults.
            val registry = ResourceRegistry
            // Fields are contiguous from position 5 to 26: manufacturer_id covers 5–6, vfe 8–10,
            // serial number 11–14, ffe 15–17, total fastenings 18–21, then single bytes 22–26.
            // Region and advertisement version both read the single byte at 7. After 26, parsing
            // resumes at 35, and last_service_fastenings ends at byte 42, below the minimum length
            // of 50.
            return arrayListOf(
                ValidatedResourceParser(
                    5,
                    2,
                    registry.getDefinition("manufacturer_id"),
                    EqualsFilter(780L)
                ),
                ValidatedResourceParser(
                    7,
                    1,
                    registry.getDefinition("region"),
                    LongRangeFilter(0, 3)
                ),
                ValidatedResourceParser(
                    7,
                    1,
                    registry.getDefinition("advertisement version"),
                    LongRangeFilter(0, 2)
                ),
                ValidatedResourceParser(
                    8,
                    3,
                    registry.getDefinition("device_info_const_vfe"),
                    LongRangeFilter(0L, 0xFFFFFFL)
                ),
                ValidatedResourceParser(
                    11,
                    4,
                    registry.getDefinition("device_info_const_serial_number"),
                    LongRangeFilter(0L, 0xFFFFFFFFL)
                ),
                ValidatedResourceParser(
                    15,
                    3,
                    registry.getDefinition("device_info_const_ffe"),
                    IncludeSetFilter(allowedFfeIds)
                ),//end of operations to filter
                ResourceParser(
                    18,
                    4,
                    registry.getDefinition("total_fastening_resource")
                ),
                ResourceParser(
                    22,
                    1,
                    registry.getDefinition("active_error_resource")
                ),
                ResourceParser(
                    23,
                    1,
                    registry.getDefinition("battery_voltage_resource")
                ),
                ResourceParser(
                    24,
                    1,
                    registry.getDefinition("temperature_motor_resource")
                ),
                ResourceParser(
                    25,
                    1,
                    registry.getDefinition("broadcast_version_resource")
                ),
                ResourceParser(
                    26,
                    1,
                    registry.getDefinition("battery_type_bx3_resource")
                ),
                ResourceParser(
                    35,
                    2,
                    registry.getDefinition("hw_revision_resource")
                ),
                ResourceParser(
                    37,
                    2,
                    registry.getDefinition("sw_revision_resource")
                ),
                ResourceParser(
                    39,
                    4,
                    registry.getDefinition("last_service_fastenings_resource")
                )
            )
        }

    override fun getName(): String = "BLE BX"

    override fun getMinLength(): Int = 50

    override fun getOffset(): Int = 3
}
