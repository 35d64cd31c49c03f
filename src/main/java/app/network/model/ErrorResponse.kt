/*
 * Gson model of one entry in the errors array. A field is null when its key is absent from the
 * JSON.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("fieldName") val fieldName: String? = null,
    @SerializedName("moduleName") val moduleName: String? = null
)
