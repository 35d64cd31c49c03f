package app.addasset.response

import h.h.e.u.SerializedName

/**
 * No constructor sets assetId, so it stays 0 unless filled from outside.
 */
class AssetSuccessResponse {
    @SerializedName("assetId")
    val assetId: Int = 0
}
