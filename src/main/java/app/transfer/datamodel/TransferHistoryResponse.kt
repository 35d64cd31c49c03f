/*
 * Gson fills this class from one transfer history entry's JSON, using the SerializedName keys,
 * with nested worker, location, user and storage asset records for both sides.
 */
package app.transfer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * All properties but transferId are nullable; the storage asset properties match JSON keys unlike
 * their own names, so the annotation strings, not property names, must track the server.
 */
data class TransferHistoryResponse(
    @SerializedName("transferId")
    val transferId: Int,
    
    @SerializedName("transferDate")
    val transferDate: String?,
    
    @SerializedName("applicationType")
    val applicationType: String?,
    
    @SerializedName("transferType")
    val transferType: String?,
    
    @SerializedName("notes")
    val notes: String?,
    
    @SerializedName("taskCode")
    val taskCode: String?,
    
    @SerializedName("toWorkerDetails")
    val toWorkerDetails: WorkerDetailsResponse?,
    
    @SerializedName("fromWorkerDetails")
    val fromWorkerDetails: WorkerDetailsResponse?,
    
    @SerializedName("toLocationDetails")
    val toLocationDetails: LocationDetailsResponse?,
    
    @SerializedName("fromLocationDetails")
    val fromLocationDetails: LocationDetailsResponse?,
    
    @SerializedName("transferByDetails")
    val transferByDetails: UserDetailsResponse?,
    
    @SerializedName("toWelriBexDetails")
    val toStorageAssetDetails: StorageAssetDetailsResponse?,
    
    @SerializedName("fromWelriBexDetails")
    val fromStorageAssetDetails: StorageAssetDetailsResponse?
)
