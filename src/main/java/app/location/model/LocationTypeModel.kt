/*
 * Location type held as a code and value string pair, neither nullable.
 */
package app.location.model

data class LocationTypeModel(
                val code: String,
                val value: String
)
