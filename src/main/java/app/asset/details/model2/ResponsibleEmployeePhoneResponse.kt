/*
 * Gson model for one phone entry; JSON key "public" maps to isPublic, the only non-nullable field.
 */
package app.asset.details.model2

import com.google.gson.annotations.SerializedName

data class ResponsibleEmployeePhoneResponse (
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("phoneType") val phoneType: String?,
    @SerializedName("public") val isPublic: Boolean,
)
