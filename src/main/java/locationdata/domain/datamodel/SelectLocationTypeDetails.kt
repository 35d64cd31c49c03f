package locationdata.domain.datamodel

/**
 * data model for Select Location Type Details.
 *
 * @constructor Creates instance
 *
 * @param selectLocationTypeCode
 */
data class SelectLocationTypeDetails(
    var selectLocationTypeCode: String?
)
