package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the details of the user who made a transfer.
 * @property userId The identifier of the user.
 * @property userName The name of the user.
 */
data class TransferByDetailsResponse(
    @SerializedName("userId")
    var userId: Int?,
    @SerializedName("name")
    var userName: String?
)
