/*
 * Defines the body of a request that adds an asset, as a Gson-annotated Kotlin data class. Each
 * property's JSON key comes from its @SerializedName, not from its Kotlin name. Every property has
 * a default, so callers can build a request with named arguments and set only the fields they
 * need. Owned, rented, fleet and loaned details nest as separate request objects, and attachments
 * nest as a list.
 */
package app.asset.request

import com.google.gson.annotations.SerializedName

/**
 * Most keys equal the property names. The exceptions are scanCodeType, which is written as
 * "torriLor", and the four detail properties, which are written with a "Details" suffix, for
 * example "ownedAssetDetails". Renaming a property is safe, but changing an annotation changes the
 * wire format. With Gson's default settings, null properties are left out of the JSON. The two
 * Booleans default to false, so they are always sent. Dates and amounts such as
 * assetUsageConditionDate and replacementCost are plain strings, so the caller must format them.
 */
data class AddAssetRequest(
    @SerializedName("categoryCode")
    val categoryCode: String? = null,
    @SerializedName("torriLor")
    val scanCodeType: String? = null,
    @SerializedName("scanCode")
    val scanCode: String? = null,
    @SerializedName("inventoryNumberTypeCode")
    val inventoryNumberTypeCode: String? = null,
    @SerializedName("inventoryNumber")
    val inventoryNumber: String? = null,
    @SerializedName("serialNumber")
    val serialNumber: String? = null,
    @SerializedName("previousSerialNumber")
    val previousSerialNumber: String? = null,
    @SerializedName("materialNumber")
    val materialNumber: String? = null,
    @SerializedName("originEquipmentNumber")
    val originEquipmentNumber: String? = null,
    @SerializedName("landaliaIntegratedAsset")
    val landaliaIntegratedAsset: Boolean = false,
    @SerializedName("isSapAsset")
    val isSapAsset: Boolean = false,
    @SerializedName("assetTemplateId")
    val assetTemplateId: Long? = null,
    @SerializedName("manufacturerId")
    val manufacturerId: String? = null,
    @SerializedName("manufacturerName")
    val manufacturerName: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("statusCode")
    val statusCode: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("rangeId")
    val rangeId: String? = null,
    @SerializedName("defaultLocationId")
    val defaultLocationId: Long? = null,
    @SerializedName("currentLocationId")
    val currentLocationId: Long? = null,
    @SerializedName("ownerId")
    val ownerId: Long? = null,
    @SerializedName("responsibleEmployeeId")
    val responsibleEmployeeId: Long? = null,
    @SerializedName("groupId")
    val groupId: Long? = null,
    @SerializedName("groupName")
    val groupName: String? = null,
    @SerializedName("notes")
    val notes: String? = null,
    @SerializedName("usageStateCode")
    val usageStateCode: String? = null,
    @SerializedName("assetUsageConditionDate")
    val assetUsageConditionDate: String? = null,
    @SerializedName("ownerShipType")
    val ownerShipType: String? = null,
    @SerializedName("storageLocation")
    val storageLocation: String? = null,
    @SerializedName("ownedAssetDetails")
    val ownedAssetRequestDetails: OwnedAssetRequest? = null,
    @SerializedName("rentedAssetDetails")
    val rentedAssetRequestDetails: RentedAssetRequest? = null,
    @SerializedName("fleetAssetDetails")
    val fleetAssetRequestDetails: FleetAssetRequest? = null,
    @SerializedName("loanedAssetDetails")
    val loanedAssetRequestDetails: LoanedAssetRequest? = null,
    @SerializedName("costCode")
    val costCode: String ?= null,
    @SerializedName("labelNames")
    val labelNames: List<String>? = null,
    @SerializedName("assetImageId")
    val assetImageId: String? = null,
    @SerializedName("replacementCost")
    val replacementCost: String ?= null,
    @SerializedName("assetAttachments")
    val assetAttachments: List<AssetAttachmentRequest>? =null,
    @SerializedName("templateImageId")
    val templateImageId: String?= null,
    @SerializedName("assetTypeCode")
    val assetTypeCode: String?= null
)
