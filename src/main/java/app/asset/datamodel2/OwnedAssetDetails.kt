/*
 * Holds mutable purchase, price, order, warranty and vendor details for an asset, all nullable.
 */
package app.asset.datamodel2

import java.util.Date

data class OwnedAssetDetails(
    var purchaseDate: Date?,
    var purchasePrice: String?,
    var purchaseCurrencyCode: String?,
    var purchaseOrderNumber: String?,
    var warrantyExpirationDate: Date?,
    var vendor: String?
)
