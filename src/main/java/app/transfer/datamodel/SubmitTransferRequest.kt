package app.transfer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Serialized names differ from the parameters: transfers becomes "assets", toAssetId
 * "toWelriBexId", transferDate "timeZoneAwareTransferDateTime". There is no equals, so
 * instances compare by identity.
 */
class SubmitTransferRequest(transfers: List<SubmitTransferItem>, transferNotes: String?, toLocationId: Int?, toAssetId: Int?, toWorkerId: Int?, transferDate: String, taskCode: String?) {
    @SerializedName("assets") val assets: List<SubmitTransferItem> = transfers
    @SerializedName("transferNotes") val transferNotes: String? = transferNotes
    @SerializedName("toLocationId") val toLocationId: Int? = toLocationId
    @SerializedName("toWelriBexId") val toStorageAssetId: Int? = toAssetId
    @SerializedName("toWorkerId") val toWorkerId: Int? = toWorkerId
    @SerializedName("timeZoneAwareTransferDateTime") val timeZoneAwareTransferDateTime: String = transferDate
    @SerializedName("taskCode") val taskCode: String? = taskCode
}
