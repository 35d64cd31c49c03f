/*
 * Holds a loaned asset's optional start and end dates; either may be null.
 */
package asset.datamodel

import java.util.Date

data class LoanedAssetDetail(val startDate: Date?, val endDate: Date?)
