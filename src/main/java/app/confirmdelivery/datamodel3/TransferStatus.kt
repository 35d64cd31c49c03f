package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the status of a transfer.
 * @property value The value of the status.
 * @property code The code of the status.
 */
data class TransferStatus(
    @SerializedName("value")
    var value: String?,
    @SerializedName("code")
    var code: String?
)
