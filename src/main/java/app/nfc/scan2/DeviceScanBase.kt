/*
 * Base for NFC tool devices, exposing the identifier strings and resource lists through the
 * ScanTarget contract. Support is decided once, during construction, from the resource checks, and
 * the result is cached for isSupported.
 */
package app.nfc.scan2

import com.quanenix.sdk.discovery.scan.ScanTarget
import com.quanenix.sdk.discovery.scan.DeviceIdentifier as ToolIdentifier
import app.resource.BaseResource
import app.resource.ResourceStatus
import app.resource.ResourceValue
import h.i.a.e.a.b.model.HridProvider
import app.utils.containsInvalidResources
import app.utils.hasHiDaMoBlock
import h.i.nfc.device.NfcDeviceFactory
import h.i.nfc.device.NfcTagInfo

/**
 * Common device functionality for all NFC tool devices.
 */
abstract class DeviceScanBase(
    private val identifier: String,
    private val toolIdentifier: ToolIdentifier,
    peripheral: NfcTagInfo?,
    override val resources: List<ResourceValue>,
    override val resourceRepresentables: List<BaseResource<out HridProvider, out ResourceStatus>>
) : ScanTarget<NfcTagInfo>, NfcDeviceFactory {

    init {
        resources.map { it.definition.name }
    }

    /**
     * Evaluated after the constructor properties are assigned, so both checks see this device's
     * resources. Both must pass: any invalid resource, or a missing hasHiDaMoBlock block, makes
     * the device unsupported.
     */
    private val valid: Boolean = !containsInvalidResources() && hasHiDaMoBlock()

    override val label: String
        get() = identifier

    override val landaliaIdentifier: ToolIdentifier
        get() = toolIdentifier

    override val isSupported: Boolean
        get() = valid

}
