/*
 * Holds an owned asset's purchase details; every field is nullable, so any may be missing.
 */
package app.quantityitem.datamodel

data class OwnedAssetDetailsModel(
    val purchaseDate: String?,
    val purchaseUnitId: Int?,
    val costCode: String?,
    val purchaseCurrencyCode: String?,
    val vendor: String?,
    val purchaseOrderNumber: String?,
    val purchaseQty: Double?
)
