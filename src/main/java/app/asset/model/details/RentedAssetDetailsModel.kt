/*
 * Immutable value holding a rental tool claim as nullable text plus nullable rental start and
 * return dates.
 */
package app.asset.model.details

import java.util.Date

data class RentedAssetDetailsModel(
    val rentalToolClaim: String?,
    val rentalStartDate: Date?,
    val rentalReturnDate: Date?
)
