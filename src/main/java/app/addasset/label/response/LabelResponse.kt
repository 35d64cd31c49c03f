/*
 * Gson-mapped page of labels from the list call, with total record count plus limit and offset;
 * the numbers default to zero when absent.
 */
package app.addasset.label.response

import com.google.gson.annotations.SerializedName

class LabelResponse(
    @SerializedName("response")
    val response: List<LabelResponseModel>? = null,
    @SerializedName("totalRecords")
    val totalRecords: Int = 0,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0
) {
}
