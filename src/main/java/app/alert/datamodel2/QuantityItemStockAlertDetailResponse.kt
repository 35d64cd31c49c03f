/*
 * Models one quantity-item stock alert as Gson parses it. The private fields and the overridden
 * alert properties are filled from the JSON keys named in their @SerializedName annotations. The
 * class offers only getters, so its values are whatever the parsed JSON supplied. Shared alert
 * data (type, status, group, dates, name, dismissal) is exposed through properties it overrides
 * from AlertDetailResponse, and the id property is served from the item's own recordId field.
 * equals, hashCode and toString all cover the same full set of fields.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Extends AlertDetailResponse, so it can be passed wherever that base type is expected while
 * carrying the stock-specific fields below.
 */
class QuantityItemStockAlertDetailResponse : AlertDetailResponse() {


    @SerializedName("quantityItemId")
    private var quantityItemId: Int = 0

    @SerializedName("quantityItemName")
    private var quantityItemName: String? = null

    @SerializedName("manufacturer")
    private var manufacturer: String? = null

    @SerializedName("model")
    private var model: String? = null

    @SerializedName("stockAlertDate")
    private var stockAlertDate: String? = null

    @SerializedName("allocationId")
    private var allocationId: Int = 0

    @SerializedName("allocationName")
    private var allocationName: String? = null

    @SerializedName("allocationState")
    private var allocationState: String? = null

    @SerializedName("mainAllocation")
    private var mainAllocation: Boolean = false

    /**
     * If the currentQTY or minQTYLimit key is absent, Gson leaves the initial 0.0, which cannot be
     * told apart from a real zero.
     */
    @SerializedName("currentQTY")
    private var currentQty: Double = 0.0

    @SerializedName("minQTYLimit")
    private var minQtyLimit: Double = 0.0

    @SerializedName("stockUnit")
    private var stockUnit: String? = null

    @SerializedName("responsibleEmployeeId")
    private var responsibleEmployeeId: Int = 0

    @SerializedName("responsibleWorkerName")
    private var responsibleWorkerName: String? = null

    @SerializedName("storedQtyItemOf")
    private var storedQtyItemOf: String? = null

    @SerializedName("storageLocation")
    private var storageLocation: String? = null

    @SerializedName("scanCode")
    private var scanCode: String? = null

    /**
     * The JSON key torriLor is read into scanCodeType, and toString labels this value with the
     * JSON key rather than the property name.
     */
    @SerializedName("torriLor")
    private var scanCodeType: ScanCodeTypeResponse? = null

    @SerializedName("inventoryNumber")
    private var inventoryNumber: String? = null

    /**
     * The JSON key id is stored here and is exposed through both getRecordId and the overridden id
     * property.
     */
    @SerializedName("id")
    private var recordId: Int = 0

    /**
     * These overrides are val properties initialized to null, so they hold values only if Gson
     * writes their backing fields during parsing; otherwise they stay null.
     */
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

    fun getQuantityItemId(): Int = quantityItemId

    fun getQuantityItemName(): String? = quantityItemName

    fun getManufacturer(): String? = manufacturer

    fun getModel(): String? = model

    fun getStockAlertDate(): String? = stockAlertDate

    fun getAllocationId(): Int = allocationId

    fun getAllocationName(): String? = allocationName

    fun getAllocationState(): String? = allocationState

    fun getMainAllocation(): Boolean = mainAllocation

    fun getCurrentQty(): Double = currentQty

    fun getMinQtyLimit(): Double = minQtyLimit

    fun getStockUnit(): String? = stockUnit

    fun getResponsibleEmployeeId(): Int = responsibleEmployeeId

    fun getResponsibleWorkerName(): String? = responsibleWorkerName

    fun getStoredQtyItemOf(): String? = storedQtyItemOf

    fun getStorageLocation(): String? = storageLocation

    fun getScanCode(): String? = scanCode

    fun getScanCodeType(): ScanCodeTypeResponse? = scanCodeType

    fun getInventoryNumber(): String? = inventoryNumber

    fun getRecordId(): Int = recordId

    /**
     * Reads recordId on each access, so code that holds the base type and reads id gets the JSON
     * id value.
     */
    override val id: Int get() = recordId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is not open, so this check admits only this exact class, which keeps equality
        // symmetric.
        if (other !is QuantityItemStockAlertDetailResponse) return false

        if (quantityItemId != other.quantityItemId) return false
        if (quantityItemName != other.quantityItemName) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (stockAlertDate != other.stockAlertDate) return false
        if (allocationId != other.allocationId) return false
        if (allocationName != other.allocationName) return false
        if (allocationState != other.allocationState) return false
        if (mainAllocation != other.mainAllocation) return false
        // Using compareTo instead of != makes NaN equal to NaN and treats 0.0 and -0.0 as
        // different. This matches Double.hashCode, so equal objects always get equal hashes.
        if (currentQty.compareTo(other.currentQty) != 0) return false
        if (minQtyLimit.compareTo(other.minQtyLimit) != 0) return false
        if (stockUnit != other.stockUnit) return false
        if (responsibleEmployeeId != other.responsibleEmployeeId) return false
        if (responsibleWorkerName != other.responsibleWorkerName) return false
        if (storedQtyItemOf != other.storedQtyItemOf) return false
        if (storageLocation != other.storageLocation) return false
        if (scanCode != other.scanCode) return false
        if (scanCodeType != other.scanCodeType) return false
        if (inventoryNumber != other.inventoryNumber) return false
        if (getRecordId() != other.getRecordId()) return false
        // Inherited alert properties are compared too, so two records with identical stock data
        // but different alert metadata are unequal.
        if (this.alertType != other.alertType) return false
        if (this.alertStatus != other.alertStatus) return false
        if (this.group != other.group) return false
        if (this.alertGeneratedDate != other.alertGeneratedDate) return false
        if (this.numOfDays != other.numOfDays) return false
        if (this.alertName != other.alertName) return false
        if (this.dismissedBy != other.dismissedBy) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, and Int
     * overflow wraps silently. An instance left at all its defaults hashes to 0, because every
     * field contributes 0 (false adds 0, and 0.0.hashCode() is 0).
     */
    override fun hashCode(): Int {
        var result = quantityItemId
        result = 31 * result + (quantityItemName?.hashCode() ?: 0)
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (stockAlertDate?.hashCode() ?: 0)
        result = 31 * result + allocationId
        result = 31 * result + (allocationName?.hashCode() ?: 0)
        result = 31 * result + (allocationState?.hashCode() ?: 0)
        // true adds 1 and false adds 0.
        result = 31 * result + (if (mainAllocation) 1 else 0)
        result = 31 * result + currentQty.hashCode()
        result = 31 * result + minQtyLimit.hashCode()
        result = 31 * result + (stockUnit?.hashCode() ?: 0)
        result = 31 * result + responsibleEmployeeId
        result = 31 * result + (responsibleWorkerName?.hashCode() ?: 0)
        result = 31 * result + (storedQtyItemOf?.hashCode() ?: 0)
        result = 31 * result + (storageLocation?.hashCode() ?: 0)
        result = 31 * result + (scanCode?.hashCode() ?: 0)
        result = 31 * result + (scanCodeType?.hashCode() ?: 0)
        result = 31 * result + (inventoryNumber?.hashCode() ?: 0)
        result = 31 * result + getRecordId()
        result = 31 * result + (this.alertType?.hashCode() ?: 0)
        result = 31 * result + (this.alertStatus?.hashCode() ?: 0)
        result = 31 * result + (this.group?.hashCode() ?: 0)
        result = 31 * result + (this.alertGeneratedDate?.hashCode() ?: 0)
        result = 31 * result + (this.numOfDays?.hashCode() ?: 0)
        result = 31 * result + (this.alertName?.hashCode() ?: 0)
        result = 31 * result + (this.dismissedBy?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels currentQTY, minQTYLimit, torriLor and id use the JSON key names, while the other
     * labels use property names.
     */
    override fun toString(): String {
        return "QuantityItemStockAlertDetailResponse(quantityItemId=$quantityItemId, quantityItemName=$quantityItemName, manufacturer=$manufacturer, model=$model, stockAlertDate=$stockAlertDate, allocationId=$allocationId, allocationName=$allocationName, allocationState=$allocationState, mainAllocation=$mainAllocation, currentQTY=$currentQty, minQTYLimit=$minQtyLimit, stockUnit=$stockUnit, responsibleEmployeeId=$responsibleEmployeeId, responsibleWorkerName=$responsibleWorkerName, storedQtyItemOf=$storedQtyItemOf, storageLocation=$storageLocation, scanCode=$scanCode, torriLor=$scanCodeType, inventoryNumber=$inventoryNumber, id=${getRecordId()}, alertType=${this.alertType}, alertStatus=${this.alertStatus}, group=${this.group}, alertGeneratedDate=${this.alertGeneratedDate}, numOfDays=${this.numOfDays}, alertName=${this.alertName}, dismissedBy=${this.dismissedBy})"
    }
}
