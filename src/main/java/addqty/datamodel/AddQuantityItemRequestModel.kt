/*
 * Carries the fields of a new quantity item as a request body, with each constructor parameter
 * stored privately under the JSON key in its Gson @SerializedName. Only stockUnitId and canConsume
 * are non-null types, and every other field, including both lists, may be null. Hand-written
 * toString, hashCode and equals cover all sixteen fields, so instances compare by value. The lists
 * are compared and hashed by content, and qtyAttachments relies on AttachmentModel's own equals
 * and hashCode.
 */
package addqty.datamodel

import com.google.gson.annotations.SerializedName

class AddQuantityItemRequestModel(
    @SerializedName("manufacturerId") private val manufacturerId: Int?,
    @SerializedName("manufacturerName") private val manufacturerName: String?,
    @SerializedName("model") private val model: String?,
    @SerializedName("stockUnitId") private val stockUnitId: Int,
    @SerializedName("canConsume") private val canConsume: Boolean,
    @SerializedName("quantityItemImageId") private val quantityItemImageId: String?,
    @SerializedName("groupId") private val groupId: Int?,
    @SerializedName("groupName") private val groupName: String?,
    @SerializedName("name") private val name: String?,
    @SerializedName("description") private val description: String?,
    @SerializedName("labelNames") private val labelNames: List<String>?,
    @SerializedName("scanCode") private val scanCode: String?,
    @SerializedName("torriLor") private val scanCodeType: String?,
    @SerializedName("inventoryNumber") private val inventoryNumber: String?,
    @SerializedName("notes") private val notes: String?,
    @SerializedName("qtyAttachments") private val qtyAttachments: List<AttachmentModel>?,
) {
    override fun toString(): String {
        // Each appended entry but the last ends in a comma and space, so a field added before
        // qtyAttachments needs that separator, and one added after it needs one put before it.
        val builder = StringBuilder().apply {
            append("BelriTraRequestModel(")
            append("manufacturerId=$manufacturerId, ")
            append("manufacturerName=$manufacturerName, ")
            append("model=$model, ")
            append("stockUnitId=$stockUnitId, ")
            append("canConsume=$canConsume, ")
            append("quantityItemImageId=$quantityItemImageId, ")
            append("groupId=$groupId, ")
            append("groupName=$groupName, ")
            append("name=$name, ")
            append("description=$description, ")
            append("labelNames=$labelNames, ")
            append("scanCode=$scanCode, ")
            // Prints scanCodeType under its JSON key torriLor.
            append("torriLor=$scanCodeType, ")
            append("inventoryNumber=$inventoryNumber, ")
            append("notes=$notes, ")
            append("qtyAttachments=$qtyAttachments")
            append(")")
        }
        return builder.toString()
    }

    override fun hashCode(): Int {
        var result = manufacturerId?.hashCode() ?: 0
        result = 31 * result + (manufacturerName?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        // stockUnitId is a non-null Int, so its value is added as it is. With every earlier field
        // null, result is still 0 here and becomes stockUnitId, e.g. 7.
        result = 31 * result + stockUnitId
        // canConsume adds 1 or 0, so the 7 above becomes 31*7+1 = 218 when it is true.
        result = 31 * result + (if (canConsume) 1 else 0)
        result = 31 * result + (quantityItemImageId?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // A List's hash follows its elements in order, so a null list adds 0 while an empty list
        // adds 1. That keeps null and empty label lists apart, as equals does.
        result = 31 * result + (labelNames?.hashCode() ?: 0)
        result = 31 * result + (scanCode?.hashCode() ?: 0)
        result = 31 * result + (scanCodeType?.hashCode() ?: 0)
        result = 31 * result + (inventoryNumber?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (qtyAttachments?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the same sixteen fields as hashCode. labelNames and qtyAttachments compare element by
     * element in order, and a null list never equals an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddQuantityItemRequestModel) return false
        if (manufacturerId != other.manufacturerId) return false
        if (manufacturerName != other.manufacturerName) return false
        if (model != other.model) return false
        if (stockUnitId != other.stockUnitId) return false
        if (canConsume != other.canConsume) return false
        if (quantityItemImageId != other.quantityItemImageId) return false
        if (groupId != other.groupId) return false
        if (groupName != other.groupName) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (labelNames != other.labelNames) return false
        if (scanCode != other.scanCode) return false
        if (scanCodeType != other.scanCodeType) return false
        if (inventoryNumber != other.inventoryNumber) return false
        if (notes != other.notes) return false
        if (qtyAttachments != other.qtyAttachments) return false
        return true
    }
}
