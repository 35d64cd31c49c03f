/*
 * Logs out with an access token, asynchronously yielding a single string.
 */
package app.logout

import io.reactivex.Single

interface LogoutAction {

    fun attemptLogout(accessToken: String): Single<String>
}
