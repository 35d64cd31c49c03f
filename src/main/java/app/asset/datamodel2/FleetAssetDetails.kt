/*
 * Mutable record of fleet dates, reference and order numbers, rate and currency, plus two flags.
 */
package app.asset.datamodel2

import java.util.Date

/**
 * Both Boolean flags are non-null and must always be supplied, and monthlyFleetRate is held as a
 * String.
 */
data class FleetAssetDetails(
    var fleetDeliveryDate: Date?,
    var fleetExchangeOrWarrantyDate: Date?,
    var fleetInventoryNumber: String?,
    var fleetOrganizationReferenceNumber: String?,
    var fleetCostCenter: String?,
    var fleetPurchaseOrderNumber: String?,
    var monthlyFleetRate: String?,
    var fleetCurrencyCode: String?,
    var loanToolClaim: Boolean,
    var theftInsurance: Boolean
)
