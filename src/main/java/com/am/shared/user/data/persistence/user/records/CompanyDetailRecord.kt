/*
 * Stores a company's profile in Realm and turns it into the app's CompanyDetail model. Constructor
 * arguments are copied into the mutable fields by the init block. toCompanyDetail passes the plain
 * strings through unchanged. It derives two typed values: a TenantTimeZone, built only when both
 * the time zone code and value are present, and a TransferConfirmationPolicy, found by matching
 * the stored text against the enum constant names.
 */
package com.am.shared.user.data.persistence.user.records

import app.user.model.CompanyDetail
import app.user.model.TenantTimeZone
import app.user.model.TransferConfirmationPolicy
import io.realm.RealmObject
import io.realm.annotations.Required

open class CompanyDetailRecord(

    customerId: String? = null,
    displayName: String? = null,
    addressLine1: String? = null,
    addressLine2: String? = null,
    city: String? = null,
    postalCode: String? = null,
    countryName: String? = null,
    countryCode: String? = null,
    currencyName: String? = null,
    currencyCode: String? = null,
    tenantWebsiteUrl: String? = null,
    contactNoCountryCode: String? = null,
    contactNo: String? = null,
    mobileNoCountryCode: String? = null,
    mobileNo: String? = null,
    timeZoneCode: String? = null,
    timeZoneValue: String? = null,
    transferConfirmationPolicy: String? = null,

) : RealmObject() {

    @Required var customerId: String? = null;
    var displayName: String? = null;
    var addressLine1: String? = null;
    var addressLine2: String? = null;
    var city: String? = null;
    var postalCode: String? = null;
    var countryName: String? = null;
    var countryCode: String? = null;
    var currencyName: String? = null;
    var currencyCode: String? = null;
    var tenantWebsiteUrl: String? = null;
    var contactNoCountryCode: String? = null;
    var contactNo: String? = null;
    var mobileNoCountryCode: String? = null;
    var mobileNo: String? = null;
    var timeZoneCode: String? = null;
    var timeZoneValue: String? = null;
    var transferConfirmationPolicy: String? = null;

    // Runs after the property initializers so the constructor values are kept
    init {
        this.customerId = customerId
        this.displayName = displayName
        this.addressLine1 = addressLine1
        this.addressLine2 = addressLine2
        this.city = city
        this.postalCode = postalCode
        this.countryName = countryName
        this.countryCode = countryCode
        this.currencyName = currencyName
        this.currencyCode = currencyCode
        this.tenantWebsiteUrl = tenantWebsiteUrl
        this.contactNoCountryCode = contactNoCountryCode
        this.contactNo = contactNo
        this.mobileNoCountryCode = mobileNoCountryCode
        this.mobileNo = mobileNo
        this.timeZoneCode = timeZoneCode
        this.timeZoneValue = timeZoneValue
        this.transferConfirmationPolicy = transferConfirmationPolicy
    }

    /**
     * Returns a TenantTimeZone only when both parts are non-null and non-empty. For example, a
     * code of "X" with a value of "" gives null, so a half-filled time zone is never built.
     */
    private fun getTimeZone(
        timeZoneCode: String?,
        tenantZoneValue: String?
    ): TenantTimeZone? {
        if (timeZoneCode == null || timeZoneCode.isEmpty()) {
            return null
        }
        if (tenantZoneValue == null || tenantZoneValue.isEmpty()) {
            return null
        }
        return TenantTimeZone(timeZoneCode, tenantZoneValue)
    }

    /**
     * Builds a new CompanyDetail from the current field values, so later edits to this record do
     * not change a model that was already returned.
     */
    fun toCompanyDetail(): CompanyDetail {
        val tenantZone = getTimeZone(this.timeZoneCode, this.timeZoneValue)
        // The match is an exact, case-sensitive comparison with the constant's name. A null, empty
        // or unknown stored string leaves the policy null.
        var tcPolicy: TransferConfirmationPolicy? = null;
        TransferConfirmationPolicy.values().forEach{
            if(it.name == this.transferConfirmationPolicy) {
                tcPolicy = it;
                // This only ends the current lambda call, so the remaining constants are still
                // compared. Because enum names are unique, no later constant can overwrite a
                // match.
                return@forEach;
            }
        }

        return CompanyDetail(
            customerId = this.customerId,
            displayName = this.displayName,
            addressLine1 = this.addressLine1,
            addressLine2 = this.addressLine2,
            city = this.city,
            postalCode = this.postalCode,
            countryName = this.countryName,
            countryCode = this.countryCode,
            currencyName = this.currencyName,
            currencyCode = this.currencyCode,
            tenantWebsiteUrl = this.tenantWebsiteUrl,
            contactNoCountryCode = this.contactNoCountryCode,
            contactNo = this.contactNo,
            mobileNoCountryCode = this.mobileNoCountryCode,
            mobileNo = this.mobileNo,
            tenantTimeZone = tenantZone,
            transferConfirmationPolicy = tcPolicy
        );
    }
}
