/*
 * Holds a phone's parts, all nullable except the required public-visibility flag.
 */
package app.asset.datamodel2

data class ResponsibleEmployeePhone(
    var countryCode: String?,
    var phoneNumber: String?,
    var phoneType: String?,
    var isPublic: Boolean
)
