package app.asset.details.model2

import h.h.e.u.b

/**
 * Every field may be null, and the dates are kept as raw strings.
 */
data class RentedAssetDetailsResponse (
    @b("rentalToolClaim") val rentalToolClaim: String?,
    @b("rentalStartDate") val rentalStartDate: String?,
    @b("rentalReturnDate") val rentalReturnDate: String?,
)
