package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

/** Data model class for the application type of a delivery, as a value and a code**/
data class ApplicationType(
    @SerializedName("value")
    val value: String?,
    @SerializedName("code")
    val code: String?
)
