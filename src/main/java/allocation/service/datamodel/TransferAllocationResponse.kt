package allocation.service.datamodel

import allocation.model.TransferAllocation
import com.google.gson.annotations.SerializedName

/**
 * Equality, hashing and toString cover all nineteen private properties, so two responses are equal
 * only when every field matches. Because Gson fills the fields directly, a key missing from the
 * JSON leaves an Int at 0 and canConsume false.
 */
data class TransferAllocationResponse(
    @SerializedName("allocationId") private val allocationId: Int,
    @SerializedName("allocationName") private val allocationName: String?,
    @SerializedName("allocationTypeId") private val allocationTypeId: Int,
    @SerializedName("allocationType") private val allocationType: CodeValueResponse?,
    @SerializedName("locationType") private val locationType: CodeValueResponse?,
    @SerializedName("responsibleEmployeeId") private val responsibleEmployeeId: Int,
    @SerializedName("responsibleEmployeeName") private val responsibleEmployeeName: String?,
    @SerializedName("responsibleEmployeePhoneNo") private val responsibleEmployeePhoneNo: String?,
    @SerializedName("stockQuantity") private val stockQuantity: Double,
    @SerializedName("unitName") private val unitName: String?,
    @SerializedName("storageLocation") private val storageLocation: String?,
    @SerializedName("allocationStatus") private val allocationStatus: CodeValueResponse?,
    @SerializedName("mainAllocation") private val mainAllocation: CodeValueResponse?,
    @SerializedName("quantityItemId") private val quantityItemId: Int,
    @SerializedName("name") private val name: String?,
    @SerializedName("manufacturerName") private val manufacturerName: String?,
    @SerializedName("model") private val model: String?,
    @SerializedName("quantityItemImageId") private val quantityItemImageId: String?,
    @SerializedName("canConsume") private val canConsume: Boolean,
) {
    /**
     * The empty companion object lets extension functions be declared on the class name itself, as
     * TransferAllocationResponse.Companion.
     */
    companion object

    /**
     * allocationType and allocationStatus must be present or the !! throws NullPointerException,
     * while locationType and mainAllocation may be null. The thumbnail URL appends the image id to
     * documentUrl with no separator, so documentUrl "docs/" and id "42" give
     * "docs/42?type=thumbnail". A null image id gives a null thumbnail.
     */
    fun toDomainModel(documentUrl: String) = TransferAllocation(
        allocationId = allocationId,
        allocationName = allocationName,
        allocationTypeId = allocationTypeId,
        allocationType = allocationType!!.toDomainModel(),
        locationType = locationType?.toDomainModel(),
        responsibleEmployeeId = responsibleEmployeeId,
        responsibleEmployeeName = responsibleEmployeeName,
        responsibleEmployeePhoneNo = responsibleEmployeePhoneNo,
        stockQuantity = stockQuantity,
        unitName = unitName.orEmpty(),
        storageLocation = storageLocation,
        allocationStatus = allocationStatus!!.toDomainModel(),
        mainAllocation = mainAllocation?.toDomainModel(),
        quantityItemId = quantityItemId,
        name = name,
        manufacturerName = manufacturerName,
        model = model,
        quantityItemImageId = quantityItemImageId,
        canConsume = canConsume,
        quantityItemImageUrl = quantityItemImageId
            ?.let { documentUrl + it + "?type=thumbnail" }
    )
}
