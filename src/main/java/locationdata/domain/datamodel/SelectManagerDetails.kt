package locationdata.domain.datamodel

/**
 * data model for Select Manager Details.
 *
 * @constructor Creates instance
 *
 * @param firstName
 * @param lastName
 * @param managerId
 */
data class SelectManagerDetails(
    val firstName: String,
    val lastName: String,
    val managerId: Int
)
