/*
 * Base class for a device found in a BLE scan: it wraps a BlePeripheral through PeripheralBase and
 * presents it as a ScanTarget with an identifier, decoded resource values and resource
 * representables. Resource names and the support flag are computed once at construction;
 * isSupported and toPrintable reuse those stored results.
 */
package app.device.tag

import app.utils.containsInvalidResources
import app.utils.hasHiDaMoBlock
import app.ble.peripheral.BlePeripheral
import app.ble.peripheral.PeripheralBase
import com.quanenix.sdk.discovery.scan.DeviceIdentifier
import com.quanenix.sdk.discovery.scan.ScanTarget
import app.resource.BaseResource
import app.resource.ResourceStatus
import app.resource.ResourceValue
import h.i.a.e.a.b.model.HridProvider
import h.i.a.e.a.b.model.Resource

abstract class BleDevice internal constructor(
    val identifier : String,
    override val landaliaIdentifier : DeviceIdentifier,
    peripheral: BlePeripheral,
    override val resources : List<ResourceValue>,
    resourceRepresentables : List<BaseResource<*, *>>,
) : PeripheralBase(peripheral), ScanTarget<BlePeripheral> {

    private val representables : List<BaseResource<*, *>> = resourceRepresentables

    override val label: String
        get() = identifier

    @Suppress("UNCHECKED_CAST")
    override val resourceRepresentables: List<BaseResource<out HridProvider, out ResourceStatus>>
        get() = representables as List<BaseResource<out HridProvider, out ResourceStatus>>

    open val minRssi : String = peripheral.address
    open val scanFlags : Int = peripheral.signalStrength
    open val scanMode : Long = peripheral.timestamp

    /**
     * Built once at construction; the cast throws ClassCastException if any resource's definition
     * is not a Resource.
     */
    private val resourceNames : List<String> = resources.map { res -> (res.definition as Resource).name }

    /**
     * Evaluated once while the base constructor runs, before subclass properties such as
     * BxDevice's are initialized, so isSupported keeps this construction-time result.
     */
    private val supported : Boolean = ! containsInvalidResources() && hasHiDaMoBlock()

    override val isSupported : Boolean
        get() = supported

    /**
     * One-line description for the scan log: label, identifier fields and each resource's name.
     */
    fun toPrintable(): String =
        "$label (vfe=${landaliaIdentifier.vfe}, ffe=${landaliaIdentifier.ffe}, " +
            "serial number=${landaliaIdentifier.serialNumber}, version=${landaliaIdentifier.version}) " +
            "resources=$resourceNames"
}
