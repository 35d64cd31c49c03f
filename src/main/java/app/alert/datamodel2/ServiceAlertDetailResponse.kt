/*
 * Models one service alert read from JSON: Gson fills the private fields through their
 * SerializedName keys, and getter functions expose them read-only. It extends AlertDetailResponse
 * and backs the inherited alert properties with its own annotated fields, adding asset, inventory,
 * last-service, scan-code and critical-flag data. equals, hashCode and toString each walk the
 * subclass fields first and the inherited properties last, in one shared order, so equal objects
 * hash alike. Keys absent from the JSON keep the initial nulls, zeros and false.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * The only constructor takes no arguments, so Gson builds the object with it and then writes the
 * JSON values into the fields.
 */
class ServiceAlertDetailResponse() : AlertDetailResponse() {
    /**
     * Each inherited alert property is backed by a field declared here. Null is only the starting
     * value, replaced when the JSON carries the key.
     */
    @SerializedName("alertGeneratedDate")
    override val alertGeneratedDate: String? = null

    @SerializedName("numOfDays")
    override val numOfDays: String? = null

    @SerializedName("alertName")
    override val alertName: String? = null

    @SerializedName("dismissedBy")
    override val dismissedBy: String? = null
    @SerializedName("assetDescription")
    private var assetDescription: String? = null

    fun getAssetDescription(): String? {
        return assetDescription
    }

    /**
     * Because this is a primitive Int, a missing assetId reads as 0 rather than null, and hashCode
     * adds the number itself rather than a hash of it.
     */
    @SerializedName("assetId")
    private var assetId: Int = 0

    fun getAssetId(): Int {
        return assetId
    }

    @SerializedName("assetName")
    private var assetName: String? = null

    fun getAssetName(): String? {
        return assetName
    }

    @SerializedName("currentLocation")
    private var currentLocation: String? = null

    fun getCurrentLocation(): String? {
        return currentLocation
    }

    @SerializedName("inventoryNumber")
    private var inventoryNumber: String? = null

    fun getInventoryNumber(): String? {
        return inventoryNumber
    }

    @SerializedName("inventoryWorker")
    private var inventoryWorker: String? = null

    fun getInventoryWorker(): String? {
        return inventoryWorker
    }

    @SerializedName("lastServiceCompletedDate")
    private var lastServiceCompletedDate: String? = null

    fun getLastServiceCompletedDate(): String? {
        return lastServiceCompletedDate
    }

    /**
     * The cost is kept as a String, so equals compares text rather than amounts: "10" and "10.0"
     * count as different.
     */
    @SerializedName("lastServiceCost")
    private var lastServiceCost: String? = null

    fun getLastServiceCost(): String? {
        return lastServiceCost
    }

    @SerializedName("lastServiceCurrency")
    private var lastServiceCurrency: String? = null

    fun getLastServiceCurrency(): String? {
        return lastServiceCurrency
    }

    @SerializedName("lastServiceVendorName")
    private var lastServiceVendorName: String? = null

    fun getLastServiceVendorName(): String? {
        return lastServiceVendorName
    }

    @SerializedName("lastServiceWorkerName")
    private var lastServiceWorkerName: String? = null

    fun getLastServiceWorkerName(): String? {
        return lastServiceWorkerName
    }

    @SerializedName("manufacturer")
    private var manufacturer: String? = null

    fun getManufacturer(): String? {
        return manufacturer
    }

    @SerializedName("model")
    private var model: String? = null

    fun getModel(): String? {
        return model
    }

    @SerializedName("responsibleWorker")
    private var responsibleWorker: String? = null

    fun getResponsibleWorker(): String? {
        return responsibleWorker
    }

    @SerializedName("scanCode")
    private var scanCode: String? = null

    fun getScanCode(): String? {
        return scanCode
    }

    /**
     * Dates here are plain strings, so equality and hashing depend on the exact text the JSON
     * sends, not on the moment it names.
     */
    @SerializedName("serviceDate")
    private var serviceDate: String? = null

    fun getServiceDate(): String? {
        return serviceDate
    }

    /**
     * This is a nested object, so equals and hashCode defer to AlertServiceTypeResponse's own
     * equals and hashCode.
     */
    @SerializedName("serviceType")
    private var serviceType: AlertServiceTypeResponse? = null

    fun getServiceType(): AlertServiceTypeResponse? {
        return serviceType
    }

    @SerializedName("serviceId")
    private var serviceId: Int = 0

    fun getServiceId(): Int {
        return serviceId
    }

    /**
     * The JSON key torriLor differs from the field name, and toString also prints it as torriLor.
     * Renaming the field changes neither the wire format nor the text output.
     */
    @SerializedName("torriLor")
    private var scanCodeType: ScanCodeTypeResponse? = null

    fun getScanCodeType(): ScanCodeTypeResponse? {
        return scanCodeType
    }

    /**
     * This is a primitive Boolean that defaults to false. The function below reads it, and
     * hashCode folds it in as 1 or 0.
     */
    @SerializedName("isCritical")
    private var isCritical: Boolean = false

    fun isCritical(): Boolean {
        return isCritical
    }

    @SerializedName("criticalCode")
    private var criticalCode: CriticalCodeResponse? = null

    fun getCriticalCode(): CriticalCodeResponse? {
        return criticalCode
    }

    /**
     * The class is final, so id and the other overrides below always return these fields.
     * equals, hashCode and toString reach them through the getters.
     */
    @SerializedName("id")
    override val id: Int = 0

    /**
     * The type is AlertTypeResponse, whose equals compares code and value. Two alerts whose types
     * were parsed separately but hold the same pair still compare equal here.
     */
    @SerializedName("alertType")
    override val alertType: AlertTypeResponse? = null

    @SerializedName("alertStatus")
    override val alertStatus: AlertStatusResponse? = null

    @SerializedName("group")
    override val group: AlertGroupResponse? = null

    /**
     * The safe cast comes before the identity check, so null or another type returns false. After
     * that every field is compared with ==, which handles nulls and calls the nested types' own
     * equals. The first mismatch returns false at once.
     */
    override fun equals(other: Any?): Boolean {
        val clsObj = other as? ServiceAlertDetailResponse
        if (this === other) {
            return true
        }
        if (clsObj == null) {
            return false
        }
        if (this.assetDescription != clsObj.assetDescription) {
            return false
        } else if (this.assetId != clsObj.assetId) {
            return false
        } else if (this.assetName != clsObj.assetName) {
            return false
        } else if (this.currentLocation != clsObj.currentLocation) {
            return false
        } else if (this.inventoryNumber != clsObj.inventoryNumber) {
            return false
        } else if (this.inventoryWorker != clsObj.inventoryWorker) {
            return false
        } else if (this.lastServiceCompletedDate != clsObj.lastServiceCompletedDate) {
            return false
        } else if (this.lastServiceCost != clsObj.lastServiceCost) {
            return false
        } else if (this.lastServiceCurrency != clsObj.lastServiceCurrency) {
            return false
        } else if (this.lastServiceVendorName != clsObj.lastServiceVendorName) {
            return false
        } else if (this.lastServiceWorkerName != clsObj.lastServiceWorkerName) {
            return false
        } else if (this.manufacturer != clsObj.manufacturer) {
            return false
        } else if (this.model != clsObj.model) {
            return false
        } else if (this.responsibleWorker != clsObj.responsibleWorker) {
            return false
        } else if (this.scanCode != clsObj.scanCode) {
            return false
        } else if (this.serviceDate != clsObj.serviceDate) {
            return false
        } else if (this.serviceType != clsObj.serviceType) {
            return false
        } else if (this.serviceId != clsObj.serviceId) {
            return false
        } else if (this.scanCodeType != clsObj.scanCodeType) {
            return false
        } else if (this.isCritical != clsObj.isCritical) {
            return false
        } else if (this.criticalCode != clsObj.criticalCode) {
            return false
        }
        // The inherited properties are compared last, through their getters. The cast below cannot
        // fail because clsObj was already found non-null.
        val id = this.id
        val otherObj = other as ServiceAlertDetailResponse
        if (id != otherObj.id) {
            return false
        } else if (this.alertType != otherObj.alertType) {
            return false
        } else if (this.alertStatus != otherObj.alertStatus) {
            return false
        } else if (this.group != otherObj.group) {
            return false
        } else if (this.alertGeneratedDate != otherObj.alertGeneratedDate) {
            return false
        } else if (this.numOfDays != otherObj.numOfDays) {
            return false
        } else if (this.alertName != otherObj.alertName) {
            return false
        }
        // Returning this comparison directly makes dismissedBy the last field in the chain, and
        // two nulls compare equal.
        return this.dismissedBy == otherObj.dismissedBy
    }

    /**
     * Applies the 31-based polynomial to the same fields, in the same order, as equals, so objects
     * that compare equal hash alike. A field added to equals must be added here too. Null fields
     * contribute 0, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        val hashCode: Int
        if (assetDescription != null) {
            hashCode = assetDescription.hashCode()
        } else {
            hashCode = 0
        }
        // assetId is added as-is. For example, a null assetDescription with assetId 7 gives 0 * 31
        // + 7 = 7.
        var result: Int = hashCode * 31 + assetId
        val hashCode2: Int
        val nullCheck: String? = assetName
        // The running total is multiplied by 31 before the next field's hash is added, and each
        // block below repeats that order.
        result *= 31
        if (nullCheck != null) {
            hashCode2 = nullCheck.hashCode()
        } else {
            hashCode2 = 0
        }
        var result2: Int = result + hashCode2
        val hashCode3: Int
        val nullCheck2: String? = currentLocation
        result2 *= 31
        if (nullCheck2 != null) {
            hashCode3 = nullCheck2.hashCode()
        } else {
            hashCode3 = 0
        }
        var result3: Int = result2 + hashCode3
        val hashCode4: Int
        val nullCheck3: String? = inventoryNumber
        result3 *= 31
        if (nullCheck3 != null) {
            hashCode4 = nullCheck3.hashCode()
        } else {
            hashCode4 = 0
        }
        var result4: Int = result3 + hashCode4
        val hashCode5: Int
        val nullCheck4: String? = inventoryWorker
        result4 *= 31
        if (nullCheck4 != null) {
            hashCode5 = nullCheck4.hashCode()
        } else {
            hashCode5 = 0
        }
        var result5: Int = result4 + hashCode5
        val hashCode6: Int
        val nullCheck5: String? = lastServiceCompletedDate
        result5 *= 31
        if (nullCheck5 != null) {
            hashCode6 = nullCheck5.hashCode()
        } else {
            hashCode6 = 0
        }
        var result6: Int = result5 + hashCode6
        val hashCode7: Int
        val nullCheck6: String? = lastServiceCost
        result6 *= 31
        if (nullCheck6 != null) {
            hashCode7 = nullCheck6.hashCode()
        } else {
            hashCode7 = 0
        }
        var result7: Int = result6 + hashCode7
        val hashCode8: Int
        val nullCheck7: String? = lastServiceCurrency
        result7 *= 31
        if (nullCheck7 != null) {
            hashCode8 = nullCheck7.hashCode()
        } else {
            hashCode8 = 0
        }
        var result8: Int = result7 + hashCode8
        val hashCode9: Int
        val nullCheck8: String? = lastServiceVendorName
        result8 *= 31
        if (nullCheck8 != null) {
            hashCode9 = nullCheck8.hashCode()
        } else {
            hashCode9 = 0
        }
        var result9: Int = result8 + hashCode9
        val hashCode10: Int
        val nullCheck9: String? = lastServiceWorkerName
        result9 *= 31
        if (nullCheck9 != null) {
            hashCode10 = nullCheck9.hashCode()
        } else {
            hashCode10 = 0
        }
        var result10: Int = result9 + hashCode10
        val hashCode11: Int
        val nullCheck10: String? = manufacturer
        result10 *= 31
        if (nullCheck10 != null) {
            hashCode11 = nullCheck10.hashCode()
        } else {
            hashCode11 = 0
        }
        var result11: Int = result10 + hashCode11
        val hashCode12: Int
        val nullCheck11: String? = model
        result11 *= 31
        if (nullCheck11 != null) {
            hashCode12 = nullCheck11.hashCode()
        } else {
            hashCode12 = 0
        }
        var result12: Int = result11 + hashCode12
        val hashCode13: Int
        val nullCheck12: String? = responsibleWorker
        result12 *= 31
        if (nullCheck12 != null) {
            hashCode13 = nullCheck12.hashCode()
        } else {
            hashCode13 = 0
        }
        var result13: Int = result12 + hashCode13
        val hashCode14: Int
        val nullCheck13: String? = scanCode
        result13 *= 31
        if (nullCheck13 != null) {
            hashCode14 = nullCheck13.hashCode()
        } else {
            hashCode14 = 0
        }
        var result14: Int = result13 + hashCode14
        val hashCode15: Int
        val nullCheck14: String? = serviceDate
        result14 *= 31
        if (nullCheck14 != null) {
            hashCode15 = nullCheck14.hashCode()
        } else {
            hashCode15 = 0
        }
        var result15: Int = result14 + hashCode15
        val hashCode16: Int
        val nullCheck15: AlertServiceTypeResponse? = serviceType
        result15 *= 31
        if (nullCheck15 != null) {
            hashCode16 = nullCheck15.hashCode()
        } else {
            hashCode16 = 0
        }
        // serviceType's hash is added first, then serviceId is folded in like assetId, with its
        // own multiply by 31 before the next field.
        var result16: Int = (result15 + hashCode16) * 31 + serviceId
        val hashCode17: Int
        val nullCheck16: ScanCodeTypeResponse? = scanCodeType
        result16 *= 31
        if (nullCheck16 != null) {
            hashCode17 = nullCheck16.hashCode()
        } else {
            hashCode17 = 0
        }
        val result17: Int = result16 + hashCode17
        val critical: Boolean = isCritical
        // The flag counts as 1 when true and 0 when false. For example, a running total of 10
        // becomes (10 + 1) * 31 = 341 for a critical alert, and 310 otherwise.
        val integer = if (critical) 1 else 0
        var result18: Int = (result17 + integer) * 31
        val hashCode18: Int
        val nullCheck17: CriticalCodeResponse? = criticalCode
        if (nullCheck17 != null) {
            hashCode18 = nullCheck17.hashCode()
        } else {
            hashCode18 = 0
        }
        // From here each step adds a field's hash and then multiplies, so the multiply for the
        // following field is already done.
        result18 = (result18 + hashCode18) * 31
        val id = this.id
        // id is an Int and is added directly, as assetId and serviceId are.
        result18 = (result18 + id) * 31
        result18 = (result18 + (this.alertType?.hashCode() ?: 0)) * 31
        result18 = (result18 + (this.alertStatus?.hashCode() ?: 0)) * 31
        result18 = (result18 + (this.group?.hashCode() ?: 0)) * 31
        result18 = (result18 + (this.alertGeneratedDate?.hashCode() ?: 0)) * 31
        result18 = (result18 + (this.numOfDays?.hashCode() ?: 0)) * 31
        result18 = (result18 + (this.alertName?.hashCode() ?: 0)) * 31
        // dismissedBy is added with no trailing multiply, which ends the chain.
        val result20: Int = result18 + (this.dismissedBy?.hashCode() ?: 0)
        return result20
    }

    /**
     * String concatenation prints null fields as the text null. The output lists the same fields
     * in the same order as equals, with the scan code type shown under its JSON key.
     */
    override fun toString(): String {
        return "ServiceAlertDetailResponse(assetDescription=" + assetDescription + ", assetId=" + assetId + ", assetName=" + assetName + ", currentLocation=" + currentLocation + ", inventoryNumber=" + inventoryNumber + ", inventoryWorker=" + inventoryWorker + ", lastServiceCompletedDate=" + lastServiceCompletedDate + ", lastServiceCost=" + lastServiceCost + ", lastServiceCurrency=" + lastServiceCurrency + ", lastServiceVendorName=" + lastServiceVendorName + ", lastServiceWorkerName=" + lastServiceWorkerName + ", manufacturer=" + manufacturer + ", model=" + model + ", responsibleWorker=" + responsibleWorker + ", scanCode=" + scanCode + ", serviceDate=" + serviceDate + ", serviceType=" + serviceType + ", serviceId=" + serviceId + ", torriLor=" + scanCodeType + ", isCritical=" + isCritical + ", criticalCode=" + criticalCode + ", id=" + this.id + ", alertType=" + this.alertType + ", alertStatus=" + this.alertStatus + ", group=" + this.group + ", alertGeneratedDate=" + this.alertGeneratedDate + ", numOfDays=" + this.numOfDays + ", alertName=" + this.alertName + ", dismissedBy=" + this.dismissedBy + ')'
    }
}
