/*
 * Describes one inbound transfer: its id, its dates kept as raw strings, its status and counts,
 * lists of pending workers, source locations, source workers and source storage assets, and who
 * made the transfer. Gson fills these records from the response array of
 * InBoundTransferListResponseModel. Their content-based equals lets those lists be compared
 * element by element. Absent keys leave nested objects and lists null and counts 0.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

public class InBoundTransferResponse {

    @SerializedName("transferId")
    @get:JvmName("getTransferId")
    public val transferId: Int =0

    @SerializedName("transferDate")
    @get:JvmName("getTransferDate")
    public val transferDate: String? = null

    @SerializedName("transferSubmittedDate")
    @get:JvmName("getTransferSubmittedDate")
    public val transferSubmittedDate: String? = null

    @SerializedName("transferStatus")
    @get:JvmName("getTransferStatus")
    public val transferStatus: TransferStatusResponse? = null

    @SerializedName("assetCount")
    @get:JvmName("getAssetCount")
    public val assetCount: Int =0

    @SerializedName("allocationCount")
    @get:JvmName("getAllocationCount")
    public val allocationCount: Int =0

    /**
     * These list fields are null when their key is absent, and a null list is not equal to an
     * empty one.
     */
    @SerializedName("pendingToWorkerDetails")
    @get:JvmName("getPendingToWorkerDetails")
    public val pendingToWorkerDetails: List<WorkerDetailsResponse>? = null

    @SerializedName("fromLocationDetails")
    @get:JvmName("getFromLocationDetails")
    public val fromLocationDetails: List<LocationDetailsResponse>? = null

    @SerializedName("fromWorkerDetails")
    @get:JvmName("getFromWorkerDetails")
    public val fromWorkerDetails: List<WorkerDetailsResponse>? = null

    /**
     * The JSON key and the property name differ here. Gson reads "fromWelriBexDetails", while
     * Kotlin code reads fromStorageAssetDetails and Java code calls getFromStorageAssetDetails.
     */
    @SerializedName("fromWelriBexDetails")
    @get:JvmName("getFromStorageAssetDetails")
    public val fromStorageAssetDetails: List<StorageAssetDetailsResponse>? = null

    @SerializedName("transferByDetails")
    @get:JvmName("getTransferByDetails")
    public val transferByDetails: TransferByDetailsResponse? = null

    override fun toString(): String {
        return "InBoundTransferResponse(transferId=$transferId, transferDate=$transferDate, " +
            "transferSubmittedDate=$transferSubmittedDate, transferStatus=$transferStatus, assetCount=$assetCount, " +
            "allocationCount=$allocationCount, pendingToWorkerDetails=$pendingToWorkerDetails, " +
            "fromLocationDetails=$fromLocationDetails, fromWorkerDetails=$fromWorkerDetails, " +
            "fromWelriBexDetails=$fromStorageAssetDetails, transferByDetails=$transferByDetails)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is InBoundTransferResponse) {
            false
        } else {
            // The && chain stops at the first mismatch, but a true result needs all eleven fields
            // to match. Nested objects and lists are compared through their own equals.
            this.transferId == other.transferId &&
                this.transferDate == other.transferDate &&
                this.transferSubmittedDate == other.transferSubmittedDate &&
                this.transferStatus == other.transferStatus &&
                this.assetCount == other.assetCount &&
                this.allocationCount == other.allocationCount &&
                this.pendingToWorkerDetails == other.pendingToWorkerDetails &&
                this.fromLocationDetails == other.fromLocationDetails &&
                this.fromWorkerDetails == other.fromWorkerDetails &&
                this.fromStorageAssetDetails == other.fromStorageAssetDetails &&
                this.transferByDetails == other.transferByDetails
        }
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order that equals checks them, with each step multiplying
        // by 31. Instances that are equal under equals get the same hash as long as the nested
        // types' own hashCode agrees with their equals.
        var result = transferId
        result = 31 * result + (transferDate?.hashCode() ?: 0)
        result = 31 * result + (transferSubmittedDate?.hashCode() ?: 0)
        result = 31 * result + (transferStatus?.hashCode() ?: 0)
        result = 31 * result + assetCount
        result = 31 * result + allocationCount
        result = 31 * result + (pendingToWorkerDetails?.hashCode() ?: 0)
        result = 31 * result + (fromLocationDetails?.hashCode() ?: 0)
        result = 31 * result + (fromWorkerDetails?.hashCode() ?: 0)
        result = 31 * result + (fromStorageAssetDetails?.hashCode() ?: 0)
        result = 31 * result + (transferByDetails?.hashCode() ?: 0)
        return result
    }

}
