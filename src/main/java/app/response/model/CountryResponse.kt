package app.response.model

import com.google.gson.annotations.SerializedName

/**
 * Country name response data class.
 */
data class CountryResponse(
        @SerializedName("name")
        var countryName: String?,
        @SerializedName("code")
        var countryCode: String?
) {
    /**
     * Default constructor.
     */
    constructor() : this(null, null)
}
