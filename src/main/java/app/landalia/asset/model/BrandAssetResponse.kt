/*
 * Holds one asset summary as Gson reads it, with hand-written equals, hashCode and toString over
 * five fields. equals and hashCode visit toolId, serialNumber, scanCode, deliveryDate and
 * productData in the same order, so entries that compare equal also hash alike.
 */
package app.landalia.asset.model

import com.google.gson.annotations.SerializedName

/**
 * This is one asset entry of the list held by LandaliaAssetsResponse. When a key is absent, Gson
 * leaves toolId at 0 and the other fields null.
 */
class BrandAssetResponse {
    @SerializedName("toolId")
    val toolId: Int = 0

    @SerializedName("serialNumber")
    val serialNumber: String? = null


    @SerializedName("scanCode")
    val scanCode: String? = null


    /**
     * The date stays the text the JSON carried, and equals compares it as a string, so the same
     * day written in two formats counts as different.
     */
    @SerializedName("deliveryDate")
    val deliveryDate: String? = null


    @SerializedName("productData")
    val productData: LandaliaProductDataResponse? = null

    /**
     * Whether productData matches depends on the equals of LandaliaProductDataResponse.
     */
    override fun equals(other: Any?): Boolean {
        // A reference to this same object returns true at once; null and other types fall through
        // to the false at the end.
        if (this === other) {
            return true
        } else {
            if (other is BrandAssetResponse) {
                if (this.toolId != other.toolId) {
                    return false
                } else if (this.serialNumber != other.serialNumber) {
                    return false
                } else if (this.scanCode != other.scanCode) {
                    return false
                } else if (this.deliveryDate != other.deliveryDate) {
                    return false
                } else if (this.productData != other.productData) {
                    return false
                }

                // Reached only when all five fields match.
                return true
            }
        }

        return false
    }

    /**
     * This uses the same 31-based combine as the other models, seeded with toolId * 31, and null
     * fields add 0. For example, toolId 1 with everything else null gives 31^4 = 923521.
     */
    override fun hashCode(): Int {
        // Seeding with toolId * 31 means that two entries differing only in toolId, say 1 and 2,
        // differ in hash by 31^4 = 923521.
        val toolIdPart: Int = this.toolId * 31
        val serialNumberHash: Int
        if (this.serialNumber != null) {
            serialNumberHash = this.serialNumber.hashCode()
        } else {
            serialNumberHash = 0
        }

        val afterSerialNumber: Int = (toolIdPart + serialNumberHash) * 31
        val scanCodeHash: Int
        if (this.scanCode != null) {
            scanCodeHash = this.scanCode.hashCode()
        } else {
            scanCodeHash = 0
        }

        val afterScanCode: Int = (afterSerialNumber + scanCodeHash) * 31
        val deliveryDateHash: Int
        if (this.deliveryDate != null) {
            deliveryDateHash = this.deliveryDate.hashCode()
        } else {
            deliveryDateHash = 0
        }

        val afterDeliveryDate: Int = (afterScanCode + deliveryDateHash) * 31
        val productDataHash: Int
        if (this.productData != null) {
            productDataHash = this.productData.hashCode()
        } else {
            productDataHash = 0
        }

        // productData is added after the last multiply, so its hash enters unscaled, and a null
        // adds 0.
        val result: Int = afterDeliveryDate + productDataHash
        return result
    }
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        // The output opens with the QuabeNiaResponse label rather than this class's name, and null
        // fields print as null.
        val content: StringBuilder = builder.append("QuabeNiaResponse(toolId=").append(this.toolId).append(", serialNumber=").append(this.serialNumber).append(", scanCode=").append(this.scanCode).append(", deliveryDate=").append(this.deliveryDate).append(", productData=").append(this.productData).append(")")
        val text: String = content.toString()
        return text
    }
}
