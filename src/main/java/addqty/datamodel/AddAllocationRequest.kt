/*
 * Builds the request body for adding an allocation by reading each field of an AddAllocationModel
 * once, at construction, into private vals. Each val's Gson @SerializedName key sets its JSON
 * name. The model is not kept, so reassigning a property on it later does not change this request.
 * Hand-written equals, hashCode and toString work by value over all twelve fields, so two requests
 * built from equal values match.
 */
package addqty.datamodel

import com.am.shared.addqty.domain.datamodel.AddAllocationModel
import com.google.gson.annotations.SerializedName

class AddAllocationRequest(
    addAllocationModel: AddAllocationModel
) {
    @SerializedName("locationId") private val locationId = addAllocationModel.locationId
    @SerializedName("workerId") private val workerId = addAllocationModel.workerId
    /**
     * The property name storageAssetId differs from the key welriBexId, so renaming the property
     * keeps the JSON unchanged, but changing the annotation changes it.
     */
    @SerializedName("welriBexId") private val storageAssetId = addAllocationModel.storageAssetId
    @SerializedName("responsibleEmployeeId") private val responsibleEmployeeId = addAllocationModel.responsibleEmployeeId
    @SerializedName("mainAllocation") private val mainAllocation = addAllocationModel.mainAllocation
    @SerializedName("stockQuantity") private val stockQuantity = addAllocationModel.stockQuantity
    @SerializedName("stockMinQuantity") private val stockMinQuantity = addAllocationModel.stockMinQuantity
    @SerializedName("stockMaxQuantity") private val stockMaxQuantity = addAllocationModel.stockMaxQuantity
    @SerializedName("stockAlertEnabled") private val stockAlertEnabled = addAllocationModel.stockAlertEnabled
    @SerializedName("storageLocation") private val storageLocation = addAllocationModel.storageLocation
    @SerializedName("allocationStatus") private val allocationStatus = addAllocationModel.allocationStatus
    /**
     * Stores the name of allocationType, a String, under the key type, so equality and hashing
     * below compare that string.
     */
    @SerializedName("type") private val allocationType = addAllocationModel.allocationType.name

    /**
     * Prints the asset id under its JSON key welriBexId, not its property name.
     */
    override fun toString() =
        "AddAllocationRequest(locationId=$locationId, workerId=$workerId, welriBexId=$storageAssetId, " +
                "responsibleEmployeeId=$responsibleEmployeeId, mainAllocation=$mainAllocation, stockQuantity=$stockQuantity, " +
                "stockMinQuantity=$stockMinQuantity, stockMaxQuantity=$stockMaxQuantity, stockAlertEnabled=$stockAlertEnabled, " +
                "storageLocation=$storageLocation, allocationStatus=$allocationStatus, allocationType=$allocationType)"

    /**
     * Folds all twelve fields in declaration order with multiplier 31, and a null nullable field
     * adds 0. For example, locationId hashing to 5 with workerId null gives 31*5+0 = 155 before
     * storageAssetId is folded in.
     */
    override fun hashCode(): Int {
        var result = locationId?.hashCode() ?: 0
        result = 31 * result + (workerId?.hashCode() ?: 0)
        result = 31 * result + (storageAssetId?.hashCode() ?: 0)
        result = 31 * result + (responsibleEmployeeId?.hashCode() ?: 0)
        result = 31 * result + (mainAllocation?.hashCode() ?: 0)
        result = 31 * result + (stockQuantity.hashCode())
        result = 31 * result + (stockMinQuantity?.hashCode() ?: 0)
        result = 31 * result + (stockMaxQuantity?.hashCode() ?: 0)
        result = 31 * result + (stockAlertEnabled?.hashCode() ?: 0)
        result = 31 * result + (storageLocation.hashCode())
        result = 31 * result + (allocationStatus.hashCode())
        result = 31 * result + (allocationType.hashCode())
        return result
    }

    /**
     * Compares the same twelve fields as hashCode, which keeps equal requests at equal hashes. A
     * field added to the class belongs in both methods and in toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddAllocationRequest) return false
        if (locationId != other.locationId) return false
        if (workerId != other.workerId) return false
        if (storageAssetId != other.storageAssetId) return false
        if (responsibleEmployeeId != other.responsibleEmployeeId) return false
        if (mainAllocation != other.mainAllocation) return false
        if (stockQuantity != other.stockQuantity) return false
        if (stockMinQuantity != other.stockMinQuantity) return false
        if (stockMaxQuantity != other.stockMaxQuantity) return false
        if (stockAlertEnabled != other.stockAlertEnabled) return false
        if (storageLocation != other.storageLocation) return false
        if (allocationStatus != other.allocationStatus) return false
        if (allocationType != other.allocationType) return false
        return true
    }
}
