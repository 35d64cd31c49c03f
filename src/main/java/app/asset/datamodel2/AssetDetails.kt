/*
 * AssetDetails holds one asset's full record: identifiers, codes, location and position, ownership
 * and responsible employee, hierarchy counts, attachments, images and nested per-ownership
 * details. It is a plain class rather than a data class, so equals, hashCode and toString are
 * written by hand and there is no generated copy or component functions. All three methods walk
 * the constructor properties in declaration order. equals and hashCode must cover the same
 * properties, so that equal objects hash alike; a property added to the constructor needs a
 * matching line in each method. The three Double properties use compareTo in equals, which matches
 * how their hash codes are built.
 */
package app.asset.datamodel2

import app.asset.type.AssetType
import java.util.Date

/**
 * Every property is a read-only val set once by the constructor, so an instance's references never
 * change after construction. Objects held in the lists and nested detail types belong to the
 * caller, and equality reflects their state at the moment of comparison.
 */
class AssetDetails(
    val assetId : Int,
    val tenantId: Int,
    val scanCodeTypeDetails: CodeValue?,
    val scanCode: String?,
    val inventoryNumber: String?,
    val inventoryNumberTypeDetails: CodeValue?,
    val serialNumber: String?,
    val previousSerialNumber: String?,
    val replacementSerialNumber: String?,
    val assetTemplateId: Int,
    val assetTemplateName: String?,
    val manufacturerId: Int,
    val manufacturerName: String?,
    val materialNumber: String?,
    val equipmentNumber: String?,
    val openServicesCount: String?,
    val historyServicesCount: String?,
    val model: String?,
    val description: String?,
    val name: String?,
    val defaultLocationId: Int,
    val defaultLocationName: String?,
    val ownerId: Int,
    val responsibleEmployeeId: Int,
    val groupId: Int,
    val assetGroupName: String?,
    val quantity: Int,
    val notes: String?,
    val assetUsageConditionDate: Date?,
    val currentLatitude: Double,
    val currentLongitude: Double,
    val lastSeen: Date?,
    val accuracy: Double,
    val currentLocationId: Int,
    val currentLocationName: String?,
    val responsibleEmployeeName: String,
    val ownerName: String?,
    val storageLocation: String?,
    val costCode: String?,
    val assetCategory: CodeValue?,
    val assetStatus: CodeValue?,
    val assetState: CodeValue?,
    val ownerShipTypeDetails: CodeValue?,
    val assetUsageConditionState: CodeValue?,
    val currentLocationState: CodeValue?,
    val responsibleEmployeeEmail: String?,
    val responsibleEmployeeDesignation: String?,
    val responsibleEmployeeLanguage: String?,
    val responsibleEmployeePhones: List<ResponsibleEmployeePhone>?,
    val labelNames: List<String>?,
    val defaultLocationState: CodeValue?,
    val assetAttachments: List<Attachment>?,
    val templateAttachments: List<Attachment>?,
    val templateImageId: String?,
    val templateImageUrl: String?,
    val assetImageId: String?,
    val assetImageUrl: String?,
    val ownedAssetDetails: OwnedAssetDetails?,
    val fleetAssetDetails: FleetAssetDetails?,
    val rentedAssetDetails: RentedAssetDetails?,
    val loanedAssetDetails: LoanedAssetDetails?,
    val replacementCost: String?,
    val childCount: Int,
    val totalChildCount: Int,
    val assetType: AssetType,
    val parentId: Int,
    val parentName: String?,
    val path: String?,
    val isManufacturerIntegratedAsset: Boolean,
    val isSapAsset: Boolean,
    val isCriticalFlag: Boolean,
    val gatewayStatus: CodeValue?,
    val batteryStatus: CodeValue?,
    val totalQtyItemCount: Int,
    val immediateQtyItemCount: Int,
    val defaultWorkerId: Int?,
    val defaultWorkerName: String?,
    val defaultParentId: Int?,
    val defaultParentName: String?,
    val defaultLocationTypeDetails : CodeValue?,
    val hierarchyLevel: Int
){
    // Structural equality over every constructor property. The method returns false at the first
    // property that differs and true only when all of them match. Nullable properties are compared
    // with Kotlin's null-safe !=, so two nulls count as equal and null never equals a present
    // value.
    override fun equals(other: Any?): Boolean {
        // The identity shortcut skips all the property comparisons when both references point to
        // the same instance.
        if (this === other)  {
            return true
        } else if (other !is AssetDetails)  {
            // Reached when other is null or of another type. Because the class is not open, the is
            // check admits only AssetDetails itself, and from here on other is smart-cast so its
            // properties can be read directly.
            return false
        } else if (assetId != other.assetId)  {
            // Cheap Int identifiers are checked first, so most unequal pairs are rejected early.
            // assetId alone does not decide equality: two records with the same assetId but any
            // other differing property are unequal.
            return false
        } else if (tenantId != other.tenantId)  {
            // tenantId is compared separately, so the same assetId under two tenants yields two
            // unequal objects.
            return false
        } else if (scanCodeTypeDetails != other.scanCodeTypeDetails)  {
            return false
        } else if (scanCode != other.scanCode)  {
            return false
        } else if (inventoryNumber != other.inventoryNumber)  {
            return false
        } else if (inventoryNumberTypeDetails != other.inventoryNumberTypeDetails)  {
            return false
        } else if (serialNumber != other.serialNumber)  {
            return false
        } else if (previousSerialNumber != other.previousSerialNumber)  {
            return false
        } else if (replacementSerialNumber != other.replacementSerialNumber)  {
            return false
        } else if (assetTemplateId != other.assetTemplateId)  {
            return false
        } else if (assetTemplateName != other.assetTemplateName)  {
            return false
        } else if (manufacturerId != other.manufacturerId)  {
            return false
        } else if (manufacturerName != other.manufacturerName)  {
            return false
        } else if (materialNumber != other.materialNumber)  {
            return false
        } else if (equipmentNumber != other.equipmentNumber)  {
            return false
        } else if (openServicesCount != other.openServicesCount)  {
            return false
        } else if (historyServicesCount != other.historyServicesCount)  {
            return false
        } else if (model != other.model)  {
            return false
        } else if (description != other.description)  {
            return false
        } else if (name != other.name)  {
            return false
        } else if (defaultLocationId != other.defaultLocationId)  {
            return false
        } else if (defaultLocationName != other.defaultLocationName)  {
            return false
        } else if (ownerId != other.ownerId)  {
            return false
        } else if (responsibleEmployeeId != other.responsibleEmployeeId)  {
            return false
        } else if (groupId != other.groupId)  {
            return false
        } else if (assetGroupName != other.assetGroupName)  {
            return false
        } else if (quantity != other.quantity)  {
            return false
        } else if (notes != other.notes)  {
            return false
        } else if (assetUsageConditionDate != other.assetUsageConditionDate)  {
            // Reached when the dates differ. Date.equals compares the millisecond instants, so two
            // Date objects for the same moment are equal even when they are distinct instances.
            return false
        } else if (currentLatitude.compareTo(other.currentLatitude) != 0)  {
            return false
        } else if (currentLongitude.compareTo(other.currentLongitude) != 0)  {
            return false
        } else if (lastSeen != other.lastSeen)  {
            return false
        } else if (accuracy.compareTo(other.accuracy) != 0)  {
            return false
        } else if (currentLocationId != other.currentLocationId)  {
            return false
        } else if (currentLocationName != other.currentLocationName)  {
            return false
        } else if (responsibleEmployeeName != other.responsibleEmployeeName)  {
            return false
        } else if (ownerName != other.ownerName)  {
            return false
        } else if (storageLocation != other.storageLocation)  {
            return false
        } else if (costCode != other.costCode)  {
            return false
        } else if (assetCategory != other.assetCategory)  {
            return false
        } else if (assetStatus != other.assetStatus)  {
            return false
        } else if (assetState != other.assetState)  {
            return false
        } else if (ownerShipTypeDetails != other.ownerShipTypeDetails)  {
            return false
        } else if (assetUsageConditionState != other.assetUsageConditionState)  {
            return false
        } else if (currentLocationState != other.currentLocationState)  {
            return false
        } else if (responsibleEmployeeEmail != other.responsibleEmployeeEmail)  {
            return false
        } else if (responsibleEmployeeDesignation != other.responsibleEmployeeDesignation)  {
            return false
        } else if (responsibleEmployeeLanguage != other.responsibleEmployeeLanguage)  {
            return false
        } else if (responsibleEmployeePhones != other.responsibleEmployeePhones)  {
            // Lists are equal only when they hold equal elements in the same order. A null list
            // and an empty list are not equal, because the null-safe comparison treats null as
            // distinct from any list.
            return false
        } else if (labelNames != other.labelNames)  {
            return false
        } else if (defaultLocationState != other.defaultLocationState)  {
            return false
        } else if (assetAttachments != other.assetAttachments)  {
            return false
        } else if (templateAttachments != other.templateAttachments)  {
            return false
        } else if (templateImageId != other.templateImageId)  {
            return false
        } else if (templateImageUrl != other.templateImageUrl)  {
            return false
        } else if (assetImageId != other.assetImageId)  {
            return false
        } else if (assetImageUrl != other.assetImageUrl)  {
            return false
        } else if (ownedAssetDetails != other.ownedAssetDetails)  {
            // The nested ownership detail objects are compared through their own equals, so
            // whether two of them match depends on those types.
            return false
        } else if (fleetAssetDetails != other.fleetAssetDetails)  {
            return false
        } else if (rentedAssetDetails != other.rentedAssetDetails)  {
            return false
        } else if (loanedAssetDetails != other.loanedAssetDetails)  {
            return false
        } else if (replacementCost != other.replacementCost)  {
            return false
        } else if (childCount != other.childCount)  {
            return false
        } else if (totalChildCount != other.totalChildCount)  {
            return false
        } else if (assetType != other.assetType)  {
            return false
        } else if (parentId != other.parentId)  {
            return false
        } else if (parentName != other.parentName)  {
            return false
        } else if (path != other.path)  {
            return false
        } else if (isManufacturerIntegratedAsset != other.isManufacturerIntegratedAsset)  {
            return false
        } else if (isSapAsset != other.isSapAsset)  {
            return false
        } else if (isCriticalFlag != other.isCriticalFlag)  {
            return false
        } else if (gatewayStatus != other.gatewayStatus)  {
            return false
        } else if (batteryStatus != other.batteryStatus)  {
            return false
        } else if (totalQtyItemCount != other.totalQtyItemCount)  {
            return false
        } else if (immediateQtyItemCount != other.immediateQtyItemCount)  {
            return false
        } else if (defaultWorkerId != other.defaultWorkerId)  {
            return false
        } else if (defaultWorkerName != other.defaultWorkerName)  {
            return false
        } else if (defaultParentId != other.defaultParentId)  {
            return false
        } else if (defaultParentName != other.defaultParentName)  {
            return false
        } else if (defaultLocationTypeDetails != other.defaultLocationTypeDetails)  {
            return false
        } else if (hierarchyLevel != other.hierarchyLevel)  {
            // hierarchyLevel is the last property checked. A property added to the constructor
            // would need its own branch before the final return.
            return false
        }
        // Every branch above returned false on a mismatch, so reaching this point means all
        // properties are equal.
        return true
    }

    // Builds a polynomial hash with multiplier 31 over the same properties, in the same order,
    // that equals compares. Int multiplication wraps on overflow without error, which is
    // acceptable for a hash. Reordering lines changes the hash values but keeps them consistent
    // with equals.
    override fun hashCode(): Int {
        // The seed is assetId itself. For example, with assetId 5 and tenantId 2, result becomes
        // 5*31+2 = 157 after the next line.
        var result = assetId
        result = result * 31 + tenantId
        // A null property contributes 0, so a null value and a value whose hash is 0 add the same
        // amount; equals still tells them apart.
        result = result * 31 + (scanCodeTypeDetails?.hashCode() ?: 0)
        result = result * 31 + (scanCode?.hashCode() ?: 0)
        result = result * 31 + (inventoryNumber?.hashCode() ?: 0)
        result = result * 31 + (inventoryNumberTypeDetails?.hashCode() ?: 0)
        result = result * 31 + (serialNumber?.hashCode() ?: 0)
        result = result * 31 + (previousSerialNumber?.hashCode() ?: 0)
        result = result * 31 + (replacementSerialNumber?.hashCode() ?: 0)
        result = result * 31 + assetTemplateId
        result = result * 31 + (assetTemplateName?.hashCode() ?: 0)
        result = result * 31 + manufacturerId
        result = result * 31 + (manufacturerName?.hashCode() ?: 0)
        result = result * 31 + (materialNumber?.hashCode() ?: 0)
        result = result * 31 + (equipmentNumber?.hashCode() ?: 0)
        result = result * 31 + (openServicesCount?.hashCode() ?: 0)
        result = result * 31 + (historyServicesCount?.hashCode() ?: 0)
        result = result * 31 + (model?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + defaultLocationId
        result = result * 31 + (defaultLocationName?.hashCode() ?: 0)
        // Three Int properties are folded in one expression, equivalent to three separate steps.
        // Starting from result 1 with ownerId 2, responsibleEmployeeId 3 and groupId 4:
        // (1*31+2)*31+3 = 1026, then 1026*31+4 = 31810.
        result = ((result * 31 + ownerId) * 31 + responsibleEmployeeId) * 31 + groupId
        result = result * 31 + (assetGroupName?.hashCode() ?: 0)
        result = result * 31 + quantity
        result = result * 31 + (notes?.hashCode() ?: 0)
        result = result * 31 + (assetUsageConditionDate?.hashCode() ?: 0)
        // Double.hashCode is derived from the bit pattern, so 0.0 and -0.0 hash differently. This
        // matches the compareTo test in equals, which also treats them as unequal.
        result = result * 31 + currentLatitude.hashCode()
        result = result * 31 + currentLongitude.hashCode()
        result = result * 31 + (lastSeen?.hashCode() ?: 0)
        result = result * 31 + accuracy.hashCode()
        result = result * 31 + currentLocationId
        result = result * 31 + (currentLocationName?.hashCode() ?: 0)
        // responsibleEmployeeName is non-nullable, so its hash is taken directly without a null
        // fallback.
        result = result * 31 + responsibleEmployeeName.hashCode()
        result = result * 31 + (ownerName?.hashCode() ?: 0)
        result = result * 31 + (storageLocation?.hashCode() ?: 0)
        result = result * 31 + (costCode?.hashCode() ?: 0)
        result = result * 31 + (assetCategory?.hashCode() ?: 0)
        result = result * 31 + (assetStatus?.hashCode() ?: 0)
        result = result * 31 + (assetState?.hashCode() ?: 0)
        result = result * 31 + (ownerShipTypeDetails?.hashCode() ?: 0)
        result = result * 31 + (assetUsageConditionState?.hashCode() ?: 0)
        result = result * 31 + (currentLocationState?.hashCode() ?: 0)
        result = result * 31 + (responsibleEmployeeEmail?.hashCode() ?: 0)
        result = result * 31 + (responsibleEmployeeDesignation?.hashCode() ?: 0)
        result = result * 31 + (responsibleEmployeeLanguage?.hashCode() ?: 0)
        // List.hashCode depends on the elements and their order, matching the order-sensitive List
        // comparison in equals.
        result = result * 31 + (responsibleEmployeePhones?.hashCode() ?: 0)
        result = result * 31 + (labelNames?.hashCode() ?: 0)
        result = result * 31 + (defaultLocationState?.hashCode() ?: 0)
        result = result * 31 + (assetAttachments?.hashCode() ?: 0)
        result = result * 31 + (templateAttachments?.hashCode() ?: 0)
        result = result * 31 + (templateImageId?.hashCode() ?: 0)
        result = result * 31 + (templateImageUrl?.hashCode() ?: 0)
        result = result * 31 + (assetImageId?.hashCode() ?: 0)
        result = result * 31 + (assetImageUrl?.hashCode() ?: 0)
        // The nested detail objects contribute through their own hashCode. Their consistency with
        // equals depends on those types.
        result = result * 31 + (ownedAssetDetails?.hashCode() ?: 0)
        result = result * 31 + (fleetAssetDetails?.hashCode() ?: 0)
        result = result * 31 + (rentedAssetDetails?.hashCode() ?: 0)
        result = result * 31 + (loanedAssetDetails?.hashCode() ?: 0)
        result = result * 31 + (replacementCost?.hashCode() ?: 0)
        // childCount and totalChildCount are folded in one expression, in the same order as their
        // separate checks in equals.
        result = (result * 31 + childCount) * 31 + totalChildCount
        result = result * 31 + assetType.hashCode()
        result = result * 31 + parentId
        result = result * 31 + (parentName?.hashCode() ?: 0)
        result = result * 31 + (path?.hashCode() ?: 0)
        // Flags contribute 1 or 0
        result = result * 31 + if (isManufacturerIntegratedAsset) 1 else 0

        // Each flag contributes a fixed value, so flipping one flag changes the result by 1 times
        // a power of 31, subject to Int wrap-around.
        result = result * 31 + if (isSapAsset) 1 else 0
        result = result * 31 + if (isCriticalFlag) 1 else 0
        result = result * 31 + (gatewayStatus?.hashCode() ?: 0)
        result = result * 31 + (batteryStatus?.hashCode() ?: 0)
        // The two quantity counts are folded together, totalQtyItemCount first, mirroring the
        // order used in equals.
        result = (result * 31 + totalQtyItemCount) * 31 + immediateQtyItemCount
        // For a nullable Int, hashCode is the value itself, so null and 0 both contribute 0 here.
        // equals still distinguishes them, so only the hash collides.
        result = result * 31 + (defaultWorkerId?.hashCode() ?: 0)
        result = result * 31 + (defaultWorkerName?.hashCode() ?: 0)
        result = result * 31 + (defaultParentId?.hashCode() ?: 0)
        result = result * 31 + (defaultParentName?.hashCode() ?: 0)
        result = result * 31 + (defaultLocationTypeDetails?.hashCode() ?: 0)
        // The last property is folded into the return expression, so the final multiply-and-add
        // happens here rather than on a separate line.
        return result * 31 + hierarchyLevel
    }

    // Builds the text by string concatenation in declaration order, so null properties appear as
    // the word null. Nested objects and lists are rendered through their own toString. Every
    // property is included, notes and contact details among them, so logging an instance writes
    // all of them.
    override fun toString(): String {
        return "AssetDetails(" + "assetId=" + assetId + ", " + "tenantId=" + tenantId + ", " + "torriLorDetails=" + scanCodeTypeDetails + ", " + "scanCode=" + scanCode + ", " + "inventoryNumber=" + inventoryNumber + ", " + "inventoryNumberTypeDetails=" + inventoryNumberTypeDetails + ", " + "serialNumber=" + serialNumber + ", " + "previousSerialNumber=" + previousSerialNumber + ", " + "replacementSerialNumber=" + replacementSerialNumber + ", " + "assetTemplateId=" + assetTemplateId + ", " + "assetTemplateName=" + assetTemplateName + ", " + "manufacturerId=" + manufacturerId + ", " + "manufacturerName=" + manufacturerName + ", " + "materialNumber=" + materialNumber + ", " + "equipmentNumber=" + equipmentNumber + ", " + "openServicesCount=" + openServicesCount + ", "+"historyServicesCount=" + historyServicesCount + ", "+ "model=" + model + ", " + "description=" + description + ", " + "name=" + name + ", " + "defaultLocationId=" + defaultLocationId + ", " + "defaultLocationName=" + defaultLocationName + ", " + "ownerId=" + ownerId + ", " + "responsibleEmployeeId=" + responsibleEmployeeId + ", " + "groupId=" + groupId + ", " + "assetGroupName=" + assetGroupName + ", " + "quantity=" + quantity + ", " + "notes=" + notes + ", " + "assetUsageConditionDate=" + assetUsageConditionDate + ", " + "currentLatitude=" + currentLatitude + ", " + "currentLongitude=" + currentLongitude + ", " + "lastSeen=" + lastSeen + ", " + "accuracy=" + accuracy + ", " + "currentLocationId=" + currentLocationId + ", " + "currentLocationName=" + currentLocationName + ", " + "responsibleEmployeeName=" + responsibleEmployeeName + ", " + "ownerName=" + ownerName + ", " + "storageLocation=" + storageLocation + ", " + "costCode=" + costCode + ", " + "assetCategory=" + assetCategory + ", " + "assetStatus=" + assetStatus + ", " + "assetState=" + assetState + ", " + "ownerShipTypeDetails=" + ownerShipTypeDetails + ", " + "assetUsageConditionState=" + assetUsageConditionState + ", " + "currentLocationState=" + currentLocationState + ", " + "responsibleEmployeeEmail=" + responsibleEmployeeEmail + ", " + "responsibleEmployeeDesignation=" + responsibleEmployeeDesignation+", "+"responsibleEmployeeLanguage=" + responsibleEmployeeLanguage +", " + "responsibleEmployeePhone=" + responsibleEmployeePhones + ", " + "labelNames=" + labelNames + ", " + "defaultLocationState=" + defaultLocationState + ", " + "assetAttachments=" + assetAttachments + ", " + "templateAttachments=" + templateAttachments + ", " + "templateImageId=" + templateImageId + ", " + "templateImageUrl=" + templateImageUrl + ", " + "assetImageId=" + assetImageId + ", " + "assetImageUrl=" + assetImageUrl + ", " + "ownedAssetDetails=" + ownedAssetDetails + ", " + "fleetAssetDetails=" + fleetAssetDetails + ", " + "rentedAssetDetails=" + rentedAssetDetails + ", " + "loanedAssetDetails=" + loanedAssetDetails + ", " + "replacementCost=" + replacementCost + ", " + "childCount=" + childCount + ", " + "totalChildCount=" + totalChildCount + ", " + "assetType=" + assetType + ", " + "parentId=" + parentId + ", " + "parentName=" + parentName + ", " + "path=" + path +", "+"isManufacturerIntegratedAsset=" + isManufacturerIntegratedAsset+", "+ "isSapAsset=" + isSapAsset+", "+"isCriticalFlag=" + isCriticalFlag + ", "  +"gatewayStatus=" + gatewayStatus + ", " +"batteryStatus=" + batteryStatus + ", " +"totalQtyItemCount="+totalQtyItemCount +", " +"immediateQtyItemCount="+immediateQtyItemCount +", "+"defaultWorkerId=" + defaultWorkerId + "," +
                " defaultWorkerName=" + defaultWorkerName+", "+"defaultParentId=" + defaultParentId + ", " + "defaultParentName=" + defaultParentName + ", " +"defaultLocationTypeDetails="+ defaultLocationTypeDetails + ", hierarchyLevel=" + hierarchyLevel + ")"
    }
}
