/*
 * Declares the HOL view model's two asynchronous operations, each emitting a single string or an
 * error.
 */
package app.hol.presentation.viewmodel

import app.navigator.hol.ServiceRequestType
import io.reactivex.Single

interface HOLViewModelContract {
    fun loadHolUrl(
        toolList: List<String>,
        redirectUri: String?,
        launchType: ServiceRequestType
    ): Single<String>

    fun getCookies(): Single<String>
}
