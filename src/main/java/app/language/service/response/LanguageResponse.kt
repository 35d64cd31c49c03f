package app.language.service.response

import com.google.gson.annotations.SerializedName

/**
 * Represents response model for the language.
 * All optional parameters are defaulted to null.
 */
data class LanguageResponse(
    /**
     * Name of the language
     */
    @SerializedName("name") val name: String? = null,
    /**
     * Language code of the language
     */
    @SerializedName("code") val code: String? = null,
)
