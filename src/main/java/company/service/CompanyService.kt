/*
 * Fetches company details through CompanyApi and turns them into the app's flat CompanyDetail
 * model. CompanyService keeps the request URL it was built with and sends it with each caller's
 * token. The request runs on the RxJava io scheduler, and results are delivered on the Android
 * main thread. There, the nested response objects are copied field by field into CompanyDetail.
 * Any failure in the request or the mapping reaches subscribers as a CompanyDetailException.
 */
package company.service

import h.b.c.a0.exceptions.CompanyDetailException
import app.user.model.CompanyDetail
import app.user.model.TenantTimeZone
import app.user.model.TransferConfirmationPolicy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Service class that has functionality to fetch Company Details from API layer.
 */
class CompanyService(private val companyApi: CompanyApi, private val companyUrl: String) :
        CompanyDetailSource {

    /**
     * Sends the token as the Authorization header. Emits one CompanyDetail or one
     * CompanyDetailException, and does so only once subscribed.
     */
    override fun fetchCompanyDetail(token: String)
            : Single<CompanyDetail> {
        // The request runs on io, while the flatMap mapping runs on the main thread after
        // observeOn. A missing country, currency or phone object leaves its fields null. A missing
        // timeZone, timeZoneCode or timeZoneValue throws inside flatMap and ends as the error
        // below. Policy codes match exactly, so "OPTIONAL" maps to OPTIONAL, while null,
        // "optional" or any other text maps to DISABLED.
        return companyApi.fetchCompanyInfo(companyUrl, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    Single.just(CompanyDetail(customerId = response.customerId,
                            displayName = response.name,
                            addressLine1 = response.addressLine1,
                            addressLine2 = response.addressLine2,
                            city = response.city,
                            postalCode = response.postalCode,
                            countryName = response.countryResponse?.countryName,
                            countryCode = response.countryResponse?.countryCode,
                            currencyName = response.currencyResponse?.currencyName,
                            currencyCode = response.currencyResponse?.currencyCode,
                            tenantWebsiteUrl = response.tenantWebsiteUrl,
                            contactNoCountryCode = response.contactNumberResponse?.countryCode,
                            contactNo = response.contactNumberResponse?.phoneNo,
                            mobileNoCountryCode = response.mobilePhoneNumberResponse?.countryCode,
                            mobileNo = response.mobilePhoneNumberResponse?.phoneNumber,
                            tenantTimeZone = TenantTimeZone(response.timeZone!!.timeZoneCode!!,
                                    response.timeZone!!.timeZoneValue!!),
                            transferConfirmationPolicy = when (response.transferConfirmationPolicyResponse
                                    ?.policyCode) {
                                "DISABLED" -> TransferConfirmationPolicy.DISABLED
                                "OPTIONAL" -> TransferConfirmationPolicy.OPTIONAL
                                "MANDATORY" -> TransferConfirmationPolicy.MANDATORY
                                else -> TransferConfirmationPolicy.DISABLED
                            }))
                }.onErrorResumeNext(FetchErrorHandler())
    }

    /**
     * Error handler class for Fetch.
     */
    private class FetchErrorHandler : Function<Throwable, Single<CompanyDetail>> {
        /**
         * Ignores the incoming throwable, so every failure yields the same message and its cause
         * is not passed on.
         */
        override fun apply(throwable: Throwable): Single<CompanyDetail> {
            return Single.error(CompanyDetailException(
                    "Unable to fetch Company detail."))
        }
    }
}
