/*
 * Performs logout through LogoutApi, posting a new LogoutRequest to the URL fixed at construction
 * and reducing the response to its redirectUrl.
 */
package app.logout

import app.user.logout.datamodel.LogoutRequest
import app.user.logout.datamodel.LogoutResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LogoutService (
    private val logoutApi: LogoutApi,
    private val logoutUrl: String
) :
    LogoutAction {

    override fun attemptLogout(accessToken: String): Single<String> {
        // The request runs on the io scheduler; because observeOn comes before map, the
        // redirectUrl is read on the main thread.
        return logoutApi.logout(
            logoutUrl,
            accessToken,
            LogoutRequest()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { logoutResponse: LogoutResponse ->
                logoutResponse.redirectUrl
            }
    }
}
