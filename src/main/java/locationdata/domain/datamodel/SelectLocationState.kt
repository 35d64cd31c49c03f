package locationdata.domain.datamodel

/**
 * data model of Select Location State.
 *
 * @constructor Creates instance
 *
 * @param code
 * @param value
 */
data class SelectLocationState(
    var code: String?,
    var value: String?
)
