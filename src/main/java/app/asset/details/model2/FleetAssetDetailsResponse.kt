/*
 * Gson maps the fleet fields of an asset's details, with each JSON key spelled the same as its
 * property.
 */
package app.asset.details.model2

import com.google.gson.annotations.SerializedName

/**
 * Dates, the monthly rate and the currency arrive as raw strings and are not parsed. The two flags
 * are non-null Booleans, so a missing key leaves them false, because Gson sets fields without
 * calling the constructor.
 */
data class FleetAssetDetailsResponse (
    @SerializedName("fleetDeliveryDate") val fleetDeliveryDate: String?,
    @SerializedName("fleetExchangeOrWarrantyDate") val fleetExchangeOrWarrantyDate: String?,
    @SerializedName("fleetInventoryNumber") val fleetInventoryNumber: String?,
    @SerializedName("fleetOrganizationReferenceNumber") val fleetOrganizationReferenceNumber: String?,
    @SerializedName("fleetCostCenter") val fleetCostCenter: String?,
    @SerializedName("fleetPurchaseOrderNumber") val fleetPurchaseOrderNumber: String?,
    @SerializedName("monthlyFleetRate") val monthlyFleetRate: String?,
    @SerializedName("fleetCurrencyCode") val fleetCurrencyCode: String?,
    @SerializedName("loanToolClaim") val loanToolClaim: Boolean,
    @SerializedName("theftInsurance") val theftInsurance: Boolean,
)
