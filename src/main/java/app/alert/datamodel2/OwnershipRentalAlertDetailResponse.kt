/*
 * Holds the details of an ownership rental alert as Gson deserializes them: asset data (name,
 * location, inventory data, manufacturer, model, workers, scan code, return date) plus the alert
 * fields it overrides from AlertDetailResponse. The JSON key "id" lands in alertId and the id
 * override only reads it back, while the key "torriLor" feeds scanCodeType. equals, hashCode and
 * toString all walk the same nineteen fields in the same order. A field added to one of them
 * should be added to all three, so that equal objects keep hashing alike.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class OwnershipRentalAlertDetailResponse : AlertDetailResponse() {

    @SerializedName("assetId")
    val assetId: Int = 0

    @SerializedName("assetName")
    val assetName: String? = null

    @SerializedName("currentLocation")
    val currentLocation: String? = null

    @SerializedName("inventoryNumber")
    val inventoryNumber: String? = null

    @SerializedName("inventoryWorker")
    val inventoryWorker: String? = null

    @SerializedName("manufacturer")
    val manufacturer: String? = null

    @SerializedName("model")
    val model: String? = null

    @SerializedName("responsibleWorker")
    val responsibleWorker: String? = null

    @SerializedName("scanCode")
    val scanCode: String? = null

    /**
     * The JSON key differs from the property name: the property can be renamed without affecting
     * parsing, but the key string must stay exactly as the payload sends it.
     */
    @SerializedName("torriLor")
    val scanCodeType: ScanCodeTypeResponse? = null

    /**
     * rentalReturnDate, like alertGeneratedDate and numOfDays, is kept as a raw string; nothing
     * here parses or validates it, so format checks fall to whoever reads it.
     */
    @SerializedName("rentalReturnDate")
    val rentalReturnDate: String? = null

    /**
     * Gson writes the payload's "id" into this field; id has no field of its own and always
     * returns this value.
     */
    @SerializedName("id")
    val alertId: Int = 0
    override val id: Int get() = alertId

    @SerializedName("alertType")
    override val alertType: AlertTypeResponse? = null

    @SerializedName("alertStatus")
    override val alertStatus: AlertStatusResponse? = null

    @SerializedName("group")
    override val group: AlertGroupResponse? = null

    @SerializedName("alertGeneratedDate")
    override val alertGeneratedDate: String? = null

    @SerializedName("numOfDays")
    override val numOfDays: String? = null

    @SerializedName("alertName")
    override val alertName: String? = null

    @SerializedName("dismissedBy")
    override val dismissedBy: String? = null

    /**
     * Compares only the fields declared in this class, not any state held by AlertDetailResponse,
     * in declaration order, stopping at the first difference; nullable fields compare with ==, so
     * two nulls count as equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is OwnershipRentalAlertDetailResponse) {
            return false
        } else if (this.assetId != other.assetId) {
            return false
        } else if (this.assetName != other.assetName) {
            return false
        } else if (this.currentLocation != other.currentLocation) {
            return false
        } else if (this.inventoryNumber != other.inventoryNumber) {
            return false
        } else if (this.inventoryWorker != other.inventoryWorker) {
            return false
        } else if (this.manufacturer != other.manufacturer) {
            return false
        } else if (this.model != other.model) {
            return false
        } else if (this.responsibleWorker != other.responsibleWorker) {
            return false
        } else if (this.scanCode != other.scanCode) {
            return false
        } else if (this.scanCodeType != other.scanCodeType) {
            return false
        } else if (this.rentalReturnDate != other.rentalReturnDate) {
            return false
        } else if (this.alertId != other.alertId) {
            return false
        } else if (this.alertType != other.alertType) {
            return false
        } else if (this.alertStatus != other.alertStatus) {
            return false
        } else if (this.group != other.group) {
            return false
        } else if (this.alertGeneratedDate != other.alertGeneratedDate) {
            return false
        } else if (this.numOfDays != other.numOfDays) {
            return false
        } else if (this.alertName != other.alertName) {
            return false
        } else {
            return this.dismissedBy == other.dismissedBy
        }
    }

    /**
     * Builds the usual h = h*31 + x rolling hash over all nineteen fields, with null fields
     * contributing 0 and Int overflow wrapping silently. Each step folds the running total with
     * the next field, then multiplies by 31 ahead of the field after it.
     */
    public override fun hashCode(): Int {
        var assetNameHashCode: Int = if (this.assetName != null) {
            this.assetName.hashCode()
        } else {
            0
        }
        // Starts the chain: with assetId 1 and assetName null this is (1*31+0)*31 = 961, and by
        // the end assetId has been multiplied by 31 eighteen times in all.
        assetNameHashCode = (this.assetId * 31 + assetNameHashCode) * 31
        var currentLocationHashCode: Int = if (this.currentLocation != null) {
            this.currentLocation.hashCode()
        } else {
            0
        }
        currentLocationHashCode = (assetNameHashCode + currentLocationHashCode) * 31
        var inventoryNumberHashCode: Int = if (this.inventoryNumber != null) {
            this.inventoryNumber.hashCode()
        } else {
            0
        }
        inventoryNumberHashCode = (currentLocationHashCode + inventoryNumberHashCode) * 31
        var inventoryWorkerHashCode: Int = if (this.inventoryWorker != null) {
            this.inventoryWorker.hashCode()
        } else {
            0
        }
        inventoryWorkerHashCode = (inventoryNumberHashCode + inventoryWorkerHashCode) * 31
        var manufacturerHashCode: Int = if (this.manufacturer != null) {
            this.manufacturer.hashCode()
        } else {
            0
        }
        manufacturerHashCode = (inventoryWorkerHashCode + manufacturerHashCode) * 31
        var modelHashCode: Int = if (this.model != null) {
            this.model.hashCode()
        } else {
            0
        }
        modelHashCode = (manufacturerHashCode + modelHashCode) * 31
        var responsibleWorkerHashCode: Int = if (this.responsibleWorker != null) {
            this.responsibleWorker.hashCode()
        } else {
            0
        }
        responsibleWorkerHashCode = (modelHashCode + responsibleWorkerHashCode) * 31
        var scanCodeHashCode: Int = if (this.scanCode != null) {
            this.scanCode.hashCode()
        } else {
            0
        }
        scanCodeHashCode = (responsibleWorkerHashCode + scanCodeHashCode) * 31
        var scanCodeTypeHashCode: Int = if (this.scanCodeType != null) {
            this.scanCodeType.hashCode()
        } else {
            0
        }
        scanCodeTypeHashCode = (scanCodeHashCode + scanCodeTypeHashCode) * 31
        var rentalReturnDateHashCode: Int = if (this.rentalReturnDate != null) {
            this.rentalReturnDate.hashCode()
        } else {
            0
        }
        // alertId is added straight after this multiply, since an Int needs no null check; the
        // next step multiplies by 31 again before adding alertType, keeping one multiply per
        // field.
        rentalReturnDateHashCode = (scanCodeTypeHashCode + rentalReturnDateHashCode) * 31 + this.alertId
        var alertTypeHashCode: Int = if (this.alertType != null) {
            this.alertType.hashCode()
        } else {
            0
        }
        alertTypeHashCode = (rentalReturnDateHashCode * 31 + alertTypeHashCode) * 31
        var alertStatusHashCode: Int = if (this.alertStatus != null) {
            this.alertStatus.hashCode()
        } else {
            0
        }
        alertStatusHashCode = (alertTypeHashCode + alertStatusHashCode) * 31
        var groupHashCode: Int = if (this.group != null) {
            this.group.hashCode()
        } else {
            0
        }
        groupHashCode = (alertStatusHashCode + groupHashCode) * 31
        var alertGeneratedDateHashCode: Int = if (this.alertGeneratedDate != null) {
            this.alertGeneratedDate.hashCode()
        } else {
            0
        }
        alertGeneratedDateHashCode = (groupHashCode + alertGeneratedDateHashCode) * 31
        var numOfDaysHashCode: Int = if (this.numOfDays != null) {
            this.numOfDays.hashCode()
        } else {
            0
        }
        numOfDaysHashCode = (alertGeneratedDateHashCode + numOfDaysHashCode) * 31
        var alertNameHashCode: Int = if (this.alertName != null) {
            this.alertName.hashCode()
        } else {
            0
        }
        alertNameHashCode = (numOfDaysHashCode + alertNameHashCode) * 31
        // With every nullable field null, the result reduces to assetId*31^18 + alertId*31^7 in
        // wrapping Int arithmetic; a non-null dismissedBy just adds its hash to that total.
        val result: Int = if (this.dismissedBy != null) {
            (alertNameHashCode + this.dismissedBy.hashCode()).toInt()
        } else {
            alertNameHashCode
        }
        return result
    }

    /**
     * Labels the scan code type "torriLor" and the alert id "id", matching the JSON keys rather
     * than the property names, so log output lines up with the raw payload.
     */
    public override fun toString(): String {
        val result: String = "OwnershipRentalAlertDetailResponse(assetId=" + this.assetId + ", assetName=" + this.assetName + ", currentLocation=" + this.currentLocation + ", inventoryNumber=" + this.inventoryNumber + ", inventoryWorker=" + this.inventoryWorker + ", manufacturer=" + this.manufacturer + ", model=" + this.model + ", responsibleWorker=" + this.responsibleWorker + ", scanCode=" + this.scanCode + ", torriLor=" + this.scanCodeType + ", rentalReturnDate=" + this.rentalReturnDate + ", id=" + this.alertId + ", alertType=" + this.alertType + ", alertStatus=" + this.alertStatus + ", group=" + this.group + ", alertGeneratedDate=" + this.alertGeneratedDate + ", numOfDays=" + this.numOfDays + ", alertName=" + this.alertName + ", dismissedBy=" + this.dismissedBy + ")"
        return result
    }
}
