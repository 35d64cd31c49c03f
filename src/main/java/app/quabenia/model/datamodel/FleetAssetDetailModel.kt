package app.quabenia.model.datamodel

import java.util.Date

/**
 * Entity to hold fleet asset details.
 */
data class FleetAssetDetailModel(
    val deliveryDate: Date?,
    val exchangeOrWarrantyDate: Date?,
    val organizationReferenceNumber: String?,
    val inventoryNumber: String?,
    val costCenter: String?,
    val loanToolClaim: Boolean,
    val theftInsurance: Boolean,
    val purchaseOrderNumber: String?
)
