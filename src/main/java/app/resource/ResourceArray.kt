package app.resource

import h.i.a.e.a.b.model.NestedResourceDefinition

/**
 * An array resource: repeated values of the same definition, iterated in order.
 */
class ResourceArray(
    definition: NestedResourceDefinition,
    private val values: List<ResourceValue>
) : BaseResource<NestedResourceDefinition, ResourceStatus>(definition), Iterable<ResourceValue> {

    fun getResources(): List<ResourceValue> = values

    override fun iterator(): Iterator<ResourceValue> = values.iterator()

    override val isValid: Boolean get() = status == null && values.all { it.isValid }
}
