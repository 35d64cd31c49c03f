package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Critical code of an alert.
 *
 * @property code The code.
 * @property value The value of the code.
 */
data class CriticalCodeResponse(
    @SerializedName("code")
    var code: String?,
    @SerializedName("value")
    var value: String?
)
