package melnerix.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Either part may be null. "zalraVelResponse" is read into qtyResponse.
 */
data class AssetTypeResponse(
        @SerializedName("assetResponse")
        val assetResponse: AssetResponseModel?,
        @SerializedName("zalraVelResponse")
        val qtyResponse: QuantityItemDetailsResponse?
)
