/*
 * Holds the details of an asset transfer alert that Gson fills from JSON. Sixteen asset fields are
 * exposed through getters, and eight alert fields override properties of AlertDetailResponse and
 * are read through those properties. It is a plain class, so equals, hashCode and toString are
 * written out by hand, and each walks all twenty-four properties in constructor order. A property
 * added to the constructor has to be added to all three, or equal objects could hash differently
 * or print incompletely.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Alert details of an asset transfer, as returned by the service.
 */
class TransferAlertDetailResponse(
    @SerializedName("assetDescription") private val assetDescription: String?,
    @SerializedName("assetId") private val assetId: Int,
    @SerializedName("assetName") private val assetName: String?,
    @SerializedName("currentLocation") private val currentLocation: String?,
    @SerializedName("defaultLocation") private val defaultLocation: String?,
    @SerializedName("inventoryNumber") private val inventoryNumber: String?,
    @SerializedName("inventoryWorker") private val inventoryWorker: String?,
    @SerializedName("manufacturer") private val manufacturer: String?,
    @SerializedName("model") private val model: String?,
    @SerializedName("responsibleWorker") private val responsibleWorker: String?,
    @SerializedName("scanCode") private val scanCode: String?,
    @SerializedName("transferReturnDate") private val transferReturnDate: String?,
    @SerializedName("currentLocationId") private val currentLocationId: Int,
    @SerializedName("defaultLocationId") private val defaultLocationId: Int,
    @SerializedName("responsibleEmployeeId") private val responsibleEmployeeId: Int,
    @SerializedName("torriLor") private val scanCodeType: ScanCodeTypeResponse?,
    @SerializedName("id") override val id: Int,
    @SerializedName("alertType") override val alertType: AlertTypeResponse?,
    @SerializedName("alertStatus") override val alertStatus: AlertStatusResponse?,
    @SerializedName("group") override val group: AlertGroupResponse?,
    @SerializedName("alertGeneratedDate") override val alertGeneratedDate: String?,
    @SerializedName("numOfDays") override val numOfDays: String?,
    @SerializedName("alertName") override val alertName: String?,
    @SerializedName("dismissedBy") override val dismissedBy: String?
) : AlertDetailResponse() {
    // The return date comes back as the unparsed JSON string and may be null.
    fun getTransferReturnDate() = transferReturnDate

    fun getResponsibleEmployeeId() = responsibleEmployeeId

    // Filled from the JSON key "torriLor", not from a key named scanCodeType, and null when that
    // key is absent.
    fun getScanCodeType() = scanCodeType

    fun getAssetId() = assetId

    fun getScanCode() = scanCode

    fun getAssetDescription() = assetDescription

    fun getManufacturer() = manufacturer

    fun getResponsibleWorker() = responsibleWorker

    fun getDefaultLocation() = defaultLocation

    fun getInventoryWorker() = inventoryWorker

    fun getInventoryNumber() = inventoryNumber

    // Int ids cannot be null: if the JSON omits the key, Gson leaves the value at 0, so 0 cannot
    // be told apart from a missing id here.
    fun getDefaultLocationId() = defaultLocationId

    fun getModel() = model

    fun getAssetName() = assetName

    fun getCurrentLocationId() = currentLocationId

    fun getCurrentLocation() = currentLocation

    // Returns true at once for the same instance and false for any object that is not a
    // TransferAlertDetailResponse. Otherwise it compares the twenty-four properties in constructor
    // order and stops at the first difference. Nullable values compare with Kotlin ==, so two
    // nulls count as equal, and the nested response objects are compared by their own equals.
    // Because the check uses is, an instance of a subclass can compare equal.
    override fun equals(other: Any?): Boolean = if (this === other) true else if (other !is TransferAlertDetailResponse) false else if (assetDescription != other.assetDescription) false else if (assetId != other.assetId) false else if (assetName != other.assetName) false else if (currentLocation != other.currentLocation) false else if (defaultLocation != other.defaultLocation) false else if (inventoryNumber != other.inventoryNumber) false else if (inventoryWorker != other.inventoryWorker) false else if (manufacturer != other.manufacturer) false else if (model != other.model) false else if (responsibleWorker != other.responsibleWorker) false else if (scanCode != other.scanCode) false else if (transferReturnDate != other.transferReturnDate) false else if (currentLocationId != other.currentLocationId) false else if (defaultLocationId != other.defaultLocationId) false else if (responsibleEmployeeId != other.responsibleEmployeeId) false else if (scanCodeType != other.scanCodeType) false else if (id != other.id) false else if (alertType != other.alertType) false else if (alertStatus != other.alertStatus) false else if (group != other.group) false else if (alertGeneratedDate != other.alertGeneratedDate) false else if (numOfDays != other.numOfDays) false else if (alertName != other.alertName) false else if (dismissedBy != other.dismissedBy) false else true

    // Builds the hash by folding each property into result as 31 * result + h, taking 0 for null.
    // It uses the same properties that equals compares, so equal objects hash alike. For example,
    // with assetDescription null and assetId 5, result goes from 0 to 5, and a null assetName then
    // gives 155. Overflow wraps around silently.
    override fun hashCode(): Int {
        var result = assetDescription?.hashCode() ?: 0
        // An Int contributes its own value, since Int.hashCode returns the number itself.
        result = 31 * result + assetId
        result = 31 * result + (assetName?.hashCode() ?: 0)
        result = 31 * result + (currentLocation?.hashCode() ?: 0)
        result = 31 * result + (defaultLocation?.hashCode() ?: 0)
        result = 31 * result + (inventoryNumber?.hashCode() ?: 0)
        result = 31 * result + (inventoryWorker?.hashCode() ?: 0)
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (responsibleWorker?.hashCode() ?: 0)
        result = 31 * result + (scanCode?.hashCode() ?: 0)
        result = 31 * result + (transferReturnDate?.hashCode() ?: 0)
        result = 31 * result + currentLocationId
        result = 31 * result + defaultLocationId
        result = 31 * result + responsibleEmployeeId
        result = 31 * result + (scanCodeType?.hashCode() ?: 0)
        // Calling hashCode on the Int id gives the same number as adding id directly, as the other
        // Int lines do.
        result = 31 * result + (id.hashCode())
        result = 31 * result + (alertType?.hashCode() ?: 0)
        result = 31 * result + (alertStatus?.hashCode() ?: 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + (alertGeneratedDate?.hashCode() ?: 0)
        result = 31 * result + (numOfDays?.hashCode() ?: 0)
        result = 31 * result + (alertName?.hashCode() ?: 0)
        result = 31 * result + (dismissedBy?.hashCode() ?: 0)
        return result
    }

    // Produces the same shape as a generated data-class toString: the class name, then name=value
    // pairs in constructor order, joined by ", " inside parentheses. A null value prints as the
    // text null.
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("TransferAlertDetailResponse(assetDescription=")
        sb.append(assetDescription)
        sb.append(", assetId=")
        sb.append(assetId)
        sb.append(", assetName=")
        sb.append(assetName)
        sb.append(", currentLocation=")
        sb.append(currentLocation)
        sb.append(", defaultLocation=")
        sb.append(defaultLocation)
        sb.append(", inventoryNumber=")
        sb.append(inventoryNumber)
        sb.append(", inventoryWorker=")
        sb.append(inventoryWorker)
        sb.append(", manufacturer=")
        sb.append(manufacturer)
        sb.append(", model=")
        sb.append(model)
        sb.append(", responsibleWorker=")
        sb.append(responsibleWorker)
        sb.append(", scanCode=")
        sb.append(scanCode)
        sb.append(", transferReturnDate=")
        sb.append(transferReturnDate)
        sb.append(", currentLocationId=")
        sb.append(currentLocationId)
        sb.append(", defaultLocationId=")
        sb.append(defaultLocationId)
        sb.append(", responsibleEmployeeId=")
        sb.append(responsibleEmployeeId)
        // The label here is the JSON key torriLor rather than the property name scanCodeType, so
        // the printed text differs from the getter's name.
        sb.append(", torriLor=")
        sb.append(scanCodeType)
        sb.append(", id=")
        sb.append(id)
        sb.append(", alertType=")
        sb.append(alertType)
        sb.append(", alertStatus=")
        sb.append(alertStatus)
        sb.append(", group=")
        sb.append(group)
        sb.append(", alertGeneratedDate=")
        sb.append(alertGeneratedDate)
        sb.append(", numOfDays=")
        sb.append(numOfDays)
        sb.append(", alertName=")
        sb.append(alertName)
        sb.append(", dismissedBy=")
        sb.append(dismissedBy)
        sb.append(")")
        return sb.toString()
    }
}
