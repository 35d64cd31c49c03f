package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the code and value of a transfer status.
 * @property code The code representing the transfer status.
 * @property value The value representing the transfer status.
 */
data class TransferStatusResponse(
    /**
     * The code representing the transfer status.
     */
    @SerializedName("code")
    var code: String?,
    /**
     * The value representing the transfer status.
     */
    @SerializedName("value")
    var value: String?
)
