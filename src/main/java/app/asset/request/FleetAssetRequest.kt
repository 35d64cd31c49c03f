/*
 * Describes the fleet details of an asset as a mutable Gson payload of nine optional strings and
 * two flags. Every property has a default, so Kotlin generates a no-argument constructor, and a
 * JSON object missing a key leaves that property null or false.
 */
package app.asset.request

import com.google.gson.annotations.SerializedName

/**
 * Dates, amounts and the currency code stay raw strings, so nothing here parses or checks their
 * format.
 */
data class FleetAssetRequest(
  @SerializedName("fleetDeliveryDate") var fleetDeliveryDate: String? = null,
  @SerializedName("fleetExchangeOrWarrantyDate") var fleetExchangeOrWarrantyDate: String? = null,
  @SerializedName("fleetInventoryNumber") var fleetInventoryNumber: String? = null,
  @SerializedName("fleetOrganizationReferenceNumber") var fleetOrganizationReferenceNumber: String? = null,
  @SerializedName("fleetCostCenter") var fleetCostCenter: String? = null,
  @SerializedName("fleetPurchaseOrderNumber") var fleetPurchaseOrderNumber: String? = null,
  @SerializedName("fleetReplacementCost") var fleetReplacementCost: String? = null,
  @SerializedName("monthlyFleetRate") var monthlyFleetRate: String? = null,
  @SerializedName("fleetCurrencyCode") var fleetCurrencyCode: String? = null,
  @SerializedName("loanToolClaim") var loanToolClaim: Boolean = false,
  @SerializedName("theftInsurance") var theftInsurance: Boolean = false
) {
  /**
   * Log labels differ from the JSON keys, e.g. fleetDeliveryDate prints as
   * fleetAssetFleetDeliveryDate, so search logs by these labels.
   */
  override fun toString(): String =
    "FleetAssetRequest(fleetAssetFleetDeliveryDate=$fleetDeliveryDate, fleetAssetFleetExchangeOrWarrantyDate=$fleetExchangeOrWarrantyDate, fleetAssetFleetInventoryNumber=$fleetInventoryNumber, fleetAssetFleetOrganizationReferenceNumber=$fleetOrganizationReferenceNumber, fleetAssetFleetCostCenter=$fleetCostCenter, fleetAssetFleetPurchaseOrderNumber=$fleetPurchaseOrderNumber, fleetAssetFleetReplacementCost=$fleetReplacementCost, monthlyFleetRate=$monthlyFleetRate, fleetCurrencyCode=$fleetCurrencyCode, isFleetAssetLoanToolClaim=$loanToolClaim, isFleetAssetTheftInsurance=$theftInsurance)"
}
