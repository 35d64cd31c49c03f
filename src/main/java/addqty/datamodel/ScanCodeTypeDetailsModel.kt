/*
 * A code and value pair that Gson reads from the response; either may be null.
 */
package addqty.datamodel

import com.google.gson.annotations.SerializedName

data class ScanCodeTypeDetailsModel(
    @SerializedName("code")
    val code: String?,

    @SerializedName("value")
    val value: String?
)
