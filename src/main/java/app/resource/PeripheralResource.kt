package app.resource

import h.i.a.e.a.b.model.NestedResourceDefinition

/**
 * The resources of one peripheral (e.g. a tool attached to a tag), held under the peripheral's
 * definition.
 */
class PeripheralResource(
    definition: NestedResourceDefinition,
    val value: List<ResourceValue>
) : BaseResource<NestedResourceDefinition, ResourceStatus>(definition) {

    fun getResources(): List<ResourceValue> = value

    override val isValid: Boolean get() = status == null && value.all { it.isValid }
}
