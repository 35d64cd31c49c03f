/*
 * Wraps one page of service records together with the paging figures the server returns.
 */
package app.asset.service.response

import com.google.gson.annotations.SerializedName

/**
 * Missing numeric keys read as 0, and a missing list stays null rather than empty.
 */
data class AssetServiceResponseModel(
    @SerializedName("response")
    val response: List<AssetServiceResponseItem>? = null,

    @SerializedName("totalRecords")
    val totalRecords: Int = 0,

    @SerializedName("limit")
    val limit: Int = 0,

    @SerializedName("offset")
    val offset:Int=0,

    @SerializedName("message")
    val message: String? = null


)
