/*
 * Result type for Hidamo v1/v2 tags that adds nothing to BleDevice; it is open and is the class
 * key that ParserFactory maps to ParserSelector.
 */
package app.device.tag

import app.ble.peripheral.BlePeripheral
import com.quanenix.sdk.discovery.scan.DeviceIdentifier
import app.resource.BaseResource
import app.resource.ResourceValue

open class BleHidamoV12Info(
    identifier: String,
    landaliaIdentifier: DeviceIdentifier,
    peripheral: BlePeripheral,
    resources: List<ResourceValue>,
    resourceRepresentables: List<BaseResource<*, *>>
) : BleDevice(identifier, landaliaIdentifier, peripheral, resources, resourceRepresentables) {


}
