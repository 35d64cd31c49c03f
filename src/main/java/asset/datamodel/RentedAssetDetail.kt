/*
 * Holds a rented asset's start and return dates, both nullable, with no ordering check.
 */
package asset.datamodel

import java.util.Date

data class RentedAssetDetail(val startDate: Date?, val returnDate: Date?)
