/*
 * Immutable value for one phone entry; only the public-visibility flag must be given non-null.
 */
package app.asset.model.details

data class ResponsibleEmployeePhoneModel (
    val countryCode: String?,
    val phoneNumber: String?,
    val phoneType: String?,
    val isPublic: Boolean,
)
