package app.nfc.scan2

import app.nfc.ScanTarget
import app.nfc.ToolIdentifier
import app.resource.BaseResource
import app.resource.ResourceValue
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
    private val resources: List<ResourceValue>,
    private val resourceRepresentables: List<BaseResource<*, *>>
) : ScanTarget<NfcTagInfo>, NfcDeviceFactory {

    init {
        resources.map { it.definition.name }
    }

    /**
     * Evaluated once at construction. The device is supported only if it has no invalid resources
     * and has a hido resource. isSupported returns this stored result rather than checking again.
     */
    private val valid: Boolean = !containsInvalidResources() && hasHiDaMoBlock()

    override fun getIdentifier(): String {
        return identifier
    }

    override fun getResourceRepresentables(): List<BaseResource<*, *>> {
        return resourceRepresentables
    }

    override fun getResources(): List<ResourceValue> {
        return resources
    }

    override fun getToolIdentifier(): ToolIdentifier {
        return toolIdentifier
    }

    override fun isSupported(): Boolean {
        return valid
    }

}
