/*
 * Holds one asset item that Gson deserializes from JSON, with ids, names, counts, raw strings and
 * nested CodeValueResponse objects. Every property has a private setter, so code outside the class
 * can only read it. equals, hashCode and toString each walk all twenty-seven properties in
 * declaration order. Nested CodeValueResponse values take part through their own equals and
 * hashCode.
 */
package asset.model.assetlist.service.datamodel

import com.google.gson.annotations.SerializedName

class AssetResponseModel {
    /**
     * assetId is a non-null Int starting at 0, so an item whose JSON lacks the key reads as 0
     * rather than null.
     */
    @SerializedName("assetId")
    var assetId = 0
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("scanCode")
    var scanCode: String? = null
        private set

    @SerializedName("inventoryNumber")
    var inventoryNumber: String? = null
        private set

    @SerializedName("manufacturerName")
    var manufacturerName: String? = null
        private set

    @SerializedName("model")
    var model: String? = null
        private set

    /**
     * This id and the two location ids are plain Ints that stay 0 when absent, unlike parentId
     * below, which stays null.
     */
    @SerializedName("responsibleEmployeeId")
    var responsibleEmployeeId = 0
        private set

    @SerializedName("responsibleEmployeeName")
    var responsibleEmployeeName: String? = null
        private set

    @SerializedName("currentLocationId")
    var currentLocationId = 0
        private set

    @SerializedName("currentLocationName")
    var currentLocationName: String? = null
        private set

    @SerializedName("defaultLocationId")
    var defaultLocationId = 0
        private set

    @SerializedName("defaultLocationName")
    var defaultLocationName: String? = null
        private set

    /**
     * Arrives as a nested code/value object and is null when the key is missing or holds JSON
     * null.
     */
    @SerializedName("assetStatusResponse")
    var assetStatusResponse: CodeValueResponse? = null
        private set

    @SerializedName("quantity")
    var quantity = 0
        private set

    /**
     * Kept as the raw JSON string, and no date parsing happens in this class.
     */
    @SerializedName("lastTransferDate")
    var lastTransferDate: String? = null
        private set

    @SerializedName("assetImageId")
    var assetImageId: String? = null
        private set

    /**
     * Being a nullable Int, it keeps a missing or JSON-null key apart from 0, and equals and
     * hashCode treat null as its own value.
     */
    @SerializedName("parentId")
    var parentId: Int? = null
        private set

    @SerializedName("totalChildCount")
    var totalChildCount: Int? = null
        private set

    @SerializedName("childCount")
    var childCount: Int? = null
        private set

    @SerializedName("assetType")
    var assetType: CodeValueResponse? = null
        private set

    /**
     * Unlike immediateQtyItemCount just below, this count is non-null and reads 0 when the key is
     * absent.
     */
    @SerializedName("totalQtyItemCount")
    var totalQtyItemCount = 0
        private set

    @SerializedName("immediateQtyItemCount")
    var immediateQtyItemCount: Int? = null
        private set

    @SerializedName("path")
    var path: String? = null
        private set

    /**
     * Gson matches the JSON key isCriticalFlag through the annotation, so renaming the Kotlin
     * property does not change parsing.
     */
    @SerializedName("isCriticalFlag")
    var criticalFlag: Boolean? = null
        private set

    @SerializedName("templateImageId")
    var templateImageId: String? = null
        private set

    @SerializedName("gatewayStatus")
    var gatewayStatus: CodeValueResponse? = null
        private set

    @SerializedName("batteryStatus")
    var batteryStatus: CodeValueResponse? = null
        private set

    /**
     * Compares fields one at a time in declaration order and returns false at the first mismatch.
     * Kotlin != on nullable fields is null-aware, so two nulls count as equal, and nested
     * CodeValueResponse fields use that class's equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AssetResponseModel) return false
        return if (assetId != o.assetId) false else if (name != o.name) false else if (scanCode != o.scanCode) false else if (inventoryNumber != o.inventoryNumber) false else if (manufacturerName != o.manufacturerName) false else if (model != o.model) false else if (responsibleEmployeeId != o.responsibleEmployeeId) false else if (responsibleEmployeeName != o.responsibleEmployeeName) false else if (currentLocationId != o.currentLocationId) false else if (currentLocationName != o.currentLocationName) false else if (defaultLocationId != o.defaultLocationId) false else if (defaultLocationName != o.defaultLocationName) false else if (assetStatusResponse != o.assetStatusResponse) false else if (quantity != o.quantity) false else if (lastTransferDate != o.lastTransferDate) false else if (assetImageId != o.assetImageId) false else if (parentId != o.parentId) false else if (totalChildCount != o.totalChildCount) false else if (childCount != o.childCount) false else if (assetType != o.assetType) false else if (totalQtyItemCount != o.totalQtyItemCount) false else if (immediateQtyItemCount != o.immediateQtyItemCount) false else if (path != o.path) false else if (criticalFlag != o.criticalFlag) false else if (templateImageId != o.templateImageId) false else if (gatewayStatus != o.gatewayStatus) false else batteryStatus == o.batteryStatus
    }

    /**
     * Starts from assetId. For each later property it multiplies by 31 and adds that property's
     * hash, using 0 for null, and Int arithmetic wraps silently. Any property added to equals must
     * be added here too, so that equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = assetId
        // Example: assetId 1 and name "A" give 31*1+65 = 96 before scanCode is folded in.
        result = 31 * result + if (name != null) name.hashCode() else 0
        result = 31 * result + if (scanCode != null) scanCode.hashCode() else 0
        result = 31 * result + if (inventoryNumber != null) inventoryNumber.hashCode() else 0
        result = 31 * result + if (manufacturerName != null) manufacturerName.hashCode() else 0
        result = 31 * result + if (model != null) model.hashCode() else 0
        result = 31 * result + responsibleEmployeeId
        result = 31 * result + if (responsibleEmployeeName != null) responsibleEmployeeName.hashCode() else 0
        result = 31 * result + currentLocationId
        result = 31 * result + if (currentLocationName != null) currentLocationName.hashCode() else 0
        result = 31 * result + defaultLocationId
        result = 31 * result + if (defaultLocationName != null) defaultLocationName.hashCode() else 0
        result = 31 * result + if (assetStatusResponse != null) assetStatusResponse.hashCode() else 0
        result = 31 * result + quantity
        result = 31 * result + if (lastTransferDate != null) lastTransferDate.hashCode() else 0
        result = 31 * result + if (assetImageId != null) assetImageId.hashCode() else 0
        result = 31 * result + if (parentId != null) parentId.hashCode() else 0
        result = 31 * result + if (totalChildCount != null) totalChildCount.hashCode() else 0
        result = 31 * result + if (childCount != null) childCount.hashCode() else 0
        result = 31 * result + if (assetType != null) assetType.hashCode() else 0
        result = 31 * result + totalQtyItemCount
        result = 31 * result + if (immediateQtyItemCount != null) immediateQtyItemCount.hashCode() else 0
        result = 31 * result + if (path != null) path.hashCode() else 0
        result = 31 * result + if (criticalFlag != null) criticalFlag.hashCode() else 0
        result = 31 * result + if (templateImageId != null) templateImageId.hashCode() else 0
        result = 31 * result + if (gatewayStatus != null) gatewayStatus.hashCode() else 0
        result = 31 * result + if (batteryStatus != null) batteryStatus.hashCode() else 0
        return result
    }

    /**
     * Most labels repeat the property names, but assetType prints as assetTypeResponse and
     * criticalFlag as isCriticalFlag. Text matching on this output must use those labels.
     */
    override fun toString(): String {
        return "AssetResponseModel(assetId=" + assetId + ", name=" + name + ", scanCode=" + scanCode + ", inventoryNumber=" + inventoryNumber + ", manufacturerName=" + manufacturerName + ", model=" + model + ", responsibleEmployeeId=" + responsibleEmployeeId + ", responsibleEmployeeName=" + responsibleEmployeeName + ", currentLocationId=" + currentLocationId + ", currentLocationName=" + currentLocationName + ", defaultLocationId=" + defaultLocationId + ", defaultLocationName=" + defaultLocationName + ", assetStatusResponse=" + assetStatusResponse + ", quantity=" + quantity + ", lastTransferDate=" + lastTransferDate + ", assetImageId=" + assetImageId + ", parentId=" + parentId + ", totalChildCount=" + totalChildCount + ", childCount=" + childCount + ", assetTypeResponse=" + assetType + ", totalQtyItemCount=" + totalQtyItemCount + ", immediateQtyItemCount=" + immediateQtyItemCount + ", path=" + path + ", isCriticalFlag=" + criticalFlag + ", templateImageId=" + templateImageId + ", gatewayStatus=" + gatewayStatus + ", batteryStatus=" + batteryStatus + ")"
    }
}
