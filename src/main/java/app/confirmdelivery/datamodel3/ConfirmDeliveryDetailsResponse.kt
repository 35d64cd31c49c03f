package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

/** Data model class having the details of a delivery transfer**/
data class ConfirmDeliveryDetailsResponse(
              @SerializedName("transferId")
              val transferId: Int,
              @SerializedName("transferDate")
              val transferDate: String?,
              @SerializedName("notes")
              val notes: String?,
              @SerializedName("transferSubmittedDate")
              val transferSubmittedDate: String?,
              @SerializedName("transferType")
              val transferType: TransferType?,
              @SerializedName("transferStatus")
              val transferStatus: TransferStatus?,
              @SerializedName("transferByDetails")
              val transferByDetails: TransferByDetails?,
              @SerializedName("transferAssetDetails")
        val transferAssetDetails: List<TransferAssetDetail>?,
              @SerializedName("applicationType")
              val applicationType: ApplicationType?,
              @SerializedName("documentId")
              val documentId: String?
        )
