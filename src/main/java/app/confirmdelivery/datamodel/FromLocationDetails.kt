/*
 * Both fields have defaults: locationId is -1 and name is null.
 */
package app.confirmdelivery.datamodel

data class FromLocationDetails(
    val locationId: Int? = -1,
    val name: String? = null
)
