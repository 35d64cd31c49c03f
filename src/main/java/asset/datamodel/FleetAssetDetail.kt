/*
 * Immutable fleet record in which every field has a default, so FleetAssetDetail() builds an empty
 * one with both flags false.
 */
package asset.datamodel

import java.util.Date

data class FleetAssetDetail(
    val deliveryDate: Date? = null,
    val exchangeOrWarrantyDate: Date? = null,
    val organizationReferenceNumber: String? = null,
    val inventoryNumber: String? = null,
    val costCenter: String? = null,
    val loanToolClaim: Boolean = false,
    val theftInsurance: Boolean = false,
    val purchaseOrderNumber: String? = null
)
