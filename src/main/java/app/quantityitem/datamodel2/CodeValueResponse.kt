/*
 * Gson-mapped code and display value pair, either of which may be absent.
 */
package app.quantityitem.datamodel2

import com.google.gson.annotations.SerializedName

data class CodeValueResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("value")
    val value: String?
)
