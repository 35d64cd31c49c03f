/*
 * Location state held as a pair of non-null code and value strings.
 */
package app.location.model

data class LocationStateModel(
        val code: String,
        val value: String
)
