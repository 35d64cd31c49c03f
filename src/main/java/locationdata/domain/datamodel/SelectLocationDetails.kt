package locationdata.domain.datamodel

/**
 * data model for Select Location Details.
 *
 * @constructor Creates instance
 *
 * @param locationId
 * @param locationName
 * @param isHasChild
 * @param selectLocationType
 * @param selectManagerDetails
 * @param totalRecords
 * @param selectLocationState
 */
data class SelectLocationDetails(
    val locationId: Int,
    val locationName: String,
    val isHasChild: Boolean,
    val selectLocationType: SelectLocationTypeDetails,
    val selectManagerDetails: SelectManagerDetails,
    val totalRecords: Int,
    val selectLocationState: SelectLocationState
)
