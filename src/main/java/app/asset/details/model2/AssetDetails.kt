/*
 * Holds one asset's details as read from JSON with Gson. Each property's @SerializedName sets the
 * wire key, and a property keeps its declared default when its key is missing. The hand-written
 * equals and hashCode walk every property in declaration order, so two parsed copies are compared
 * by content rather than by reference. toString prints the same properties in the same order for
 * logging.
 */
package app.asset.details.model2

import app.template.model.TemplateAttachmentResponse as AssetAttachmentResponse
import asset.model.assetlist.service.datamodel.CodeValueResponse
import com.google.gson.annotations.SerializedName

/**
 * The class has no constructor parameters, so Gson can build it through the no-arg constructor and
 * then overwrite only the keys present in the JSON. Every property is a read-only val and nothing
 * here changes them after parsing. The class is not open, so the `is` check in equals matches this
 * exact type only.
 */
class AssetDetails {

    /**
     * Non-nullable Int ids default to 0, so a missing "assetId" key and an explicit 0 both read as
     * 0. The same holds for every `Int = 0` property below.
     */
    @SerializedName("assetId")
    val assetId: Int = 0

    @SerializedName("tenantId")
    val tenantId: Int = 0

    /**
     * The wire key differs from the property name. Gson reads by the annotation value, so renaming
     * the Kotlin property leaves parsing unchanged, but editing the annotation changes which key
     * is read. toString prints this field under the wire key's label, not the property name.
     */
    @SerializedName("torriLorDetails")
    val scanCodeTypeDetails: CodeValueResponse? = null

    @SerializedName("scanCode")
    val scanCode: String? = null

    @SerializedName("inventoryNumber")
    val inventoryNumber: String? = null

    @SerializedName("inventoryNumberTypeDetails")
    val inventoryNumberTypeDetails: CodeValueResponse? = null

    @SerializedName("serialNumber")
    val serialNumber: String? = null

    @SerializedName("previousSerialNumber")
    val previousSerialNumber: String? = null

    @SerializedName("replacementSerialNumber")
    val replacementSerialNumber: String? = null

    @SerializedName("assetTemplateId")
    val assetTemplateId: Int = 0

    @SerializedName("assetTemplateName")
    val assetTemplateName: String? = null

    @SerializedName("manufacturerId")
    val manufacturerId: Int = 0

    @SerializedName("manufacturerName")
    val manufacturerName: String? = null

    @SerializedName("materialNumber")
    val materialNumber: String? = null

    @SerializedName("equipmentNumber")
    val equipmentNumber: String? = null

    /**
     * openServicesCount and historyServicesCount are kept as text. Gson hands a JSON number here
     * over as its string form, so numeric use needs parsing. equals compares the text, so "3" and
     * "03" differ.
     */
    @SerializedName("openServicesCount")
    val openServicesCount: String? = null

    @SerializedName("historyServicesCount")
    val historyServicesCount: String? = null

    @SerializedName("model")
    val model: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("defaultLocationId")
    val defaultLocationId: Int = 0

    @SerializedName("defaultLocationName")
    val defaultLocationName: String? = null

    @SerializedName("ownerId")
    val ownerId: Int = 0

    @SerializedName("responsibleEmployeeId")
    val responsibleEmployeeId: Int = 0

    @SerializedName("groupId")
    val groupId: Int = 0

    @SerializedName("groupName")
    val groupName: String? = null

    @SerializedName("quantity")
    val quantity: Int = 0

    @SerializedName("notes")
    val notes: String? = null

    @SerializedName("assetUsageConditionDate")
    val assetUsageConditionDate: String? = null

    /**
     * A missing coordinate defaults to 0.0, which cannot be told apart from a real reading of 0.0.
     * currentLatitude and currentLongitude together then read as the point 0,0.
     */
    @SerializedName("currentLatitude")
    val currentLatitude: Double = 0.0

    @SerializedName("currentLongitude")
    val currentLongitude: Double = 0.0

    @SerializedName("lastSeen")
    val lastSeen: String? = null

    /**
     * accuracy has the same 0.0 default when absent. Like the coordinates, equals compares it with
     * compareTo rather than ==.
     */
    @SerializedName("accuracy")
    val accuracy: Double = 0.0

    @SerializedName("currentLocationId")
    val currentLocationId: Int = 0

    @SerializedName("currentLocationName")
    val currentLocationName: String? = null

    @SerializedName("responsibleEmployeeName")
    val responsibleEmployeeName: String? = null

    @SerializedName("ownerName")
    val ownerName: String? = null

    @SerializedName("storageLocation")
    val storageLocation: String? = null

    @SerializedName("costCode")
    val costCode: String? = null

    @SerializedName("assetCategoryResponse")
    val assetCategoryResponse: CodeValueResponse? = null

    @SerializedName("assetStatusResponse")
    val assetStatusResponse: CodeValueResponse? = null

    @SerializedName("assetStateResponse")
    val assetStateResponse: CodeValueResponse? = null

    @SerializedName("ownerShipTypeResponse")
    val ownerShipTypeResponse: CodeValueResponse? = null

    @SerializedName("assetUsageConditionState")
    val assetUsageConditionState: CodeValueResponse? = null

    @SerializedName("currentLocationState")
    val currentLocationState: CodeValueResponse? = null

    @SerializedName("responsibleEmployeeEmail")
    val responsibleEmployeeEmail: String? = null

    @SerializedName("responsibleEmployeeDesignation")
    val responsibleEmployeeDesignation: String? = null

    @SerializedName("responsibleEmployeeLanguage")
    val responsibleEmployeeLanguage: String? = null

    /**
     * The element type's own equals decides whether two phone lists match. List equality is
     * element by element and depends on order.
     */
    @SerializedName("responsibleEmployeePhone")
    val responsibleEmployeePhone: List<ResponsibleEmployeePhoneResponse>? = null

    /**
     * A missing key leaves null, while `[]` in the JSON gives an empty list. equals treats these
     * two cases as different, because null is never equal to an empty list.
     */
    @SerializedName("labelNames")
    val labelNames: List<String>? = null

    @SerializedName("defaultLocationState")
    val defaultLocationState: CodeValueResponse? = null

    /**
     * The attachment type is TemplateAttachmentResponse imported under a local alias. Both
     * assetAttachments and templateAttachments therefore hold the same element type.
     */
    @SerializedName("assetAttachments")
    val assetAttachments: List<AssetAttachmentResponse>? = null

    @SerializedName("templateAttachments")
    val templateAttachments: List<AssetAttachmentResponse>? = null

    @SerializedName("templateImageId")
    val templateImageId: String? = null

    @SerializedName("assetImageId")
    val assetImageId: String? = null

    /**
     * Only the four detail objects below and their own equals decide how owned, fleet, rented and
     * loaned details take part in equality. A missing key leaves each one null.
     */
    @SerializedName("ownedAssetDetails")
    val ownedAssetDetails: OwnedAssetDetailsResponse? = null

    @SerializedName("fleetAssetDetails")
    val fleetAssetDetails: FleetAssetDetailsResponse? = null

    @SerializedName("rentedAssetDetails")
    val rentedAssetDetails: RentedAssetDetailsResponse? = null

    @SerializedName("loanedAssetDetails")
    val loanedAssetDetails: LoanedAssetDetailsResponse? = null

    /**
     * replacementCost is a String, so any amount arrives as text. It is compared and hashed as
     * text.
     */
    @SerializedName("replacementCost")
    val replacementCost: String? = null

    /**
     * childrenDetails and parentDetails are nested objects whose own equals and hashCode feed into
     * this class's equals and hashCode.
     */
    @SerializedName("childrenDetails")
    val childrenDetails: AssetChildrenCountResponse? = null

    @SerializedName("parentDetails")
    val parentDetails: AssetParentDetailsResponse? = null

    @SerializedName("assetTypeResponse")
    val assetTypeResponse: CodeValueResponse? = null

    @SerializedName("path")
    val path: String? = null

    /**
     * The wire key differs from the property name, as with scanCodeTypeDetails. Boolean? keeps a
     * missing key as null rather than false. A caller testing `== true` treats null and false
     * alike, while `== false` does not match null.
     */
    @SerializedName("landaliaIntegratedAsset")
    val vendorIntegratedAsset: Boolean? = null

    @SerializedName("isSapAsset")
    val isSapAsset: Boolean? = null

    @SerializedName("isCriticalFlag")
    val isCriticalFlag: Boolean? = null

    @SerializedName("gatewayStatus")
    val gatewayStatus: CodeValueResponse? = null

    @SerializedName("batteryStatus")
    val batteryStatus: CodeValueResponse? = null

    /**
     * totalQtyItemCount and immediateQtyItemCount default to 0 when absent, like the Int ids
     * above.
     */
    @SerializedName("totalQtyItemCount")
    val totalQtyItemCount: Int = 0

    @SerializedName("immediateQtyItemCount")
    val immediateQtyItemCount: Int = 0

    /**
     * Unlike most ids here, defaultWorkerId is nullable, so an absent key stays null instead of
     * becoming 0. hashCode maps null to 0 and 0.hashCode() is also 0, so null and 0 hash alike.
     * That collision is allowed because equals still tells them apart.
     */
    @SerializedName("defaultWorkerId")
    val defaultWorkerId: Int? = null

    @SerializedName("defaultWorkerName")
    val defaultWorkerName: String? = null

    /**
     * defaultParentId is nullable for the same reason. It keeps "no value" (null) separate from an
     * id of 0.
     */
    @SerializedName("defaultParentId")
    val defaultParentId: Int? = null

    @SerializedName("defaultParentName")
    val defaultParentName: String? = null

    @SerializedName("defaultLocationTypeDetails")
    val defaultLocationTypeDetails: CodeValueResponse? = null

    /** How many storage assets the asset is stored in, one inside the other (0: not stored). */
    @SerializedName("hierarchyLevel")
    val hierarchyLevel: Int = 0

    /**
     * Walks every property in declaration order and returns false at the first mismatch, so the
     * cheap Int ids are checked before strings and nested objects. The first branch short-circuits
     * a comparison with itself. Strings and nullable values use ==, which is null-aware: two nulls
     * match, and null never matches a value.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> {
            true
        }
        // After this branch, `other` is smart-cast to AssetDetails, which lets the later branches
        // read its properties. A null `other` also lands here and returns false.
        other !is AssetDetails -> {
            false
        }
        // Plain Int comparison. A parsed 0 from a missing key equals an explicit 0, as described
        // at the property.
        assetId != other.assetId -> {
            false
        }
        tenantId != other.tenantId -> {
            false
        }
        scanCodeTypeDetails != other.scanCodeTypeDetails -> {
            false
        }
        scanCode != other.scanCode -> {
            false
        }
        inventoryNumber != other.inventoryNumber -> {
            false
        }
        inventoryNumberTypeDetails != other.inventoryNumberTypeDetails -> {
            false
        }
        serialNumber != other.serialNumber -> {
            false
        }
        previousSerialNumber != other.previousSerialNumber -> {
            false
        }
        replacementSerialNumber != other.replacementSerialNumber -> {
            false
        }
        assetTemplateId != other.assetTemplateId -> {
            false
        }
        assetTemplateName != other.assetTemplateName -> {
            false
        }
        manufacturerId != other.manufacturerId -> {
            false
        }
        manufacturerName != other.manufacturerName -> {
            false
        }
        materialNumber != other.materialNumber -> {
            false
        }
        equipmentNumber != other.equipmentNumber -> {
            false
        }
        openServicesCount != other.openServicesCount -> {
            false
        }
        historyServicesCount != other.historyServicesCount -> {
            false
        }
        model != other.model -> {
            false
        }
        description != other.description -> {
            false
        }
        name != other.name -> {
            false
        }
        defaultLocationId != other.defaultLocationId -> {
            false
        }
        defaultLocationName != other.defaultLocationName -> {
            false
        }
        ownerId != other.ownerId -> {
            false
        }
        responsibleEmployeeId != other.responsibleEmployeeId -> {
            false
        }
        groupId != other.groupId -> {
            false
        }
        groupName != other.groupName -> {
            false
        }
        quantity != other.quantity -> {
            false
        }
        notes != other.notes -> {
            false
        }
        assetUsageConditionDate != other.assetUsageConditionDate -> {
            false
        }
        // Doubles are compared with compareTo instead of ==, which gives a total order. NaN then
        // equals NaN, and 0.0 differs from -0.0. This matches Double.hashCode, which keeps equal
        // objects' hashes equal.
        currentLatitude.compareTo(other.currentLatitude) != 0 -> {
            false
        }
        currentLongitude.compareTo(other.currentLongitude) != 0 -> {
            false
        }
        lastSeen != other.lastSeen -> {
            false
        }
        accuracy.compareTo(other.accuracy) != 0 -> {
            false
        }
        currentLocationId != other.currentLocationId -> {
            false
        }
        currentLocationName != other.currentLocationName -> {
            false
        }
        responsibleEmployeeName != other.responsibleEmployeeName -> {
            false
        }
        ownerName != other.ownerName -> {
            false
        }
        storageLocation != other.storageLocation -> {
            false
        }
        costCode != other.costCode -> {
            false
        }
        assetCategoryResponse != other.assetCategoryResponse -> {
            false
        }
        assetStatusResponse != other.assetStatusResponse -> {
            false
        }
        assetStateResponse != other.assetStateResponse -> {
            false
        }
        ownerShipTypeResponse != other.ownerShipTypeResponse -> {
            false
        }
        assetUsageConditionState != other.assetUsageConditionState -> {
            false
        }
        currentLocationState != other.currentLocationState -> {
            false
        }
        responsibleEmployeeEmail != other.responsibleEmployeeEmail -> {
            false
        }
        responsibleEmployeeDesignation != other.responsibleEmployeeDesignation -> {
            false
        }
        responsibleEmployeeLanguage != other.responsibleEmployeeLanguage -> {
            false
        }
        // List comparison is by order and by each element's equals. The same phones in a different
        // order make two objects unequal.
        responsibleEmployeePhone != other.responsibleEmployeePhone -> {
            false
        }
        labelNames != other.labelNames -> {
            false
        }
        defaultLocationState != other.defaultLocationState -> {
            false
        }
        assetAttachments != other.assetAttachments -> {
            false
        }
        templateAttachments != other.templateAttachments -> {
            false
        }
        templateImageId != other.templateImageId -> {
            false
        }
        assetImageId != other.assetImageId -> {
            false
        }
        // Nested response objects are compared with their own equals. If those types do not define
        // value equality, two separately parsed copies differ here even when their JSON is
        // identical.
        ownedAssetDetails != other.ownedAssetDetails -> {
            false
        }
        fleetAssetDetails != other.fleetAssetDetails -> {
            false
        }
        rentedAssetDetails != other.rentedAssetDetails -> {
            false
        }
        loanedAssetDetails != other.loanedAssetDetails -> {
            false
        }
        replacementCost != other.replacementCost -> {
            false
        }
        childrenDetails != other.childrenDetails -> {
            false
        }
        parentDetails != other.parentDetails -> {
            false
        }
        assetTypeResponse != other.assetTypeResponse -> {
            false
        }
        path != other.path -> {
            false
        }
        // Nullable Booleans compare three ways: null, true and false are each equal only to
        // themselves.
        vendorIntegratedAsset != other.vendorIntegratedAsset -> {
            false
        }
        isSapAsset != other.isSapAsset -> {
            false
        }
        isCriticalFlag != other.isCriticalFlag -> {
            false
        }
        gatewayStatus != other.gatewayStatus -> {
            false
        }
        batteryStatus != other.batteryStatus -> {
            false
        }
        totalQtyItemCount != other.totalQtyItemCount -> {
            false
        }
        immediateQtyItemCount != other.immediateQtyItemCount -> {
            false
        }
        defaultWorkerId != other.defaultWorkerId -> {
            false
        }
        defaultWorkerName != other.defaultWorkerName -> {
            false
        }
        defaultParentId != other.defaultParentId -> {
            false
        }
        defaultParentName != other.defaultParentName -> {
            false
        }
        defaultLocationTypeDetails != other.defaultLocationTypeDetails -> {
            false
        }
        // hierarchyLevel is the last property checked. Reaching the else branch means every
        // property matched.
        hierarchyLevel != other.hierarchyLevel -> {
            false
        }
        else -> {
            true
        }
    }

    /**
     * Folds each property into the running result as `result * 31 + fieldHash`, in the same order
     * as equals, with 0 for a null. Example: assetId 1 and tenantId 2 give 1*31+2 = 33. A null
     * scanCodeTypeDetails then gives 33*31+0 = 1023, and so on. Int overflow wraps silently, which
     * is expected for a hash. A property used here must also be compared in equals, or two equal
     * objects could hash differently.
     */
    override fun hashCode(): Int = (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((assetId * 31 + tenantId) * 31 + (scanCodeTypeDetails?.hashCode() ?: 0)) * 31 + (scanCode?.hashCode() ?: 0)) * 31 + (inventoryNumber?.hashCode() ?: 0)) * 31 + (inventoryNumberTypeDetails?.hashCode() ?: 0)) * 31 + (serialNumber?.hashCode() ?: 0)) * 31 + (previousSerialNumber?.hashCode() ?: 0)) * 31 + (replacementSerialNumber?.hashCode() ?: 0)) * 31 + assetTemplateId) * 31 + (assetTemplateName?.hashCode() ?: 0)) * 31 + manufacturerId) * 31 + (manufacturerName?.hashCode() ?: 0)) * 31 + (materialNumber?.hashCode() ?: 0)) * 31 + (equipmentNumber?.hashCode() ?: 0)) * 31 + (openServicesCount?.hashCode() ?: 0)) * 31 + (historyServicesCount?.hashCode() ?: 0)) * 31 + (model?.hashCode() ?: 0)) * 31 + (description?.hashCode() ?: 0)) * 31 + (name?.hashCode() ?: 0)) * 31 + defaultLocationId) * 31 + (defaultLocationName?.hashCode() ?: 0)) * 31 + ownerId) * 31 + responsibleEmployeeId) * 31 + groupId) * 31 + (groupName?.hashCode() ?: 0)) * 31 + quantity) * 31 + (notes?.hashCode() ?: 0)) * 31 + (assetUsageConditionDate?.hashCode() ?: 0)) * 31 + currentLatitude.hashCode()) * 31 + currentLongitude.hashCode()) * 31 + (lastSeen?.hashCode() ?: 0)) * 31 + accuracy.hashCode()) * 31 + currentLocationId) * 31 + (currentLocationName?.hashCode() ?: 0)) * 31 + (responsibleEmployeeName?.hashCode() ?: 0)) * 31 + (ownerName?.hashCode() ?: 0)) * 31 + (storageLocation?.hashCode() ?: 0)) * 31 + (costCode?.hashCode() ?: 0)) * 31 + (assetCategoryResponse?.hashCode() ?: 0)) * 31 + (assetStatusResponse?.hashCode() ?: 0)) * 31 + (assetStateResponse?.hashCode() ?: 0)) * 31 + (ownerShipTypeResponse?.hashCode() ?: 0)) * 31 + (assetUsageConditionState?.hashCode() ?: 0)) * 31 + (currentLocationState?.hashCode() ?: 0)) * 31 + (responsibleEmployeeEmail?.hashCode() ?: 0)) * 31 + (responsibleEmployeeDesignation?.hashCode() ?: 0)) * 31 + (responsibleEmployeeLanguage?.hashCode() ?: 0)) * 31 + (responsibleEmployeePhone?.hashCode() ?: 0)) * 31 + (labelNames?.hashCode() ?: 0)) * 31 + (defaultLocationState?.hashCode() ?: 0)) * 31 + (assetAttachments?.hashCode() ?: 0)) * 31 + (templateAttachments?.hashCode() ?: 0)) * 31 + (templateImageId?.hashCode() ?: 0)) * 31 + (assetImageId?.hashCode() ?: 0)) * 31 + (ownedAssetDetails?.hashCode() ?: 0)) * 31 + (fleetAssetDetails?.hashCode() ?: 0)) * 31 + (rentedAssetDetails?.hashCode() ?: 0)) * 31 + (loanedAssetDetails?.hashCode() ?: 0)) * 31 + (replacementCost?.hashCode() ?: 0)) * 31 + (childrenDetails?.hashCode() ?: 0)) * 31 + (parentDetails?.hashCode() ?: 0)) * 31 + (assetTypeResponse?.hashCode() ?: 0)) * 31 + (path?.hashCode() ?: 0)) * 31 + (vendorIntegratedAsset?.hashCode() ?: 0)) * 31 + (isSapAsset?.hashCode() ?: 0)) * 31 + (isCriticalFlag?.hashCode() ?: 0)) * 31 + (gatewayStatus?.hashCode() ?: 0)) * 31 + (batteryStatus?.hashCode() ?: 0)) * 31 + totalQtyItemCount) * 31 + immediateQtyItemCount) * 31 + (defaultWorkerId?.hashCode() ?: 0)) * 31 + (defaultWorkerName?.hashCode() ?: 0)) * 31 + (defaultParentId?.hashCode() ?: 0)) * 31 + (defaultParentName?.hashCode() ?: 0)) * 31 + (defaultLocationTypeDetails?.hashCode() ?: 0)) * 31 + hierarchyLevel

    /**
     * Prints every property in declaration order, nulls as "null". The prefix is
     * "AssetDetailsResponse", not the class name. Several labels are not the property names, such
     * as torriLorDetails, assetGroupName, assetCategory, assetStatus, assetState and
     * ownerShipTypeDetails, so a log search by property name may miss them. The output includes
     * the responsible employee's email and phone values, so logging it prints them. Nested objects
     * and lists print through their own toString.
     */
    override fun toString(): String = "AssetDetailsResponse(" +
            "assetId=$assetId, " +
            "tenantId=$tenantId, " +
            "torriLorDetails=$scanCodeTypeDetails, " +
            "scanCode=$scanCode, " +
            "inventoryNumber=$inventoryNumber, " +
            "inventoryNumberTypeDetails=$inventoryNumberTypeDetails, " +
            "serialNumber=$serialNumber, " +
            "previousSerialNumber=$previousSerialNumber, " +
            "replacementSerialNumber=$replacementSerialNumber, " +
            "assetTemplateId=$assetTemplateId, " +
            "assetTemplateName=$assetTemplateName, " +
            "manufacturerId=$manufacturerId, " +
            "manufacturerName=$manufacturerName, " +
            "materialNumber=$materialNumber, " +
            "equipmentNumber=$equipmentNumber, " +
            "openServicesCount=$openServicesCount, " +
            "historyServicesCount=$historyServicesCount, " +
            "model=$model, " +
            "description=$description, " +
            "name=$name, " +
            "defaultLocationId=${defaultLocationId}, " +
            "defaultLocationName=$defaultLocationName, " +
            "ownerId=$ownerId, " +
            "responsibleEmployeeId=$responsibleEmployeeId, " +
            "groupId=$groupId, " +
            "assetGroupName=$groupName, " +
            "quantity=$quantity, " +
            "notes=$notes, " +
            "assetUsageConditionDate=$assetUsageConditionDate, " +
            "currentLatitude=$currentLatitude, " +
            "currentLongitude=$currentLongitude, " +
            "lastSeen=$lastSeen, " +
            "accuracy=$accuracy, " +
            "currentLocationId=$currentLocationId, " +
            "currentLocationName=$currentLocationName, " +
            "responsibleEmployeeName=$responsibleEmployeeName, " +
            "ownerName=$ownerName, " +
            "storageLocation=$storageLocation, " +
            "costCode=$costCode, " +
            "assetCategory=$assetCategoryResponse, " +
            "assetStatus=$assetStatusResponse, " +
            "assetState=$assetStateResponse, " +
            "ownerShipTypeDetails=$ownerShipTypeResponse, " +
            "assetUsageConditionState=$assetUsageConditionState, " +
            "currentLocationState=$currentLocationState, " +
            "responsibleEmployeeEmail=$responsibleEmployeeEmail, " +
            "responsibleEmployeeDesignation=$responsibleEmployeeDesignation, " +
            "responsibleEmployeeLanguage=$responsibleEmployeeLanguage, " +
            "responsibleEmployeePhone=$responsibleEmployeePhone, " +
            "labelNames=$labelNames, " +
            "defaultLocationState=$defaultLocationState, " +
            "assetAttachments=$assetAttachments, " +
            "templateAttachments=$templateAttachments, " +
            "templateImageId=$templateImageId, " +
            "assetImageId=$assetImageId, " +
            "ownedAssetDetails=${ownedAssetDetails}, " +
            "fleetAssetDetails=${fleetAssetDetails}, " +
            "rentedAssetDetails=${rentedAssetDetails}, " +
            "loanedAssetDetails=${loanedAssetDetails}, " +
            "replacementCost=${replacementCost}, " +
            "childrenDetails=${childrenDetails}, " +
            "parentDetails=${parentDetails}, " +
            "assetTypeResponse=${assetTypeResponse}, " +
            "path=${path}, " +
            "vendorIntegratedAsset=${vendorIntegratedAsset}, " +
            "isSapAsset=${isSapAsset}, " +
            "isCriticalFlag=${isCriticalFlag}, " +
            "gatewayStatus=${gatewayStatus}, " +
            "batteryStatus=${batteryStatus}, " +
            "totalQtyItemCount=${totalQtyItemCount}, " +
            "immediateQtyItemCount=${immediateQtyItemCount}, " +
            "defaultWorkerId=${defaultWorkerId}, " +
            "defaultWorkerName=${defaultWorkerName}, " +
            "defaultParentId=${defaultParentId}, " +
            "defaultParentName=${defaultParentName}, " +
            "defaultLocationTypeDetails=${defaultLocationTypeDetails}, " +
            "hierarchyLevel=${hierarchyLevel})"
}
