/*
 * Pairs a time zone code with its value, as CompanyDetail holds it.
 */
package app.user.model

data class TenantTimeZone (
    var code: String,
    var value: String,
)
