package app.asset.details.model2

import h.h.e.u.b

/**
 * Every field is a nullable string, so dates and price stay unparsed text.
 */
data class OwnedAssetDetailsResponse (
    @b("purchaseDate") val purchaseDate: String?,
    @b("purchasePrice") val purchasePrice: String?,
    @b("purchaseCurrencyCode") val purchaseCurrencyCode: String?,
    @b("purchaseOrderNumber") val purchaseOrderNumber: String?,
    @b("warrantyExpirationDate") val warrantyExpirationDate: String?,
    @b("vendor") val vendor: String?,
)
