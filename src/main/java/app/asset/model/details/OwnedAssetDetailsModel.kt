/*
 * Immutable value holding purchase details; the price is kept as text beside its currency code,
 * and every field may be null.
 */
package app.asset.model.details

import java.util.Date

data class OwnedAssetDetailsModel(
    val purchaseDate: Date?,
    val purchasePrice: String?,
    val purchaseCurrencyCode: String?,
    val purchaseOrderNumber: String?,
    val warrantyExpirationDate: Date?,
    val vendor: String?
)
