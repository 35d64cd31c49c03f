/*
 * Holds the values decoded from one DX advertisement as typed properties. Each property is filled
 * once during construction by looking up a resource by its definition name with findResourceByName
 * and converting it to the expected value class. When the resource is absent or converts to
 * another class, the property falls back to 0, 0.0, an empty string or null.
 */
package app.device.tag

import app.resource.ActivationValue
import app.utils.findResourceByName
import app.resource.BaseResource
import app.resource.BigDecimalAltValue
import app.resource.DateValue
import app.resource.HexStringValue
import app.resource.LongSubValue
import app.resource.ResourceValue
import app.resource.TimestampValue
import app.ble.peripheral.BlePeripheral
import com.quanenix.sdk.discovery.scan.DeviceIdentifier
import java.util.Date
import resource.enums.ActivationState

class BleDxInfo(
    identifier: String,
    landaliaIdentifier: DeviceIdentifier,

    peripheral: BlePeripheral,
    resources: List<ResourceValue>,
    resourceRepresentables: List<BaseResource<*, *>>
) : BleDevice(identifier, landaliaIdentifier, peripheral, resources, resourceRepresentables){


    /**
     * Fastening counters are read as LongSubValue, so a missing counter reads as 0 and cannot be
     * told apart from a real zero count.
     */
    val totalFastenings: Long =
        (findResourceByName("total_fastening_resource"
        )?.instantiate(LongSubValue::class.java) as? LongSubValue)?.value  ?: 0L

    val lastCleaningFastenings: Long =
        (findResourceByName("last_cleaning_fastenings_resource"
        )?.instantiate(LongSubValue::class.java) as? LongSubValue)?.value  ?: 0L

    val lastMaintenanceFastenings: Long =
        (findResourceByName("last_maintenance_fastenings_resource"
        )?.instantiate(LongSubValue::class.java) as? LongSubValue)?.value  ?: 0L



    /**
     * Battery status and cleaning interval come through BigDecimalAltValue and are narrowed to
     * Double, so a very precise decimal may lose digits.
     */
    val batteryStatus: Double =
        (findResourceByName("battery_status_resource"
        )?.instantiate(BigDecimalAltValue::class.java) as? BigDecimalAltValue)?.value?.toDouble() ?: 0.0

    val cleaningInterval: Double =
        (findResourceByName("cleaning_interval_resource"
        )?.instantiate(BigDecimalAltValue::class.java) as? BigDecimalAltValue)?.value?.toDouble() ?: 0.0

    val maintenanceInterval: Double =
        (findResourceByName("maintenance_interval_resource"
        )?.instantiate(TimestampValue::class.java) as? TimestampValue)?.value?.toDouble()   ?: 0.0

    /**
     * Revisions keep the text that HexStringValue yields; a value of any other type counts as
     * absent and gives an empty string.
     */
    val hwRevision: String =
        (findResourceByName("hw_revision_resource"
        )?.instantiate(HexStringValue::class.java) as? HexStringValue)?.value as? String ?: ""

    val swRevision: String =
        (findResourceByName("sw_revision_resource"
        )?.instantiate(HexStringValue::class.java) as? HexStringValue)?.value as? String ?: ""

    /**
     * Stays nullable, so callers can tell a missing demo-mode resource apart from a decoded state.
     */
    val demoMode: ActivationState? =
        (findResourceByName("demo_mode_resource"
        )?.instantiate(ActivationValue::class.java) as? ActivationValue)?.value

    val timeFromLastCleaning: Date? =
        (findResourceByName("time_from_last_cleaning_resource"
        )?.instantiate(DateValue::class.java) as? DateValue)?.value

    val timeFromLastService: Date? =
        (findResourceByName("time_from_last_service_resource"
        )?.instantiate(DateValue::class.java) as? DateValue)?.value


    /**
     * Exposes the flattened ResourceValue list rather than the grouped representables given to the
     * constructor, so callers see every leaf value.
     */
    override val resourceRepresentables:List<ResourceValue>
        get() = resources

    /**
     * Builds a one-line diagnostic from the identifier and the decoded properties; the three
     * fastening counters appear as CounterA to CounterC in declaration order.
     */
    override fun toString(): String {
        return  "VFE:" + landaliaIdentifier.vfe + ", " +
                "SERIAL NUMBER:" + landaliaIdentifier.serialNumber + ", " +
                "FFE:" + landaliaIdentifier.ffe + ", " +
                "Region: " + landaliaIdentifier.region + ", " +
                "\"Adv version: " + landaliaIdentifier.version+
                ",CounterA:" + totalFastenings +
                ", CounterB:" + lastCleaningFastenings +
                ", CounterC:" + lastMaintenanceFastenings +
                "," + "HW version:" + hwRevision + ", " +
                "SW version:" + swRevision + ", " +
                "Battery status: " + batteryStatus +
                "," + "CleaningInterval: " + cleaningInterval +
                "," + "MaintenanceInterval: " + maintenanceInterval + ", " +
                "DemoMode: " + demoMode + ", " +
                " Time from last cleaning: " + timeFromLastCleaning + "" +
                "Time from last service: " + timeFromLastService

    }


}
