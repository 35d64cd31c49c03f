/*
 * Holds one quantity item record as a value object with hand-written toString, equals and hashCode
 * that each cover all eighteen constructor properties. equals compares every property with
 * Kotlin's null-safe ==, so two separately built instances with the same values are equal.
 * hashCode folds the same properties in the same order, so equal instances also hash equally.
 * Attachments are held as AttachmentItem values, and their own equals decides whether two
 * attachment lists match.
 */
package com.am.shared.addqty.domain.datamodel

class AddQuantityItemResponseItem(
    val id: Int,
    val manufacturerId: Int?,
    val manufacturerName: String?,
    val model: String?,
    val stockUnitId: Int,
    val stockUnitName: String?,
    val canConsume: Boolean,
    val quantityItemImageId: String?,
    val groupId: Int?,
    val groupName: String?,
    val name: String?,
    val description: String?,
    val labelNames: List<String>?,
    val scanCode: String?,
    val scanCodeType: String?,
    val inventoryNumber: String?,
    val notes: String?,
    val qtyAttachments: List<AttachmentItem>?
) {
    override fun toString(): String {
        return buildString {
            // The printed prefix is the literal BelriTraResponseItem, not the class name, so
            // searches of log output must use that text.
            append("BelriTraResponseItem")
            append("(id=$id")
            append(", manufacturerId=$manufacturerId")
            append(", manufacturerName=$manufacturerName")
            append(", model=$model")
            append(", stockUnitId=$stockUnitId")
            append(", stockUnitName=$stockUnitName")
            append(", canConsume=$canConsume")
            append(", quantityItemImageId=$quantityItemImageId")
            append(", groupId=$groupId")
            append(", groupName=$groupName")
            append(", name=$name")
            append(", description=$description")
            append(", labelNames=$labelNames")
            append(", scanCode=$scanCode")
            // scanCodeType is printed under the label torriLor.
            append(", torriLor=$scanCodeType")
            append(", inventoryNumber=$inventoryNumber")
            append(", notes=$notes")
            append(", qtyAttachments=$qtyAttachments)")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddQuantityItemResponseItem) return false
        // Properties are checked in declaration order and the first mismatch returns false. For
        // nullable properties, == treats two nulls as equal and treats null against a value as
        // unequal.
        if (id != other.id) return false
        if (manufacturerId != other.manufacturerId) return false
        if (manufacturerName != other.manufacturerName) return false
        if (model != other.model) return false
        if (stockUnitId != other.stockUnitId) return false
        if (stockUnitName != other.stockUnitName) return false
        if (canConsume != other.canConsume) return false
        if (quantityItemImageId != other.quantityItemImageId) return false
        if (groupId != other.groupId) return false
        if (groupName != other.groupName) return false
        if (name != other.name) return false
        if (description != other.description) return false
        // Lists compare element by element in order, so the same labels in a different order are
        // unequal, and an empty list never equals null.
        if (labelNames != other.labelNames) return false
        if (scanCode != other.scanCode) return false
        if (scanCodeType != other.scanCodeType) return false
        if (inventoryNumber != other.inventoryNumber) return false
        if (notes != other.notes) return false
        if (qtyAttachments != other.qtyAttachments) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from id, then for each later property multiplies the running total by 31 and adds
        // that property's hash, with null counting as 0. For example, id 5 with a null
        // manufacturerId gives 31*5+0 = 155 after the second step. Int overflow wraps silently.
        // Keep this method and equals in step so that every property hashed here is also compared
        // there.
        var result = id
        result = 31 * result + (manufacturerId?.hashCode() ?: 0)
        result = 31 * result + (manufacturerName?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        // The non-null Int is added as its own value.
        result = 31 * result + stockUnitId
        result = 31 * result + (stockUnitName?.hashCode() ?: 0)
        // The flag adds 1 when true and 0 when false.
        result = 31 * result + (if (canConsume) 1 else 0)
        result = 31 * result + (quantityItemImageId?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (labelNames?.hashCode() ?: 0)
        result = 31 * result + (scanCode?.hashCode() ?: 0)
        result = 31 * result + (scanCodeType?.hashCode() ?: 0)
        result = 31 * result + (inventoryNumber?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (qtyAttachments?.hashCode() ?: 0)
        return result
    }

}
