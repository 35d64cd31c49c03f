/*
 * AddAssetModel collects the fields of a new asset and has two outputs. toEntity builds an
 * AddAssetRequest for sending, using convertAsset for whichever of the four ownership sub-models
 * are set. toAddAssetRecord instead turns the whole model into Gson JSON for storage, with the
 * offline image bytes kept beside the JSON. Order matters: toAddAssetRecord sets templateImageId
 * and offlineImageData to null on this same object, so a toEntity call made afterwards sends no
 * templateImageId.
 */
package app.addasset.datamodel

import app.asset.request.AddAssetRequest
import app.asset.request.AssetAttachmentRequest
import app.asset.request.FleetAssetRequest
import app.asset.request.LoanedAssetRequest
import app.asset.request.OwnedAssetRequest
import app.asset.request.RentedAssetRequest
import com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes these properties under their SerializedName keys, not their Kotlin names
 * (scanCodeType, for one, uses a different key). Renaming a property is harmless, but editing a
 * key string stops JSON already written under the old key from filling that property.
 */
data class AddAssetModel(
    @SerializedName("categoryCode") var categoryCode: String? = null,
    @SerializedName("torriLor") var scanCodeType: String? = null,
    @SerializedName("scanCode") var scanCode: String? = null,
    @SerializedName("inventoryNumberTypeCode") var inventoryNumberTypeCode: String? = null,
    @SerializedName("inventoryNumber") var inventoryNumber: String? = null,
    @SerializedName("serialNumber") var serialNumber: String? = null,
    @SerializedName("previousSerialNumber") var previousSerialNumber: String? = null,
    @SerializedName("materialNumber") var materialNumber: String? = null,
    @SerializedName("originEquipmentNumber") var originEquipmentNumber: String? = null,
    @SerializedName("landaliaIntegratedAsset") var integratedAsset: Boolean = false,
    @SerializedName("isSapAsset") var isSapAsset: Boolean = false,
    @SerializedName("assetTemplateId") var assetTemplateId: Long? = null,
    @SerializedName("manufacturerId") var manufacturerId: String? = null,
    @SerializedName("manufacturerName") var manufacturerName: String? = null,
    @SerializedName("model") var model: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("statusCode") var statusCode: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("rangeId") var rangeId: String? = null,
    @SerializedName("defaultLocationId") var defaultLocationId: Long? = null,
    @SerializedName("currentLocationId") var currentLocationId: Long? = null,
    @SerializedName("ownerId") var ownerId: Long? = null,
    @SerializedName("responsibleEmployeeId") var responsibleEmployeeId: Long? = null,
    @SerializedName("groupId") var groupId: Long? = null,
    @SerializedName("groupName") var groupName: String? = null,
    @SerializedName("notes") var notes: String? = null,
    @SerializedName("usageStateCode") var usageStateCode: String? = null,
    @SerializedName("assetUsageConditionDate") var assetUsageConditionDate: String? = null,
    @SerializedName("ownerShipType") var ownerShipType: String? = null,
    @SerializedName("storageLocation") var storageLocation: String? = null,
    @SerializedName("ownedAssetModel") var ownedAssetModel: OwnedAssetModel? = null,
    @SerializedName("rentedAssetModel") var rentedAssetModel: RentedAssetModel? = null,
    @SerializedName("fleetAssetModel") var fleetAssetModel: FleetAssetModel? = null,
    @SerializedName("loanedAssetModel") var loanedAssetModel: LoanedAssetModel? = null,
    @SerializedName("costCode") var costCode: String? = null,
    @SerializedName("labelNames") var labelNames: List<String>? = null,
    @SerializedName("assetImageId") var assetImageId: String? = null,
    @SerializedName("replacementCost") var replacementCost: String? = null,
    @SerializedName("assetAttachments") var assetAttachments: List<AddAssetAttachmentModel>? = null,
    @SerializedName("templateImageId") var templateImageId: String? = null,
    @SerializedName("assetTypeCode") var assetTypeCode: String? = null,
    @SerializedName("resubmitAddAssetJson") var resubmitAddAssetJson: String? = null,
    /**
     * Parameter that stores the image data in byte arrays when in offline mode
     */
    @JvmField
    var offlineImageData: ByteArray? = null
) {

    /**
     * The captured asset photo's content URI, while it waits to be uploaded.
     */
    var assetImageUri: String? = null

    /**
     * The number of the job card the asset is associated with, if any.
     */
    var associatedJcNumber: String? = null

    /**
     * Where the asset was checked in.
     */
    var checkInLat: Double = 0.0
    // Both coordinates start at 0.0, not null, so an unset check-in cannot be told apart from a
    // real point at 0,0.
    var checkInLong: Double = 0.0

    // These body properties are left out of the data class's equals, hashCode, toString and copy.
    // Gson still writes them in toAddAssetRecord, but toEntity never sends them.
    var assetCategory: String? = null
    var assetSubCategory: String? = null
    var assetGroup: String? = null
    var assetCharacteristics: String? = null
    var saleCompanyCode: String? = null
    var leftTower: String? = null
    var rightTower: String? = null

    // Fields that toEntity leaves out include assetImageUri, associatedJcNumber, the check-in
    // coordinates, resubmitAddAssetJson and offlineImageData.
    public fun toEntity(): AddAssetRequest {
        // The arguments are positional, so their order must match AddAssetRequest's constructor.
        // Swapping two values of the same type would still compile. Each ownership sub-model is
        // cast to the matching request type because convertAsset only returns a common supertype.
        // The casts hold because each branch of convertAsset builds the request type that matches
        // its model.
        val addAssetRequest = AddAssetRequest(
            categoryCode,
            scanCodeType,
            scanCode,
            inventoryNumberTypeCode,
            inventoryNumber,
            serialNumber,
            previousSerialNumber,
            materialNumber,
            originEquipmentNumber,
            integratedAsset,
            isSapAsset,
            assetTemplateId,
            manufacturerId,
            manufacturerName,
            model,
            description,
            statusCode,
            name,
            rangeId,
            defaultLocationId,
            currentLocationId,
            ownerId,
            responsibleEmployeeId,
            groupId,
            groupName,
            notes,
            usageStateCode,
            assetUsageConditionDate,
            ownerShipType,
            storageLocation,
            ownedAssetModel?.let { convertAsset(it) as OwnedAssetRequest },
            rentedAssetModel?.let { convertAsset(it) as RentedAssetRequest },
            fleetAssetModel?.let { convertAsset(it) as FleetAssetRequest },
            loanedAssetModel?.let { convertAsset(it) as LoanedAssetRequest },
            costCode,
            labelNames,
            assetImageId,
            replacementCost,
            assetAttachments?.map {
                // Each attachment copies only its id, display name and file name. A null
                // attachment list becomes an empty list, so the request always gets a list.
                AssetAttachmentRequest(
                    attachmentId = it.attachmentId,
                    displayName = it.displayName,
                    fileName = it.fileName
                )
            } ?: emptyList(),
            templateImageId,
            assetTypeCode
        )

        return addAssetRequest
    }

    // The when has no else branch, which Kotlin accepts only when the listed subtypes cover
    // OwnershipModel. A new subtype therefore breaks compilation here until a branch is added for
    // it.
    fun convertAsset(ownershipModel: OwnershipModel) = when (ownershipModel) {
        is OwnedAssetModel -> {
            // This replacementCost comes from the owned sub-model and is separate from the model's
            // own top-level replacementCost.
            OwnedAssetRequest(
                purchaseDate = ownershipModel.purchaseDate,
                purchasePrice =  ownershipModel.purchasePrice,
                replacementCost = ownershipModel.replacementCost,
                purchaseCurrencyCode = ownershipModel.purchaseCurrencyCode,
                purchaseOrderNumber = ownershipModel.purchaseOrderNumber,
                warrantyExpirationDate = ownershipModel.warrantyExpirationDate,
                vendor = ownershipModel.vendor
            )
        }

        is RentedAssetModel -> {
            RentedAssetRequest(
                rentalToolClaim = ownershipModel.rentalToolClaim,
                rentalReplacementCost = ownershipModel.rentalReplacementCost,
                rentalStartDate = ownershipModel.rentalStartDate,
                rentalReturnDate = ownershipModel.rentalReturnDate
            )
        }

        is FleetAssetModel -> {
            // Two source names differ from the request names (fleetAssetFleetPurchaseOrderNumber
            // and fleetAssetFleetReplacementCost). The fleet request also carries loanToolClaim
            // and theftInsurance.
            FleetAssetRequest(
                fleetDeliveryDate = ownershipModel.fleetDeliveryDate,
                fleetExchangeOrWarrantyDate = ownershipModel.fleetExchangeOrWarrantyDate,
                fleetInventoryNumber = ownershipModel.fleetInventoryNumber,
                fleetOrganizationReferenceNumber = ownershipModel.fleetOrganizationReferenceNumber,
                fleetCostCenter = ownershipModel.fleetCostCenter,
                fleetPurchaseOrderNumber = ownershipModel.fleetAssetFleetPurchaseOrderNumber,
                fleetReplacementCost = ownershipModel.fleetAssetFleetReplacementCost,
                monthlyFleetRate = ownershipModel.monthlyFleetRate,
                fleetCurrencyCode = ownershipModel.fleetCurrencyCode,
                loanToolClaim = ownershipModel.loanToolClaim,
                theftInsurance = ownershipModel.theftInsurance
            )
        }

        is LoanedAssetModel -> {
            // A loaned asset carries only its start date, end date and replacement cost.
            LoanedAssetRequest(
                loanStartDate = ownershipModel.loanStartDate,
                loanEndDate = ownershipModel.loanEndDate,
                loanReplacementCost = ownershipModel.loanReplacementCost
            )
        }
    }

    /**
     * Returns the scan code, else the inventory number, else an empty string
     */
    fun getScanCodeOrInventoryNumber(): String {
        // Only null moves on to the next value; an empty or blank string is returned as it is. For
        // example, scanCode null with inventoryNumber "INV-7" gives "INV-7", while scanCode ""
        // gives "".
        return scanCode ?: inventoryNumber ?: ""
    }

    /**
     * Converts addAsset model into addAssetRecord.
     *
     * @param gson
     * @return AddAssetRecord
     */
    fun toAddAssetRecord(gson: Gson): AddAssetRecord {

        // The bytes are kept before the field is cleared so they can still go into the record.
        val imageData: ByteArray? = offlineImageData

        // Clear off previously attached imageId and imageData before serializing
        templateImageId = null
        // With offlineImageData null, a default Gson leaves it out of the JSON rather than writing
        // every byte as a number array. These changes stay on this object after the call returns.
        offlineImageData = null

        // The JSON also carries the body properties such as assetImageUri and the check-in
        // coordinates, because Gson writes every non-transient field.
        return AddAssetRecord(
            offlineImageData = imageData,
            addAssetServiceJson = gson.toJson(this)
        )

    }
}
