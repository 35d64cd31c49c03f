package app.asset.details.model2

import h.h.e.u.b

/**
 * isPublic is non-nullable, unlike the string fields, which may be null.
 */
data class ResponsibleEmployeePhoneResponse (
    @b("countryCode") val countryCode: String?,
    @b("phoneNumber") val phoneNumber: String?,
    @b("phoneType") val phoneType: String?,
    @b("public") val isPublic: Boolean,
)
