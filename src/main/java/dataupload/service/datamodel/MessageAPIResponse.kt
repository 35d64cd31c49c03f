package dataupload.service.datamodel

import com.google.gson.annotations.SerializedName

/*
    This class models messages received on data upload
 */
data class MessageAPIResponse(
    @SerializedName(value = "lang")
    private val lang: String?,
    @SerializedName(value = "value")
    private val value: String?
)
