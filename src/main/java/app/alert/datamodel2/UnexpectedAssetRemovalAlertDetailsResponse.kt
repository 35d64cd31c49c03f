/*
 * Holds the details payload of an unexpected asset removal alert as Gson reads it from JSON, each
 * property bound to its @SerializedName key. Beyond the asset fields it carries Int ids for the
 * default location, current location, inventory worker and responsible employee, kept private
 * alongside the inventory worker and default location names. The hand-written equals, hashCode and
 * toString cover all thirteen properties, private ones included, so
 * UnexpectedAssetRemovalAlertResponse can compare and hash whole details objects.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class UnexpectedAssetRemovalAlertDetailsResponse(
    @SerializedName("assetId")
    val assetId : Int,
    @SerializedName("assetName")
    val assetName : String?,
    @SerializedName("currentLocationName")
    val currentLocationName : String?,
    @SerializedName("inventoryWorkerName")
    private val inventoryWorkerName : String?,
    @SerializedName("manufacturerName")
    val manufacturerName : String?,
    @SerializedName("model")
    val model : String?,
    @SerializedName("responsibleWorkerName")
    val responsibleWorkerName : String?,
    @SerializedName("defaultLocationName")
    private val defaultLocationName : String?,
    @SerializedName("defaultLocationId")
    private val defaultLocationId : Int,
    @SerializedName("unexpectedRemovalDate")
    val unexpectedRemovalDate : String?,
    @SerializedName("currentLocationId")
    private val currentLocationId : Int,
    @SerializedName("inventoryWorkerId")
    private val inventoryWorkerId : Int,
    @SerializedName("responsibleEmployeeId")
    private val responsibleEmployeeId : Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so only exact instances pass, keeping equals symmetric.
        if (other !is UnexpectedAssetRemovalAlertDetailsResponse) return false

        if (assetId != other.assetId) return false
        if (assetName != other.assetName) return false
        if (currentLocationName != other.currentLocationName) return false
        if (inventoryWorkerName != other.inventoryWorkerName) return false
        if (manufacturerName != other.manufacturerName) return false
        if (model != other.model) return false
        if (responsibleWorkerName != other.responsibleWorkerName) return false
        if (defaultLocationName != other.defaultLocationName) return false
        if (defaultLocationId != other.defaultLocationId) return false
        if (unexpectedRemovalDate != other.unexpectedRemovalDate) return false
        if (currentLocationId != other.currentLocationId) return false
        if (inventoryWorkerId != other.inventoryWorkerId) return false
        if (responsibleEmployeeId != other.responsibleEmployeeId) return false

        return true
    }

    override fun hashCode(): Int {
        // Strings enter through hashCode with null as 0 and Int ids enter as their raw value, each
        // step computing 31 * result + value with silent overflow. For example, with assetId 1,
        // every string null and every id 0, the twelve later steps only multiply, leaving 31 to
        // the twelfth power reduced into Int range.
        var result = assetId
        result = 31 * result + (assetName?.hashCode() ?: 0)
        result = 31 * result + (currentLocationName?.hashCode() ?: 0)
        result = 31 * result + (inventoryWorkerName?.hashCode() ?: 0)
        result = 31 * result + (manufacturerName?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (responsibleWorkerName?.hashCode() ?: 0)
        result = 31 * result + (defaultLocationName?.hashCode() ?: 0)
        result = 31 * result + defaultLocationId
        result = 31 * result + (unexpectedRemovalDate?.hashCode() ?: 0)
        result = 31 * result + currentLocationId
        result = 31 * result + inventoryWorkerId
        result = 31 * result + responsibleEmployeeId
        return result
    }

    override fun toString(): String {
        // Printed labels shorten the location, worker and manufacturer name fields, while the id
        // fields keep their property names.
        return "UnexpectedAssetRemovalAlertDetailsResponse(assetId=$assetId, " +
                "assetName=$assetName, " +
                "currentLocation=$currentLocationName, " +
                "inventoryWorker=$inventoryWorkerName, " +
                "manufacturer=$manufacturerName, " +
                "model=$model, " +
                "responsibleWorker=$responsibleWorkerName, " +
                "defaultLocationName=$defaultLocationName, " +
                "defaultLocationId=$defaultLocationId, " +
                "unexpectedRemovalDate=$unexpectedRemovalDate, " +
                "currentLocationId=$currentLocationId, " +
                "inventoryWorkerId=$inventoryWorkerId, " +
                "responsibleEmployeeId=$responsibleEmployeeId)"
    }
}
