package com.quanenix.sdk.discovery.scan

import device.driver.Labeled
import device.peripheral.PeripheralData
import app.resource.BaseResource
import app.resource.ResourceStatus
import app.resource.ResourceValue
import h.i.a.e.a.b.model.HridProvider

/**
 * A scanned device's identifier, support flag, decoded resource values and their representables,
 * over a covariant peripheral type.
 */
interface ScanTarget<out PeripheralT : PeripheralData> : Labeled<PeripheralT> {

    val landaliaIdentifier : DeviceIdentifier

    val isSupported : Boolean

    val resources : List<ResourceValue>

    val resourceRepresentables : List<BaseResource<out HridProvider, out ResourceStatus>>
}
