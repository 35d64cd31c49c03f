/*
 * Holds one quantity item decoded by Gson from JSON, with each field bound to the key named in its
 * SerializedName annotation. The class has a no-argument constructor, so a key missing from the
 * JSON leaves that field at its declared default: 0, 0.0, false or null. The equals, hashCode and
 * toString overrides each walk all sixteen fields in the same order. Two instances are equal only
 * when every field matches.
 */
package app.quantityitem.datamodel2

import com.google.gson.annotations.SerializedName

class QuantityItemResponseModel {
    /**
     * The JSON key id fills qtyId, and some other properties also differ from their keys: name
     * fills qtyName and canConsume fills isCanConsume.
     */
    @SerializedName("id")
    val qtyId: Int = 0

    @SerializedName("manufacturerName")
    val manufacturerName: String? = null

    @SerializedName("model")
    val model: String? = null

    @SerializedName("scanCode")
    val scanCode: String? = null

    @SerializedName("inventoryNumber")
    val inventoryNumber: String? = null

    @SerializedName("notes")
    val notes: String? = null

    @SerializedName("stockUnitName")
    val stockUnitName: String? = null

    /**
     * This is the only var, and it takes part in equals and hashCode. Changing it while the
     * instance sits in a hash-based set or map key breaks lookups of that entry.
     */
    @SerializedName("quantityItemImageId")
    var quantityItemImageId: String? = null

    /**
     * Compared with ==, so equality here depends on CodeValueResponse's own equals.
     */
    @SerializedName("allocationStatus")
    val allocationStatus: CodeValueResponse? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("allocationsCount")
    val allocationsCount: Int = 0

    @SerializedName("groupName")
    val groupName: String? = null

    @SerializedName("name")
    val qtyName: String? = null

    @SerializedName("totalStockQuantity")
    val totalStockQuantity: Double = 0.0

    @SerializedName("canConsume")
    val isCanConsume: Boolean = false

    @SerializedName("labelNames")
    val labelNames: List<String>? = null

    override fun toString(): String {
        // The output uses the JSON-style label canConsume for isCanConsume, but otherwise uses
        // property names.
        return "QuantityItemResponseModel(qtyId=" + qtyId + ", manufacturerName=" + manufacturerName + ", model=" + model + ", scanCode=" + scanCode + ", inventoryNumber=" + inventoryNumber + ", notes=" + notes + ", stockUnitName=" + stockUnitName + ", quantityItemImageId=" + quantityItemImageId + ", allocationStatus=" + allocationStatus + ", description=" + description + ", allocationsCount=" + allocationsCount + ", groupName=" + groupName + ", qtyName=" + qtyName + ", totalStockQuantity=" + totalStockQuantity + ", canConsume=" + isCanConsume + ", labelNames=" + labelNames + ")"
    }

    override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is QuantityItemResponseModel) {
            return false
        }
        // The type check above has already smart-cast o, so other needs no explicit cast.
        val other = o
        // Strings and lists compare by content through ==. The double goes through Double.compare,
        // so NaN equals NaN, while 0.0 and -0.0 count as different.
        return this.qtyId == other.qtyId &&
            this.manufacturerName == other.manufacturerName &&
            this.model == other.model &&
            this.scanCode == other.scanCode &&
            this.inventoryNumber == other.inventoryNumber &&
            this.notes == other.notes &&
            this.stockUnitName == other.stockUnitName &&
            this.quantityItemImageId == other.quantityItemImageId &&
            this.allocationStatus == other.allocationStatus &&
            this.description == other.description &&
            this.allocationsCount == other.allocationsCount &&
            this.groupName == other.groupName &&
            this.qtyName == other.qtyName &&
            java.lang.Double.compare(this.totalStockQuantity, other.totalStockQuantity) == 0 &&
            this.isCanConsume == other.isCanConsume &&
            this.labelNames == other.labelNames
    }

    override fun hashCode(): Int {
        val PRIME = 31
        // The hash starts from qtyId and multiplies by 31 before adding each later field. Int
        // overflow simply wraps. For example, qtyId 2 with every other field null, 0 or false
        // gives 2 times 31 to the fifteenth power, wrapped.
        var result = this.qtyId
        result = result * PRIME + (this.manufacturerName?.hashCode() ?: 0)
        result = result * PRIME + (this.model?.hashCode() ?: 0)
        result = result * PRIME + (this.scanCode?.hashCode() ?: 0)
        result = result * PRIME + (this.inventoryNumber?.hashCode() ?: 0)
        result = result * PRIME + (this.notes?.hashCode() ?: 0)
        result = result * PRIME + (this.stockUnitName?.hashCode() ?: 0)
        result = result * PRIME + (this.quantityItemImageId?.hashCode() ?: 0)
        result = result * PRIME + (this.allocationStatus?.hashCode() ?: 0)
        result = result * PRIME + (this.description?.hashCode() ?: 0)
        result = result * PRIME + this.allocationsCount
        result = result * PRIME + (this.groupName?.hashCode() ?: 0)
        result = result * PRIME + (this.qtyName?.hashCode() ?: 0)
        // Double.hashCode uses the same bit view as Double.compare, so 0.0 and -0.0 may hash
        // apart, which stays consistent with equals.
        result = result * PRIME + this.totalStockQuantity.hashCode()
        // A true flag adds 1 and a false flag adds 0.
        result = result * PRIME + if (this.isCanConsume) 1 else 0
        result = result * PRIME + (this.labelNames?.hashCode() ?: 0)
        return result
    }
}
