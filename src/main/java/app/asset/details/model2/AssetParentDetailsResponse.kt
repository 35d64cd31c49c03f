/*
 * Gson reads a parent id and a parent name that may be null.
 */
package app.asset.details.model2

import com.google.gson.annotations.SerializedName

data class AssetParentDetailsResponse (
    @SerializedName("parentId") val parentId: Int,
    @SerializedName("parentName") val parentName: String?,
)
