/*
 * Holds one asset's id, check method and status, filled by Gson from the matching JSON keys.
 */
package app.inventory.datamodel

import com.google.gson.annotations.SerializedName

data class AssetInfoResponse(
    @SerializedName("assetId")
    val assetId: Int,
    @SerializedName("checkMethod")
    val checkMethod: String,
    @SerializedName("status")
    val status: String,
)
