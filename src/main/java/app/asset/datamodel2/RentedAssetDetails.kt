/*
 * Holds a nullable, mutable rental claim plus rental start and return dates.
 */
package app.asset.datamodel2

import java.util.Date

data class RentedAssetDetails(
    var rentalToolClaim: String?,
    var rentalStartDate: Date?,
    var rentalReturnDate: Date?
)
