/*
 * Holds the details payload of an ownership fleet alert as Gson reads it from JSON, each
 * constructor property bound to the key named in its @SerializedName. Equality, hashing and the
 * text form are written by hand over all eight properties, the private inventoryWorkerName
 * included, so two instances read from identical JSON compare equal and hash alike.
 * OwnershipFleetAlertResponse compares and hashes its details through these methods.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class OwnershipFleetAlertDetailsResponse(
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
    @SerializedName("fleetExchangeDate")
    val fleetExchangeDate : String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only exact instances and keeps equals
        // symmetric.
        if (other !is OwnershipFleetAlertDetailsResponse) return false

        if (assetId != other.assetId) return false
        if (assetName != other.assetName) return false
        if (currentLocationName != other.currentLocationName) return false
        if (inventoryWorkerName != other.inventoryWorkerName) return false
        if (manufacturerName != other.manufacturerName) return false
        if (model != other.model) return false
        if (responsibleWorkerName != other.responsibleWorkerName) return false
        if (fleetExchangeDate != other.fleetExchangeDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from assetId and folds in each field as 31 * result + hash, with a null string
        // counting as 0 and Int overflow wrapping silently; field order matters, so reordering
        // these lines changes every hash.
        var result = assetId
        result = 31 * result + (assetName?.hashCode() ?: 0)
        result = 31 * result + (currentLocationName?.hashCode() ?: 0)
        result = 31 * result + (inventoryWorkerName?.hashCode() ?: 0)
        result = 31 * result + (manufacturerName?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (responsibleWorkerName?.hashCode() ?: 0)
        result = 31 * result + (fleetExchangeDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels drop the Name suffix of the location, worker and manufacturer properties.
        return "OwnershipFleetAlertDetailsResponse(assetId=$assetId, assetName=$assetName, " +
                "currentLocation=$currentLocationName, inventoryWorker=$inventoryWorkerName, " +
                "manufacturer=$manufacturerName, model=$model, " +
                "responsibleWorker=$responsibleWorkerName, fleetExchangeDate=$fleetExchangeDate)"
    }
}
