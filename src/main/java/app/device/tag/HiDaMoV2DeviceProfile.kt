package app.device.tag

import android.content.Context
import app.ble.channel.BleChannel
import app.ble.peripheral.BlePeripheral
import app.ble.tag.activation.SensorTagChannel
import app.connectivity.monitor.ConnectivityMonitor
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
import communication.ScopeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Structure for HiDaMo v2 sensor tags: the v1v2 layout, limited to version 2 and to the ffe values
 * of the known HiDaMo devices that BleHidamoV12Parser rejects. Each result is a BleSensorTag that
 * can be connected and activated over its own GATT channel.
 */
class HiDaMoV2DeviceProfile(private val context: Context) : BleAdvertisementParser() {

    override fun createResult(
        landaliaId: DeviceIdentifier,
        peripheral: BlePeripheral,
        resources: List<ResourceValue>,
        resourceRepresentables: List<BaseResource<*, *>>
    ): BleDevice {
        val tidIdentifier = landaliaId.ffe?.let {
            "TID-${it}-${landaliaId.region?.asPrefix()}${landaliaId.serialNumber}"
        } ?: ""
        // The tag's requests and its channel's steps run on one scope provider. The advertisement
        // carries no activation time, so an already activated tag reports 0 ms and GMT.
        val communicationScope = ScopeProvider(CoroutineScope(Dispatchers.IO))
        val channel = SensorTagChannel(
            BleChannel(context.applicationContext, peripheral, ConnectivityMonitor(context.applicationContext)),
            communicationScope,
            null,
            null
        )
        return BleSensorTag(
            tidIdentifier, landaliaId, peripheral, resources, resourceRepresentables, channel,
            communicationScope = communicationScope
        )
    }

    override fun getRepresentables(): ArrayList<Parser> = arrayListOf(
        ValidatedResourceParser(5, 2, ResourceRegistry.getDefinition("manufacturer_id"), EqualsFilter(780L)),
        ValidatedResourceParser(7, 1, ResourceRegistry.getDefinition("region"), LongRangeFilter(0, 3)),
        ValidatedResourceParser(
            7,
            1,
            ResourceRegistry.getDefinition("advertisement version"),
            IncludeSetFilter(setOf(2L))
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
            IncludeSetFilter(BleHidamoV12Parser.knownHidamoIds)
        ),
        MultiResourceParser(18, 9)
    )

    override fun getOffset(): Int = 3
    override fun getName(): String = "BLE HiDaMo v2 sensor tag"
    override fun getMinLength(): Int = 23
    override fun isHeaderByte(byte: Int): Boolean = byte == 0x17
}
