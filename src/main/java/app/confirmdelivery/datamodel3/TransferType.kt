package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the type of transfer.
 * @property value The associated value of the transfer type.
 * @property code The code representing the transfer type.
 */
data class TransferType(
    @SerializedName("value")
    var value: String?,
    @SerializedName("code")
    var code: String?
)
