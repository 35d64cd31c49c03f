package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

/** Data model class for making the post call for the delivery flow**/
data class ConfirmDeliveryRequest(
    @SerializedName("transferredEntities")
    val transferredEntities: List<TransferredEntity>
)
