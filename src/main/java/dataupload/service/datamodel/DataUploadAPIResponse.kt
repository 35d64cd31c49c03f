package dataupload.service.datamodel

import com.google.gson.annotations.SerializedName

/*
    This class models the data upload API response
 */
data class DataUploadAPIResponse(
    @SerializedName(value = "code")
    val code: String?,
    @SerializedName(value = "message")
    private val message: MessageAPIResponse?)
