/*
 * Wraps a list of assets; the JSON key totalRecords fills totalResults, and response stays null
 * when absent.
 */
package h.b.c.i.model.datamodel

import com.google.gson.annotations.SerializedName

data class SmartInventoryAssetsResponse(
    @SerializedName("response")
    var response: List<SmartInventoryAssetResponse>? = null,

    @SerializedName("totalRecords")
    var totalResults: Int = 0,
)
