/*
 * Optional rental period: start and return dates, each possibly null.
 */
package app.quabenia.model.datamodel

import java.util.Date

data class RentedAssetDetailModel(val startDate: Date?, val returnDate: Date?)
