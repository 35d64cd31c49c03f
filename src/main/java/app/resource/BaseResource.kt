package app.resource

import h.i.a.e.a.b.model.HridProvider

/**
 * A resource decoded from a device's data: a single value (ResourceValue) or a container of values
 * (GroupResource, ResourceArray, PeripheralResource). definition is the resource's definition from
 * the HRID repository; status stays null while the resource is valid.
 */
abstract class BaseResource<D : HridProvider, S : ResourceStatus>(
    @JvmField val definition: D
) {
    @JvmField
    var status: S? = null

    open val isValid: Boolean get() = status == null
}
