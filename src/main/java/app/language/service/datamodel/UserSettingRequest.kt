package app.language.service.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Data to send to language settings service to update the language
 *
 * @property languageCode Current language set for the user
 */
internal data class UserSettingRequest(
    @SerializedName("languageCode")
    private val languageCode: String
)
