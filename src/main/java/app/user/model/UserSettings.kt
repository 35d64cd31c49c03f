/*
 * Mutable location settings; every field has a default, so UserSettings() builds an empty
 * instance.
 */
package app.user.model

data class UserSettings(
    var locationName: String? = null,
    var locationId: Int = 0,
    var locationCode: String? = null,
    var locationValue: String? = null,
    var locationType: String? = null
)
