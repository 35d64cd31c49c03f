/*
 * Manager reference with a required numeric id and nullable first and last names.
 */
package app.location.model

data class LocationManagerDetailsModel(
        val id: Int,
        val firstName: String?,
        val lastName: String?
)
