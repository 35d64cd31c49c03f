/*
 * Holds the found, not-found and unexpected asset counts for the inventory result with this id,
 * filled by Gson.
 */
package app.inventory.datamodel

import com.google.gson.annotations.SerializedName

data class SmartInventoryResponse(
    @SerializedName("id")
    var id: Int,
    @SerializedName("foundAssetCount")
    var foundAssetCount: Int,
    @SerializedName("notFoundAssetCount")
    var notFoundAssetCount: Int,
    @SerializedName("unexpectedAssetCount")
    var unexpectedAssetCount: Int,
)
