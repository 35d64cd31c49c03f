/*
 * Records whether a manufacturer with the given id exists.
 */
package app.manufacturer.repository.model

data class RecentManufacturerStatusItem(
    var manufacturerId: Int,
    var isManufacturerExist: Boolean,
)
