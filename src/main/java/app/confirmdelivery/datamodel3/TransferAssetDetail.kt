/*
 * Describes one entity in a transfer as Gson reads it from JSON: identity and catalogue fields,
 * three image ids, quantity and counts, and nested details for source and target workers,
 * locations and storage asset. displayImageId picks one image id from the three mutable image
 * fields. equals, hashCode and toString each cover the same stored fields in the same order, and
 * displayImageId is left out because it is computed. A field added to the class must be added to
 * all three methods to keep equal objects hashing alike.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

/**
 * Every stored field starts as null or 0, so a field missing from the JSON keeps that default.
 */
class TransferAssetDetail {
    // First image id that is set: asset image, then template image, then quantity image.
    val displayImageId: String?
        get() = this.assetImageId ?: this.templateImageId ?: this.qtyImageId

    @SerializedName("entityId")
    val entityId: Int = 0

    @SerializedName("entityType")
    val entityType: String? = null

    @SerializedName("scanCode")
    val scanCode: String? = null

    @SerializedName("inventoryNumber")
    val inventoryNumber: String? = null

    @SerializedName("model")
    val model: String? = null

    @SerializedName("manufacturerName")
    val manufacturerName: String? = null

    @SerializedName("name")
    val name: String? = null

    /**
     * The three image ids are var, unlike the rest of the class. Assigning one changes
     * displayImageId on its next read, and it also changes equals and hashCode. Because of that,
     * an instance should not be changed while it is a key in a hash-based map or set.
     */
    @SerializedName("assetImageId")
    var assetImageId: String? = null

    @SerializedName("qtyImageId")
    var qtyImageId: String? = null

    @SerializedName("entityTransferStatus")
    val entityTransferStatus: EntityTransferStatus? = null

    /**
     * Nullable, so a quantity absent from the JSON stays null instead of reading as 0.0.
     */
    @SerializedName("transferQuantity")
    val transferQuantity: Double? = null

    @SerializedName("transferAssetType")
    val transferAssetType: String? = null

    @SerializedName("templateImageId")
    var templateImageId: String? = null

    /**
     * The two counts are nullable Ints, so "not sent" (null) stays separate from an actual count
     * of 0.
     */
    @SerializedName("storedAllocationsCount")
    val storedAllocationsCount: Int? = null

    @SerializedName("storedAssetsCount")
    val storedAssetsCount: Int? = null

    /**
     * Nested detail objects are compared and hashed through their own equals and hashCode, so
     * those types' rules decide equality here.
     */
    @SerializedName("toWorkerDetails")
    val toWorkerDetails: ToWorkerDetails? = null

    @SerializedName("fromWorkerDetails")
    val fromWorkerDetails: FromWorkerDetails? = null

    @SerializedName("toLocationDetails")
    val toLocationDetails: ToLocationDetails? = null

    @SerializedName("fromLocationDetails")
    val fromLocationDetails: FromLocationDetails? = null

    /**
     * The JSON key differs from the property name. Deserialization depends only on the annotation
     * string, so the property can be renamed freely, but the key must stay as it is.
     */
    @SerializedName("toWelriBexDetails")
    val toStorageAssetDetails: ToStorageAssetDetails? = null

    @SerializedName("unitName")
    val unitName: String? = null

    @SerializedName("toAllocationStatus")
    val toAllocationStatus: ToAllocationStatus? = null

    /**
     * Field-by-field comparison of all 22 stored properties. The first mismatch short-circuits the
     * chain.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is TransferAssetDetail -> false
            else -> this.entityId == other.entityId &&
                    this.entityType == other.entityType &&
                    this.scanCode == other.scanCode &&
                    this.inventoryNumber == other.inventoryNumber &&
                    this.model == other.model &&
                    this.manufacturerName == other.manufacturerName &&
                    this.name == other.name &&
                    this.assetImageId == other.assetImageId &&
                    this.qtyImageId == other.qtyImageId &&
                    this.entityTransferStatus == other.entityTransferStatus &&
                    this.transferQuantity == other.transferQuantity &&
                    this.transferAssetType == other.transferAssetType &&
                    this.templateImageId == other.templateImageId &&
                    this.storedAllocationsCount == other.storedAllocationsCount &&
                    this.storedAssetsCount == other.storedAssetsCount &&
                    this.toWorkerDetails == other.toWorkerDetails &&
                    this.fromWorkerDetails == other.fromWorkerDetails &&
                    this.toLocationDetails == other.toLocationDetails &&
                    this.fromLocationDetails == other.fromLocationDetails &&
                    this.toStorageAssetDetails == other.toStorageAssetDetails &&
                    this.unitName == other.unitName &&
                    this.toAllocationStatus == other.toAllocationStatus
        }

    /**
     * Every nullable field contributes 0 when null, so an object holding only entityId 4 hashes to
     * 4 multiplied by 31 twenty-one times, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result: Int = entityId
        result = 31 * result + entityType.hashCode()
        result = 31 * result + scanCode.hashCode()
        result = 31 * result + inventoryNumber.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + manufacturerName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + assetImageId.hashCode()
        result = 31 * result + qtyImageId.hashCode()
        result = 31 * result + entityTransferStatus.hashCode()
        result = 31 * result + transferQuantity.hashCode()
        result = 31 * result + transferAssetType.hashCode()
        result = 31 * result + templateImageId.hashCode()
        result = 31 * result + storedAllocationsCount.hashCode()
        result = 31 * result + storedAssetsCount.hashCode()
        result = 31 * result + toWorkerDetails.hashCode()
        result = 31 * result + fromWorkerDetails.hashCode()
        result = 31 * result + toLocationDetails.hashCode()
        result = 31 * result + fromLocationDetails.hashCode()
        result = 31 * result + toStorageAssetDetails.hashCode()
        result = 31 * result + unitName.hashCode()
        result = 31 * result + toAllocationStatus.hashCode()
        return result
    }

    /**
     * The storage asset entry is labelled with its JSON key rather than the property name.
     */
    override fun toString(): String {
        return "TransferAssetDetail(" +
                "entityId=" + entityId + ", " +
                "entityType=" + entityType + ", " +
                "scanCode=" + scanCode + ", " +
                "inventoryNumber=" + inventoryNumber + ", " +
                "model=" + model + ", " +
                "manufacturerName=" + manufacturerName + ", " +
                "name=" + name + ", " +
                "assetImageId=" + assetImageId + ", " +
                "qtyImageId=" + qtyImageId + ", " +
                "entityTransferStatus=" + entityTransferStatus + ", " +
                "transferQuantity=" + transferQuantity + ", " +
                "transferAssetType=" + transferAssetType + ", " +
                "templateImageId=" + templateImageId + ", " +
                "storedAllocationsCount=" + storedAllocationsCount + ", " +
                "storedAssetsCount=" + storedAssetsCount + ", " +
                "toWorkerDetails=" + toWorkerDetails + ", " +
                "fromWorkerDetails=" + fromWorkerDetails + ", " +
                "toLocationDetails=" + toLocationDetails + ", " +
                "fromLocationDetails=" + fromLocationDetails + ", " +
                "toWelriBexDetails=" + toStorageAssetDetails + ", " +
                "unitName=" + unitName + ", " +
                "toAllocationStatus=" + toAllocationStatus +
                ")"
    }
}
