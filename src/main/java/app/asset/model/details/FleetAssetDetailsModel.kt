/*
 * Immutable value grouping fleet-specific asset fields; its dates, reference numbers, rate and
 * currency code may all be null.
 */
package app.asset.model.details

import java.util.Date

/**
 * Only the two Boolean flags are non-null, so every caller must supply them.
 */
data class FleetAssetDetailsModel(
    val fleetDeliveryDate: Date?,
    val fleetExchangeOrWarrantyDate: Date?,
    val fleetInventoryNumber: String?,
    val fleetOrganizationReferenceNumber: String?,
    val fleetCostCenter: String?,
    val fleetPurchaseOrderNumber: String?,
    val monthlyFleetRate: String?,
    val fleetCurrencyCode: String?,
    val loanToolClaim: Boolean,
    val theftInsurance: Boolean
)
