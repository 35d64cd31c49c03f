/*
 * Holds the fields of an asset status edit and gives them value semantics: two instances are equal
 * and hash alike exactly when all thirteen properties match, and toString lists them in
 * constructor order. The repository copies these fields one by one into a request for the server.
 */
package app.asset.editstatus.model

import app.asset.type.AssetType

/**
 * Only assetId and assetType are non-null; every String field may be null and goes into the
 * request as null.
 */
class EditAssetStatusModel(
    val assetId: Int,
    val assetImageId: String?,
    val statusCode: String?,
    val groupId: String?,
    val groupName: String?,
    val scanCodeType: String?,
    val scanCode: String?,
    val inventoryNumber: String?,
    val serialNumber: String?,
    val name: String?,
    val description: String?,
    val notes: String?,
    val assetType: AssetType
) {

    /**
     * Compares every property with ==, so two nulls in the same field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditAssetStatusModel) return false
        return assetId == other.assetId &&
            assetImageId == other.assetImageId &&
            statusCode == other.statusCode &&
            groupId == other.groupId &&
            groupName == other.groupName &&
            scanCodeType == other.scanCodeType &&
            scanCode == other.scanCode &&
            inventoryNumber == other.inventoryNumber &&
            serialNumber == other.serialNumber &&
            name == other.name &&
            description == other.description &&
            notes == other.notes &&
            assetType == other.assetType
    }

    /**
     * Folds the fields in the same order as equals with the multiply-by-31 scheme, mapping null to
     * 0 and letting Int overflow wrap; with assetId 2 and assetImageId hashing to 5, the second
     * step gives 31*2+5 = 67. Any field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = assetId
        result = 31 * result + (assetImageId?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (scanCodeType?.hashCode() ?: 0)
        result = 31 * result + (scanCode?.hashCode() ?: 0)
        result = 31 * result + (inventoryNumber?.hashCode() ?: 0)
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + assetType.hashCode()
        return result
    }

    override fun toString(): String {
        val result = StringBuilder()
        result.append("EditAssetStatusModel(assetId=").append(assetId).append(", assetImageId=")
        result.append(assetImageId).append(", statusCode=").append(statusCode)
        result.append(", groupId=").append(groupId).append(", groupName=")
        result.append(groupName).append(", torriLor=").append(scanCodeType)
        result.append(", scanCode=").append(scanCode).append(", inventoryNumber=")
        result.append(inventoryNumber).append(", serialNumber=")
        result.append(serialNumber).append(", name=").append(name)
        result.append(", description=").append(description).append(", notes=").append(notes)
        result.append(", assetType=").append(assetType).append(")")
        return result.toString()
    }
}
