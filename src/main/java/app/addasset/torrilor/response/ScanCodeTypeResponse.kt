/*
 * Gson model of one scan code type, given as a code and a value pair.
 */
package app.addasset.torrilor.response

import com.google.gson.annotations.SerializedName

class ScanCodeTypeResponse(
    @SerializedName("code")
    val code : String,

    @SerializedName("value")
    val value : String
)
