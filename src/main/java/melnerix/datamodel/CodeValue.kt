/*
 * Pairs a code with its value; either may be null.
 */
package melnerix.datamodel

import com.google.gson.annotations.SerializedName

data class CodeValue(
        @SerializedName("code")
        val code: String?,
        @SerializedName("value")
        val value: String?
)
