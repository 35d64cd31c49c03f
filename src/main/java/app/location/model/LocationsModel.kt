/*
 * Mutable page of location summaries with the total record count and limit and offset values.
 */
package app.location.model

data class LocationsModel(
    var response: List<LocationModel>,
    var totalRecords: Int,
    var limit: Int,
    var offset: Int
)
