package addqty.datamodel

import com.google.gson.annotations.SerializedName

data class TorriLorDetailsModel(
    @SerializedName("code")
    val code: String?,

    @SerializedName("value")
    val value: String?
)
