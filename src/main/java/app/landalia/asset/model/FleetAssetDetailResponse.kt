/*
 * Carries the fleet details of an asset as Gson reads them from JSON, with each property's Kotlin
 * name kept apart from its wire name by @SerializedName. Six string fields are nullable and two
 * flags default to false. equals, hashCode and toString each walk all eight fields in declaration
 * order. A new field must be added to all three so that equal objects still hash alike.
 */
package app.landalia.asset.model

import com.google.gson.annotations.SerializedName

class FleetAssetDetailResponse {
    /**
     * Date fields stay as raw strings, and nothing here parses them or checks their format.
     */
    @SerializedName("fleetDeliveryDate")
    val deliveryDate: String? = null


    @SerializedName("fleetExchangeOrWarrantyDate")
    val exchangeOrWarrantyDate: String? = null


    @SerializedName("fleetOrganizationReferenceNumber")
    val organizationReferenceNumber: String? = null


    @SerializedName("fleetInventoryNumber")
    val inventoryNumber: String? = null


    @SerializedName("fleetCostCenter")
    val costCenter: String? = null


    /**
     * Gson builds the object through its no-arg constructor, so when this key is absent the flag
     * keeps its false initializer.
     */
    @SerializedName("loanToolClaim")
    val loanToolClaim: Boolean = false


    @SerializedName("theftInsurance")
    val theftInsurance: Boolean = false


    @SerializedName("fleetPurchaseOrderNumber")
    val purchaseOrderNumber: String? = null

    /**
     * Compares fields in declaration order and returns false at the first mismatch; strings
     * compare by content, and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is FleetAssetDetailResponse) {
                if (this.deliveryDate != other.deliveryDate) {
                    return false
                } else if (this.exchangeOrWarrantyDate != other.exchangeOrWarrantyDate) {
                    return false
                } else if (this.organizationReferenceNumber != other.organizationReferenceNumber) {
                    return false
                } else if (this.inventoryNumber != other.inventoryNumber) {
                    return false
                } else if (this.costCenter != other.costCenter) {
                    return false
                } else if (this.loanToolClaim != other.loanToolClaim) {
                    return false
                } else if (this.theftInsurance != other.theftInsurance) {
                    return false
                } else if (this.purchaseOrderNumber != other.purchaseOrderNumber) {
                    return false
                } else {
                    return true
                }
            }

            // Reached when other is null or of any other type.
            return false
        }
    }

    /**
     * Applies the 31-multiplier fold over all eight fields, counting null strings as 0 and the
     * flags as 1 or 0, and lets Int overflow wrap silently. With every field null or false the
     * result is 0; with only theftInsurance set it is (0 + 1) * 31 + 0 = 31.
     */
    override fun hashCode(): Int {
        val deliveryDateHash: Int
        if (this.deliveryDate != null) {
            deliveryDateHash = this.deliveryDate.hashCode()
        } else {
            deliveryDateHash = 0
        }

        val afterDeliveryDate: Int = deliveryDateHash * 31
        val exchangeDateHash: Int
        if (this.exchangeOrWarrantyDate != null) {
            exchangeDateHash = this.exchangeOrWarrantyDate.hashCode()
        } else {
            exchangeDateHash = 0
        }

        // Each step adds the current field's hash to the running value before multiplying, so
        // reordering fields changes the result.
        val afterExchangeDate: Int = (afterDeliveryDate + exchangeDateHash) * 31
        val referenceNumberHash: Int
        if (this.organizationReferenceNumber != null) {
            referenceNumberHash = this.organizationReferenceNumber.hashCode()
        } else {
            referenceNumberHash = 0
        }

        val afterReferenceNumber: Int = (afterExchangeDate + referenceNumberHash) * 31
        val inventoryNumberHash: Int
        if (this.inventoryNumber != null) {
            inventoryNumberHash = this.inventoryNumber.hashCode()
        } else {
            inventoryNumberHash = 0
        }

        val afterInventoryNumber: Int = (afterReferenceNumber + inventoryNumberHash) * 31
        val costCenterHash: Int
        if (this.costCenter != null) {
            costCenterHash = this.costCenter.hashCode()
        } else {
            costCenterHash = 0
        }

        var result: Int = (afterInventoryNumber + costCenterHash) * 31
        val loanToolClaimHash: Int
        if (this.loanToolClaim) {
            loanToolClaimHash = 1
        } else {
            loanToolClaimHash = 0
        }

        result = (result + loanToolClaimHash) * 31
        val theftInsuranceHash: Int
        if (this.theftInsurance) {
            theftInsuranceHash = 1
        } else {
            theftInsuranceHash = 0
        }

        result = (result + theftInsuranceHash) * 31
        val purchaseOrderNumberHash: Int
        if (this.purchaseOrderNumber != null) {
            purchaseOrderNumberHash = this.purchaseOrderNumber.hashCode()
        } else {
            purchaseOrderNumberHash = 0
        }

        // The last field is added without a trailing multiply, so it is the only term not scaled
        // by 31.
        result = result + purchaseOrderNumberHash
        return result
    }

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        // StringBuilder.append writes null strings as the text null and booleans as true or false.
        val prefix: StringBuilder = builder.append("FleetAssetDetailResponse(deliveryDate=").append(this.deliveryDate).append(", exchangeOrWarrantyDate=").append(this.exchangeOrWarrantyDate).append(", organizationReferenceNumber=").append(this.organizationReferenceNumber).append(", inventoryNumber=").append(this.inventoryNumber).append(", costCenter=").append(this.costCenter).append(", loanToolClaim=").append(this.loanToolClaim).append(", theftInsurance=").append(this.theftInsurance).append(", purchaseOrderNumber=")
        val purchaseOrderText: String? = this.purchaseOrderNumber
        val suffix: String = ")"
        val text: String = prefix.append(purchaseOrderText).append(suffix).toString()
        return text
    }
}
