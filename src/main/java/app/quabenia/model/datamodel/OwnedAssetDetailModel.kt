/*
 * Purchase details for an owned asset; every property may be null.
 */
package app.quabenia.model.datamodel

import java.util.Date

data class OwnedAssetDetailModel(val purchaseDate: Date?, val warrantyExpirationDate: Date?, val purchaseOrderNumber: String?)
