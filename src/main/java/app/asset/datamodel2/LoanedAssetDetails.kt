/*
 * Mutable loan start and end dates; either may be null, and their order is not checked here.
 */
package app.asset.datamodel2

import java.util.Date

data class LoanedAssetDetails(var loanStartDate: Date?, var loanEndDate: Date?)
