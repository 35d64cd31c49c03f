/*
 * Fleet variant of OwnershipModel, which Gson maps to and from JSON using each SerializedName key;
 * its dates, amounts and codes stay as nullable strings with no parsing here.
 */
package app.addasset.datamodel

import com.google.gson.annotations.SerializedName

/**
 * The two flags are non-null Booleans, and if Gson reads JSON that lacks either key, the field
 * keeps the JVM default false.
 */
data class FleetAssetModel(

    @SerializedName("fleetDeliveryDate")
    val fleetDeliveryDate: String?,

    @SerializedName("fleetExchangeOrWarrantyDate")
    val fleetExchangeOrWarrantyDate: String?,

    @SerializedName("fleetOrganizationReferenceNumber")
    val fleetOrganizationReferenceNumber: String?,

    @SerializedName("fleetInventoryNumber")
    val fleetInventoryNumber: String?,

    @SerializedName("fleetAssetFleetReplacementCost")
    val fleetAssetFleetReplacementCost: String?,

    @SerializedName("monthlyFleetRate")
    val monthlyFleetRate: String?,

    @SerializedName("fleetCurrencyCode")
    val fleetCurrencyCode: String?,

    @SerializedName("fleetAssetFleetPurchaseOrderNumber")
    val fleetAssetFleetPurchaseOrderNumber: String?,

    @SerializedName("fleetCostCenter")
    val fleetCostCenter: String?,

    @SerializedName("loanToolClaim")
    val loanToolClaim: Boolean,

    @SerializedName("theftInsurance")
    val theftInsurance: Boolean
) : OwnershipModel() {
}
