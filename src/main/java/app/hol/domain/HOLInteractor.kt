/*
 * Builds HOL web URLs as Singles. A country code taken from the user's company detail picks a base
 * URL from a prod or QA string array, with a fixed fallback host, and query parameters are then
 * appended to form the tool-service URL or the cookies URL. getHOLUrl runs the customer-id lookup
 * and base-URL resolution on the io scheduler and combines them with zip, while cookiesUrl chains
 * off the base URL alone. Each read of hOLBaseUrl builds a new Single, so every subscription
 * repeats the company lookup.
 */
package app.hol.domain

import android.content.Context
import app.config.EnvironmentSettings
import app.config.EnvironmentType
import app.dd.personalization.di.HolEnvironmentModule
import app.hol.endpoints.HOLEndpoints
import app.navigator.hol.ServiceRequestType
import app.user.domain.UserApi
import com.landalia.mobile.ontrack3.R
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.Single

class HOLInteractor(
    private val context: Context,
    internal val userInteractor: UserApi,
    private val holEndpoints: HOLEndpoints,
    private val environmentConfig: EnvironmentSettings
) : HOLInteractorContract {

    override fun getHOLUrl(
        toolList: List<String>,
        redirectUri: String?,
        launchType: ServiceRequestType
    ): Single<String> {

        val userSingle = userInteractor.getCustomerId().subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val baseUrl = hOLBaseUrl.subscribeOn(io.reactivex.schedulers.Schedulers.io())

        // zip emits only after both sources succeed, so an error from getCustomerId fails the
        // whole URL, while the country lookup itself falls back to "US" instead of erroring.
        return Single.zip(userSingle, baseUrl) { customerId, baseURL ->
            val holUrl = StringBuilder(baseURL + holEndpoints.holUrlEndPoint)
            holUrl.append("?")
            // A blank customer id leaves out account-number entirely rather than sending an empty
            // value.
            if (customerId.isNotBlank()) {
                HolEnvironmentModule.addQueryParameter(holUrl, "account-number", customerId, "&")
            }
            // tool-ids is always added; for example, ["a","b"] gives "a,b", and an empty list
            // gives an empty value.
            HolEnvironmentModule.addQueryParameter(holUrl, "tool-ids", toolList.joinToString(","), "&")
            if (redirectUri.orEmpty().isNotBlank()) {
                HolEnvironmentModule.addQueryParameter(holUrl, "redirect_uri", redirectUri.orEmpty(), "&")
            }
            // The when is exhaustive over ServiceRequestType, so adding a value to that enum needs
            // a new branch here before this compiles.
            HolEnvironmentModule.addQueryParameter(holUrl, "process-type", when (launchType) {
                ServiceRequestType.REPAIR_TOOL -> "repairTool"
                ServiceRequestType.RETURN_TOOL -> "returnTool"
                ServiceRequestType.EXCHANGE_BATTERY -> "exchangeBattery"
                ServiceRequestType.COLLECT_BATTERY -> "collectBattery"
            }, "")

            return@zip holUrl.toString()
        }
    }

    /**
     * Each read builds a new Single with a fixed query string, and mocksEnabled comes last, taking
     * "" where the others take "&".
     */
    override val cookiesUrl: Single<String>
        get() {
            return hOLBaseUrl.flatMap {
                val cookiesURL = StringBuilder(it + holEndpoints.cookiesEndPoint)
                cookiesURL.append("?")
                HolEnvironmentModule.addQueryParameter(cookiesURL, "mobileApp", "true", "&")
                HolEnvironmentModule.addQueryParameter(cookiesURL, "version", "2", "&")
                HolEnvironmentModule.addQueryParameter(cookiesURL, "mocksEnabled", "false", "")
                SingleJust(cookiesURL.toString())
            }

        }

    private val hOLBaseUrl: Single<String>
        get() {
            // A new SingleCreate on every access means the company detail is fetched per
            // subscription and never cached.
            val countryCodeFetcher = io.reactivex.internal.operators.single.SingleCreate(CountryCodeOnSubscribe<String>(this))

            return countryCodeFetcher.flatMap(object : Function<String, SingleJust<String>> {
                override fun apply(countryCode: String): SingleJust<String> {
                    val res = context.resources
                    // Only EnvironmentType.P selects the prod array and default host; every other
                    // environment type uses the QA ones.
                    val holBaseUrls = if (environmentConfig.environmentType.equals(EnvironmentType.P)) {
                        res.getStringArray(R.array.hol_base_url_p)
                    } else {
                        res.getStringArray(R.array.hol_base_url_q)
                    }

                    // Each entry is "countryCode;baseUrl"
                    var holBaseUrl: String? = null
                    for (entry in holBaseUrls) {
                        val parts = entry.split(";").toTypedArray()
                        if (parts.size == 2 && parts[0].equals(countryCode, ignoreCase = true)) {
                            holBaseUrl = parts[1]
                            break
                        }
                    }

                    // When no entry matches, including when the array is empty, the result is the
                    // environment's default host.
                    return holBaseUrl?.let { SingleJust(it) } ?: SingleJust(if (environmentConfig.environmentType.equals(
                            EnvironmentType.P)) DEFAULT_HOL_PROD else DEFAULT_HOL_QA)
                }
            })
        }

    companion object {
        private const val DEFAULT_HOL_PROD = "https://www.vendor.example"
        private const val DEFAULT_HOL_QA = "https://hol-qa.vendor.example"

    }
}
