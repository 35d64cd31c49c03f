/*
 * A tool device that passes one resource list as both resources and representables. It counts as
 * supported when no resource is invalid.
 */
package app.nfc.scan2

import com.quanenix.sdk.discovery.scan.DeviceIdentifier as ToolIdentifier
import app.resource.ResourceValue
import app.utils.containsInvalidResources
import h.i.nfc.device.NfcTagInfo

class ToolDevice(identifier: String, toolIdentifier: ToolIdentifier, peripheral: NfcTagInfo?, resources: List<ResourceValue>) : DeviceScanBase(
    identifier, toolIdentifier, peripheral, resources, resources
){
    override val resourceRepresentables: List<ResourceValue>
        get() = resources

    /**
     * Unlike the base check, this skips the hasHiDaMoBlock test.
     */
    override val isSupported: Boolean
        get() = !containsInvalidResources()
}
