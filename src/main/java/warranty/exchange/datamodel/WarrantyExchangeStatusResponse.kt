package warranty.exchange.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Status response of the warranty exchange service.
 */
data class WarrantyExchangeStatusResponse(
    @SerializedName("lock_command")
    val lockCommand: String?,

    @SerializedName("status")
    val status: String?,
    
) {
    /**
     * The empty companion object lets extension members be declared on this type.
     */
    companion object
}
