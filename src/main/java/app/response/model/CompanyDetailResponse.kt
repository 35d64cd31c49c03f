package app.response.model

import com.google.gson.annotations.SerializedName

/**
 * Data type Class for Company Details.
 */
data class CompanyDetailResponse(
        @SerializedName("customerId")
        var customerId: String?,
        @SerializedName("displayName")
        var name: String?,
        @SerializedName("addressLine1")
        var addressLine1: String?,
        @SerializedName("addressLine2")
        var addressLine2: String?,
        @SerializedName("city")
        var city: String?,
        @SerializedName("postalCode")
        var postalCode: String?,
        @SerializedName("country")
        var countryResponse: CountryResponse?,
        @SerializedName("currency")
        var currencyResponse: CurrencyResponse?,
        @SerializedName("tenantWebsiteUrl")
        var tenantWebsiteUrl: String?,
        @SerializedName("contactNumber")
        var contactNumberResponse: ContactNumberResponse?,
        @SerializedName("mobilePhoneNumber")
        var mobilePhoneNumberResponse: MobilePhoneNumberResponse?,
        @SerializedName("timeZone")
        var timeZone: TimeZoneResponse?,
        @SerializedName("transferConfirmationPolicy")
        var transferConfirmationPolicyResponse: TransferConfirmationPolicyResponse?
) {
    /**
     * Default constructor.
     */
    constructor() : this(null, null, null, null, null, null, null,
            null, null, null, null, null, null)
}
