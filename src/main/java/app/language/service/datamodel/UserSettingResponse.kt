package app.language.service.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Data response received from language settings service
 *
 *
 * @property languageCode Current language set for the user
 * @property location User location
 * @property isMigrated Migrated or not
 */
internal data class UserSettingResponse(

    @SerializedName("languageCode")
    var languageCode : String,

    @SerializedName("location")
    private var location: UserLocationResponse?,

    @SerializedName("isMigrated")
    private var isMigrated: Boolean,

    @SerializedName("origin")
    private var origin: String?
)
