/*
 * Carries one asset's full detail as Gson fills it from the JSON keys in the annotations, with
 * equals, hashCode and toString written out by hand. equals walks the sixteen fields and stops at
 * the first mismatch. hashCode folds the same fields in the same order with 31 as the multiplier,
 * so two records that compare equal also hash alike. Kotlin code cannot reassign the val fields,
 * so their values come from deserialization or stay at the defaults.
 */
package app.landalia.asset.model

import com.google.gson.annotations.SerializedName

/**
 * This is the full asset record as filled by Gson. Nested objects are compared through their own
 * equals, so each nested type must override equals and hashCode for this class to compare by
 * value. CodeValueResponse does.
 */
class BrandAssetDetailResponse {

    /**
     * This defaults to 0 when the key is absent, so a missing id is indistinguishable from id 0.
     */
    @SerializedName("toolId")
    val toolId: Int = 0

    /**
     * An absent key leaves this null; equals treats two nulls as equal and hashCode adds 0 for
     * null.
     */
    @SerializedName("serialNumber")
    val serialNumber: String? = null

    @SerializedName("materialNumber")
    val materialNumber: String? = null

    @SerializedName("originEquipmentNumber")
    val originEquipmentNumber: String? = null

    @SerializedName("scanCode")
    val scanCode: String? = null

    /**
     * Gson matches the key torriLorDetails, not the property name, so the key string must keep
     * matching the payload even if the property is renamed.
     */
    @SerializedName("torriLorDetails")
    val scanCodeTypeDetails: CodeValueResponse? = null

    @SerializedName("vendor")
    val vendor: String? = null

    /**
     * An absent key reads as false, the same as an explicit false, and false adds 0 to the hash.
     */
    @SerializedName("landaliaIntegratedAsset")
    val landaliaIntegratedAsset: Boolean = false


    @SerializedName("productData")
    val productData: LandaliaProductDataResponse? = null

    /**
     * The JSON key keeps the "ownerShipTypeResponse" spelling. Renaming the property is safe only
     * while this annotation stays unchanged.
     */
    @SerializedName("ownerShipTypeResponse")
    val ownerShipTypeResponse: CodeValueResponse? = null

    /**
     * Nothing here ties these four detail objects to ownerShipTypeResponse; each can be null or
     * set independently of the others.
     */
    @SerializedName("ownedAssetDetails")
    val ownedAssetDetails: OwnedAssetDetailResponse? = null


    @SerializedName("rentedAssetDetails")
    val rentedAssetDetails: RentedAssetDetailResponse? = null


    @SerializedName("fleetAssetDetails")
    val fleetAssetDetails: FleetAssetDetailResponse? = null

    @SerializedName("loanedAssetDetails")
    val loanedAssetDetails: LoanedAssetDetailResponse? = null

    /**
     * As with landaliaIntegratedAsset, an absent key reads as false.
     */
    @SerializedName("gatewayAsset")
    val gatewayAsset: Boolean = false

    /**
     * This field comes last in equals, hashCode and toString; in hashCode it is added after the
     * final multiply, so its hash enters the result unscaled.
     */
    @SerializedName("previousSerialNumber")
    val previousSerialNumber: String? = null

    /**
     * The identity check comes first. Otherwise all sixteen fields must match, in the same order
     * that hashCode folds them.
     */
    override fun equals(other: Any?): Boolean {
        // A reference to this same object skips the block and returns true at the end without
        // reading any field.
        if (this !== other) {
            // Null fails the type test, as does any other class, and falls through to return
            // false.
            if (other is BrandAssetDetailResponse) {
                if (toolId != other.toolId) {
                    return false
                } else if (serialNumber != other.serialNumber) {
                    return false
                } else if (materialNumber != other.materialNumber) {
                    return false
                } else if (originEquipmentNumber != other.originEquipmentNumber) {
                    return false
                } else if (scanCode != other.scanCode) {
                    return false
                } else if (scanCodeTypeDetails != other.scanCodeTypeDetails) {
                    return false
                } else if (vendor != other.vendor) {
                    return false
                } else if (landaliaIntegratedAsset != other.landaliaIntegratedAsset) {
                    return false
                } else if (productData != other.productData) {
                    return false
                } else if (ownerShipTypeResponse != other.ownerShipTypeResponse) {
                    return false
                } else if (ownedAssetDetails != other.ownedAssetDetails) {
                    return false
                } else if (rentedAssetDetails != other.rentedAssetDetails) {
                    return false
                } else if (fleetAssetDetails != other.fleetAssetDetails) {
                    return false
                } else if (loanedAssetDetails != other.loanedAssetDetails) {
                    return false
                } else if (gatewayAsset != other.gatewayAsset) {
                    return false
                } else if (previousSerialNumber != other.previousSerialNumber) {
                    return false
                } else {
                    return true
                }
            }
            return false
        }

        return true
    }


    override fun hashCode(): Int {
        // toolId seeds the hash directly, while every other field is added after a * 31. For
        // example, toolId 7 with everything else null or false gives 7 * 31^15, wrapped to Int.
        var result = toolId
        // The same 31 multiplies the running result before every field is added.
        var prime = 31
        result = result * prime + if (serialNumber != null) {
            serialNumber.hashCode()
        } else {
            0
        }
        // Multiplying before each add makes position count: with toolId 0, serialNumber "a" and
        // materialNumber null give 97 * 31 = 3007 once materialNumber is added, while serialNumber
        // null and materialNumber "a" give 97.
        result *= prime
        result += if (materialNumber != null) {
            materialNumber.hashCode()
        } else {
            0
        }
        result *= prime
        result += if (originEquipmentNumber != null) {
            originEquipmentNumber.hashCode()
        } else {
            0
        }
        result *= prime
        result += if (scanCode != null) {
            scanCode.hashCode()
        } else {
            0
        }
        result *= prime
        result += if (scanCodeTypeDetails != null) {
            scanCodeTypeDetails.hashCode()
        } else {
            0
        }
        result *= prime
        result += if (vendor != null) {
            vendor.hashCode()
        } else {
            0
        }
        result *= prime
        // A boolean contributes 1 for true and 0 for false.
        var brandAssetValue = if (landaliaIntegratedAsset) 1 else 0
        // The second if keeps 1 as 1 and 0 as 0, so the value added is the one set on the line
        // above.
        brandAssetValue = if (brandAssetValue != 0) {
            1
        } else {
            0
        }
        // Eight multiplies follow, so true here alone, with toolId 0 and every other field null or
        // false, yields 31^8 wrapped to Int.
        result += brandAssetValue

        result *= prime
        result += if (productData != null) {
            productData.hashCode()
        } else {
            0
        }
        result *= prime
        result += if (ownerShipTypeResponse != null) {
            ownerShipTypeResponse.hashCode()
        } else {
            0
        }
        result *= prime
        result += if (ownedAssetDetails != null) {
            ownedAssetDetails.hashCode()
        } else {
            0
        }
        result *= prime
        result += if (rentedAssetDetails != null) {
            rentedAssetDetails.hashCode()
        } else {
            0
        }
        result *= prime
        result += if (fleetAssetDetails != null) {
            fleetAssetDetails.hashCode()
        } else {
            0
        }
        result *= prime
        result += if (loanedAssetDetails != null) {
            loanedAssetDetails.hashCode()
        } else {
            0
        }
        result *= prime
        // Only one multiply follows this field: toolId 0 with every other field null or false and
        // gatewayAsset true gives a hash of exactly 31.
        var gateway = if(gatewayAsset) 1 else 0
        gateway = if (gateway != 0) {
            1
        } else {
            0
        }
        result += gateway
        result *= prime
        result += if (previousSerialNumber != null) {
            previousSerialNumber.hashCode()
        } else {
            0
        }
        // Int arithmetic wraps on overflow without error, so the hash can come out negative.
        return result
    }

    /**
     * Three labels differ from the property names: torriLor, ownerShipType and isGatewayAsset.
     * Search the output by these labels, not by the property names.
     */
    override fun toString(): String {
        // StringBuilder.append prints a null field as the text null, and nested objects appear
        // through their own toString.
        val builder: StringBuilder = StringBuilder()
        // The output opens with the QuabeNiaDetailResponse label rather than this class's name.
        val prefix: StringBuilder = builder.append("QuabeNiaDetailResponse(toolId=").append(this.toolId).append(", serialNumber=").append(this.serialNumber).append(", materialNumber=").append(this.materialNumber).append(", originEquipmentNumber=").append(this.originEquipmentNumber).append(", scanCode=").append(this.scanCode).append(", torriLor=").append(this.scanCodeTypeDetails).append(", vendor=").append(this.vendor).append(", landaliaIntegratedAsset=").append(this.landaliaIntegratedAsset).append(", productData=").append(this.productData).append(", ownerShipType=").append(this.ownerShipTypeResponse).append(", ownedAssetDetails=").append(this.ownedAssetDetails).append(", rentedAssetDetails=").append(this.rentedAssetDetails).append(", fleetAssetDetails=").append(this.fleetAssetDetails).append(", loanedAssetDetails=").append(this.loanedAssetDetails).append(", isGatewayAsset=").append(this.gatewayAsset).append(", previousSerialNumber=")
        val previousSerialText = this.previousSerialNumber
        val suffix = ")"
        val text: String = prefix.append(previousSerialText).append(suffix).toString()
        return text
    }
}
