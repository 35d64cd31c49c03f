/*
 * Gson-mapped response body holding only the assetId field, defaulting to 0.
 */
package app.addasset.response

import com.google.gson.annotations.SerializedName

class AssetSuccessResponse {
    @SerializedName("assetId")
    val assetId: Int = 0
}
