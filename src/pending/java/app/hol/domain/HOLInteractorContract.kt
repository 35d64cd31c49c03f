package app.hol.domain

import app.navigator.hol.ServiceRequestType
import z.b.t

interface HOLInteractorContract {
    val cookiesUrl: t<String>

    /**
     * Builds the service page address for these tools and this request type.
     */
    fun getHOLUrl(
        toolList: List<String>,
        redirectUri: String?,
        launchType: ServiceRequestType,
    ): t<String>
}
