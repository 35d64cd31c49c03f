/*
 * Holds an owned asset's purchase date, warranty expiry and purchase order number, all nullable.
 */
package asset.datamodel

import java.util.Date

data class OwnedAssetDetail(
    val purchaseDate: Date?,
    val warrantyExpirationDate: Date?,
    val purchaseOrderNumber: String?
)
