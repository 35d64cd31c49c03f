/*
 * Holds the country code and phone number that Gson reads from a contact number JSON object.
 */
package app.response.model

import com.google.gson.annotations.SerializedName

/**
 * Contact Number response model data class.
 */
data class ContactNumberResponse(
        @SerializedName("countryCode")
        var countryCode: String?,
        @SerializedName("phoneNumber")
        var phoneNo: String?
) {
    /**
     * Builds an instance with both fields null.
     */
    constructor() : this(null, null)
}
