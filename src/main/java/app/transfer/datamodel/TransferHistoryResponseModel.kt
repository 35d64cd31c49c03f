/*
 * Gson reads one page of transfer history: the entry list, which may be null, plus total count,
 * limit, offset and a message.
 */
package app.transfer.datamodel

import com.google.gson.annotations.SerializedName

data class TransferHistoryResponseModel(
    @SerializedName("response")
    val response: List<TransferHistoryResponse>?,
    
    @SerializedName("totalRecords")
    val totalRecords: Int,
    
    @SerializedName("limit")
    val limit: Int,
    
    @SerializedName("offset")
    val offset: Int,
    
    @SerializedName("message")
    val message: String?
)
