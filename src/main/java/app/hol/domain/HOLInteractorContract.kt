/*
 * Declares the two URLs HOLInteractor provides, a cookies URL and a tool-service URL, each
 * delivered as a Single.
 */
package app.hol.domain

import app.navigator.hol.ServiceRequestType
import io.reactivex.Single

interface HOLInteractorContract {
    val cookiesUrl: Single<String>

    fun getHOLUrl(
        toolList: List<String>,
        redirectUri: String?,
        launchType: ServiceRequestType,
    ): Single<String>
}
