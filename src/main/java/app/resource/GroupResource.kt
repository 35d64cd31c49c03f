package app.resource

import h.i.a.e.a.b.model.NestedResourceDefinition

/**
 * A resource group: the values of the group definition's nested HRIDs, read one after the other.
 */
class GroupResource(
    definition: NestedResourceDefinition,
    val resources: List<ResourceValue>
) : BaseResource<NestedResourceDefinition, ResourceStatus>(definition) {

    /** A group is valid when none of its values carries an error. */
    override val isValid: Boolean get() = status == null && resources.all { it.isValid }
}
