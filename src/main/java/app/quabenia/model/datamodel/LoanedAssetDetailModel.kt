/*
 * Holds an optional loan period; either date may be null.
 */
package app.quabenia.model.datamodel

import java.util.Date

data class LoanedAssetDetailModel(val startDate: Date?, val endDate: Date?)
