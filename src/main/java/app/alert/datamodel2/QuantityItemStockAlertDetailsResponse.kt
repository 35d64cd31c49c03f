/*
 * Holds stock details for one quantity item as Gson parses them from the JSON keys in the
 * @SerializedName annotations. Unlike QuantityItemStockAlertDetailResponse, it extends no alert
 * type, reads the manufacturer from manufacturerName, and carries no scan, storage or alert data.
 * Only five of its thirteen fields have getters, but equals, hashCode and toString cover all
 * thirteen, so fields without a getter still decide equality.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class QuantityItemStockAlertDetailsResponse {

    @SerializedName("quantityItemId")
    private var quantityItemId: Int = 0

    @SerializedName("quantityItemName")
    private var quantityItemName: String? = null

    /**
     * The JSON key here is manufacturerName, not manufacturer, so a payload that uses the key
     * manufacturer leaves this field null.
     */
    @SerializedName("manufacturerName")
    private var manufacturerName: String? = null

    @SerializedName("model")
    private var model: String? = null

    @SerializedName("stockAlertDate")
    private var stockAlertDate: String? = null

    @SerializedName("allocationId")
    private var allocationId: Int = 0

    @SerializedName("allocationName")
    private var allocationName: String? = null

    @SerializedName("mainAllocation")
    private var mainAllocation: Boolean = false

    /**
     * If the currentQTY or minQTYLimit key is missing, the field stays 0.0, which cannot be told
     * apart from a real zero.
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

    /**
     * @return the quantityItemId
     */
    fun getQuantityItemId(): Int {
        return quantityItemId
    }

    /**
     * @return the quantityItemName
     */
    fun getQuantityItemName(): String? {
        return quantityItemName
    }

    fun getManufacturerName(): String? {
        return manufacturerName
    }

    fun getModel(): String? {
        return model
    }

    /**
     * @return the stockAlertDate
     */
    fun getStockAlertDate(): String? {
        return stockAlertDate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuantityItemStockAlertDetailsResponse) return false

        if (quantityItemId != other.quantityItemId) return false
        if (quantityItemName != other.quantityItemName) return false
        if (manufacturerName != other.manufacturerName) return false
        if (model != other.model) return false
        if (stockAlertDate != other.stockAlertDate) return false
        if (allocationId != other.allocationId) return false
        if (allocationName != other.allocationName) return false
        if (mainAllocation != other.mainAllocation) return false
        // compareTo makes NaN equal to itself and separates 0.0 from -0.0, in line with
        // Double.hashCode, so equal objects hash alike.
        if (currentQty.compareTo(other.currentQty) != 0) return false
        if (minQtyLimit.compareTo(other.minQtyLimit) != 0) return false
        if (stockUnit != other.stockUnit) return false
        if (responsibleEmployeeId != other.responsibleEmployeeId) return false
        if (responsibleWorkerName != other.responsibleWorkerName) return false

        return true
    }

    /**
     * Uses the same fields in the same order as equals, with a multiplier of 31. An all-default
     * instance hashes to 0. If only mainAllocation is true, its 1 is then multiplied by 31 for
     * each of the five later fields, giving 31^5 = 28629151.
     */
    override fun hashCode(): Int {
        var result = quantityItemId
        result = 31 * result + (quantityItemName?.hashCode() ?: 0)
        result = 31 * result + (manufacturerName?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (stockAlertDate?.hashCode() ?: 0)
        result = 31 * result + allocationId
        result = 31 * result + (allocationName?.hashCode() ?: 0)
        result = 31 * result + (if (mainAllocation) 1 else 0)
        result = 31 * result + currentQty.hashCode()
        result = 31 * result + minQtyLimit.hashCode()
        result = 31 * result + (stockUnit?.hashCode() ?: 0)
        result = 31 * result + responsibleEmployeeId
        result = 31 * result + (responsibleWorkerName?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels currentQTY and minQTYLimit follow the JSON key names rather than the property
     * names.
     */
    override fun toString(): String {
        return "QuantityItemStockAlertDetailsResponse(quantityItemId=$quantityItemId, quantityItemName=$quantityItemName, manufacturerName=$manufacturerName, model=$model, stockAlertDate=$stockAlertDate, allocationId=$allocationId, allocationName=$allocationName, mainAllocation=$mainAllocation, currentQTY=$currentQty, minQTYLimit=$minQtyLimit, stockUnit=$stockUnit, responsibleEmployeeId=$responsibleEmployeeId, responsibleWorkerName=$responsibleWorkerName)"
    }
}
