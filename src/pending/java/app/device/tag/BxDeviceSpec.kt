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

/**
 * Layout of the BX advertisement: where each field sits in the payload and which fields must pass
 * a filter.
 */
internal class BxDeviceSpec : AdvertisementParser<BxDevice>() {

    companion object {
        /**
         * FFE values this spec accepts. The ffe parser checks the field against this set.
         */
        val allowedFfeIds = setOf(
            2152381L, 2152382L, 2153394L, 2183777L, 2183778L, 2197439L, 2197540L, 2197541L,
            2197542L, 2197543L, 2229975L, 2229976L, 2229977L, 2230722L
        )
    }

    override fun createResult(
        landaliaId: DeviceIdentifier,
        peripheral: BlePeripheral,
        resources: List<ResourceValue>,
        resourceRepresentables : List<BaseResource<*,*>>
    ): BxDevice =
        BxDevice("", landaliaId, peripheral, resources, resourceRepresentables)

    /**
     * Only advertisements whose header byte is 27 are handled by this spec.
     */
    override fun isHeaderByte(headerByte: Int): Boolean {
        return headerByte == 27
    }

    override val representables: ArrayList<Parser>
        get() {
            val registry = ResourceRegistry
            return arrayListOf(
                ValidatedResourceParser(
                    offset = 5,
                    length = 2,
                    definition = registry.getDefinition("manufacturer_id"),
                    filter = EqualsFilter(780L)
                ),
                ValidatedResourceParser(
                    offset = 7,
                    length = 1,
                    definition = registry.getDefinition("region"),
                    filter = LongRangeFilter(0, 3)
                ),
                ValidatedResourceParser(
                    offset = 7,
                    length = 1,
                    definition = registry.getDefinition("advertisement version"),
                    filter = LongRangeFilter(0, 2)
                ),
                ValidatedResourceParser(
                    offset = 8,
                    length = 3,
                    definition = registry.getDefinition("device_info_const_vfe"),
                    filter = LongRangeFilter(0L, 0xFFFFFFL)
                ),
                ValidatedResourceParser(
                    offset = 11,
                    length = 4,
                    definition = registry.getDefinition("device_info_const_serial_number"),
                    filter = LongRangeFilter(0L, 0xFFFFFFFFL)
                ),
                ValidatedResourceParser(
                    offset = 15,
                    length = 3,
                    definition = registry.getDefinition("device_info_const_ffe"),
                    filter = IncludeSetFilter(allowedFfeIds)
                ),//end of operations to filter
                ResourceParser(
                    offset = 18,
                    length = 4,
                    definition = registry.getDefinition("total_fastening_resource")
                ),
                ResourceParser(
                    offset = 22,
                    length = 1,
                    definition = registry.getDefinition("active_error_resource")
                ),
                ResourceParser(
                    offset = 23,
                    length = 1,
                    definition = registry.getDefinition("battery_voltage_resource")
                ),
                ResourceParser(
                    offset = 24,
                    length = 1,
                    definition = registry.getDefinition("temperature_motor_resource")
                ),
                ResourceParser(
                    offset = 25,
                    length = 1,
                    definition = registry.getDefinition("broadcast_version_resource")
                ),
                ResourceParser(
                    offset = 26,
                    length = 1,
                    definition = registry.getDefinition("battery_type_bx3_resource")
                ),
                ResourceParser(
                    offset = 35,
                    length = 2,
                    definition = registry.getDefinition("hw_revision_resource")
                ),
                ResourceParser(
                    offset = 37,
                    length = 2,
                    definition = registry.getDefinition("sw_revision_resource")
                ),
                ResourceParser(
                    offset = 39,
                    length = 4,
                    definition = registry.getDefinition("last_service_fastenings_resource")
                )
            )
        }

    override val name: String
        get() = "BLE BX"

    /**
     * Advertisements shorter than 50 bytes are below this spec's minimum length.
     */
    override val minLength: Int
        get() = 50

    override val offset: Int
        get() = 3
}
