/*
 * Holds one code and value pair read by Gson, either possibly null.
 */
package app.assetfilter.model

import com.google.gson.annotations.SerializedName

data class AssetFilterAttributeStatusResponse(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("value")
    val value: String? = null
)
