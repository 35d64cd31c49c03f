/*
 * Flat location entry that stores manager fields and code and value strings directly instead of
 * nested models, plus a nullable Double timestamp.
 */
package app.location.model

data class RecentLocationModel(
        val id: Int,
        val name: String?,
        val type: String?,
        val timeStamp: Double?,
        val managerFirstName: String?,
        val managerLastName: String?,
        val managerId: Int,
        val locationCode: String?,
        val locationValue: String?
)
