/*
 * Holds the full set of details for one asset as a single value with read-only properties. These
 * cover identifiers, scan and inventory codes, and coded states as CodeValueModel entries. They
 * also cover location and position, the responsible employee, attachments and images, four
 * optional nested detail models, and parent and child hierarchy data. There is no logic of its
 * own; the data class supplies equality, copy and component functions over every constructor
 * property.
 */
package app.asset.model.details

import asset.model.CodeValueModel
import java.util.Date

/**
 * Every property is a val, so a changed instance is made with copy(name = ...), which keeps all
 * other values as they are. Because equals and hashCode cover all constructor properties, two
 * instances differ if any field differs, including list contents and Date values. Non-null Int,
 * Double and Boolean fields, and responsibleEmployeeName, need a value at construction.
 * openServicesCount and historyServicesCount are nullable strings, unlike the Int child and
 * quantity counts.
 */
data class AssetDetailsModel(
    val assetId: Int, val tenantId: Int,
    val scanCodeTypeDetails: CodeValueModel?, val scanCode: String?,
    val inventoryNumber: String?, val inventoryNumberTypeDetails: CodeValueModel?,
    val serialNumber: String?,
    val previousSerialNumber: String?,
    val replacementSerialNumber: String?,
    val assetTemplateId: Int, val assetTemplateName: String?,
    val manufacturerId: Int, val manufacturerName: String?,
    val materialNumber: String?, val equipmentNumber: String?,
    val openServicesCount: String?, val historyServicesCount: String?,
    val model: String?, val description: String?, val name: String?,
    val defaultLocationId: Int, val defaultLocationName: String?,
    val ownerId: Int, val responsibleEmployeeId: Int,
    val groupId: Int, val assetGroupName: String?,
    val quantity: Int, val notes: String?,
    val assetUsageConditionDate: Date?,
    val currentLatitude: Double, val currentLongitude: Double,
    val lastSeen: Date?, val accuracy: Double,
    val currentLocationId: Int, val currentLocationName: String?,
    val responsibleEmployeeName: String, val ownerName: String?,
    val storageLocation: String?, val costCode: String?,
    val assetCategory: CodeValueModel?, val assetStatus: CodeValueModel?,
    val assetState: CodeValueModel?, val ownerShipTypeDetails: CodeValueModel?,
    val assetUsageConditionState: CodeValueModel?,
    val currentLocationState: CodeValueModel?,
    val responsibleEmployeeEmail: String?,
    val responsibleEmployeeDesignation: String?,
    val responsibleEmployeeLanguage: String?,
    val responsibleEmployeePhone: List<ResponsibleEmployeePhoneModel>?,
    val labelNames: List<String>?,
    val defaultLocationState: CodeValueModel?,
    val assetAttachments: List<AssetAttachmentModel>?,
    val templateAttachments: List<AssetAttachmentModel>?,
    val templateImageId: String?,
    val templateImageUrl: String?,
    val assetImageId: String?,
    val assetImageUrl: String?,
    val ownedAssetDetails: OwnedAssetDetailsModel?,
    val fleetAssetDetails: FleetAssetDetailsModel?,
    val rentedAssetDetails: RentedAssetDetailsModel?,
    val loanedAssetDetails: LoanedAssetDetailsModel?,
    val replacementCost: String?,
    val totalChildCount: Int, val childCount: Int,
    val assetTypeResponse: CodeValueModel?,
    val parentId: Int, val parentName: String?, val path: String?,
    val isVendorIntegratedAsset: Boolean, val isSapAsset: Boolean, val isCriticalFlag: Boolean,
    val gatewayStatus: CodeValueModel?, val batteryStatus: CodeValueModel?,
    val totalQtyItemCount: Int, val immediateQtyItemCount: Int,
    val defaultWorkerId: Int?, val defaultWorkerName: String?,
    val defaultParentId: Int?, val defaultParentName: String?,
    val defaultLocationTypeDetails: CodeValueModel?,
    val hierarchyLevel: Int)
