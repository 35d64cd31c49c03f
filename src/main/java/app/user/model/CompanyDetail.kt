/*
 * Holds a company's address, country, currency, phone and mobile numbers, time zone and transfer
 * confirmation policy.
 */
package app.user.model

/**
 * Every field is nullable and defaults to null, so an empty instance is valid.
 */
data class CompanyDetail(
    var customerId: String? = null,
    var displayName: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var city: String? = null,
    var postalCode: String? = null,
    var countryName: String? = null,
    var countryCode: String? = null,
    var currencyName: String? = null,
    var currencyCode: String? = null,
    var tenantWebsiteUrl: String? = null,
    var contactNoCountryCode: String? = null,
    var contactNo: String? = null,
    var mobileNoCountryCode: String? = null,
    var mobileNo: String? = null,
    var tenantTimeZone: TenantTimeZone? = null,
    var transferConfirmationPolicy: TransferConfirmationPolicy? = null,
)
