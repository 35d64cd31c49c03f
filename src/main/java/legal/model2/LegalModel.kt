package legal.model2

import com.google.gson.annotations.SerializedName

/**
 * The legal documents as the back end sends them: the address of the terms and conditions and
 * the address of the privacy policy.
 */
data class LegalModel(
    @SerializedName("terms_and_conditions")
    val termsAndConditions: String,
    @SerializedName("privacy_policy")
    val privacyPolicy: String
)
