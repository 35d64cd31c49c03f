/*
 * Immutable value holding a loan's start and end dates, either of which may be null.
 */
package app.asset.model.details

import java.util.Date

data class LoanedAssetDetailsModel(
    val loanStartDate: Date?,
    val loanEndDate: Date?
)
