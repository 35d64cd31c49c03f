/*
 * Turns token endpoint responses into the app's token models. Requests run on the io scheduler and
 * results arrive on the main thread. Login builds query fields from the code and state, turns
 * every request failure into a LoginException with a numeric code, then copies permissions and
 * flags into an AccessToken. Refresh maps the response directly and passes errors through
 * unchanged.
 */
package app.user.token

import app.exceptions.NoNetworkConnectivityException
import android.util.Log
import app.network.ErrorMapper
import h.b.c.a0.endpoints.AuthApiEndpoints
import h.b.c.a0.exceptions.LoginException
import app.user.model.AccessToken
import app.user.model.Permission
import app.user.model.RefreshToken
import app.user.token.model.AccessTokenResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TokenService(private val tokenApi: TokenApi,
                   private val authApiEndpoints: AuthApiEndpoints,
                   private val microServiceProvider: ErrorMapper) : TokenProvider {
    /**
     * Codes 1 and 2 tell a generic server failure apart from missing connectivity in the
     * LoginException raised by fetchAccessToken.
     */
    companion object {
        private val AUTH_CODE_KEY = "code"
        private const val AUTH_STATE_KEY = "state"
        private const val SERVER_ERROR_MESSAGE = "Server Error : Unable to perform action"
        private const val NO_NETWORK_MESSAGE = "No Network"
        private const val SERVER_ERROR_CODE = 1
        private const val NO_NETWORK_ERROR_CODE = 2
    }

    override fun refreshAccessToken(currentAccessToken: String): Single<RefreshToken> {
        // The current access token is sent as the Authorization header. A null accessToken in the
        // response fails the Single with a NullPointerException.
        return tokenApi.getRefreshToken(authApiEndpoints.refreshTokenUrl, currentAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { RefreshToken(it.accessToken!!, it.expiresIn.toLong()) }
    }

    override fun fetchAccessToken(code: String, state: String): Single<AccessToken> {
        val fields = mutableMapOf<String, String>()
        fields[AUTH_CODE_KEY] = code
        fields[AUTH_STATE_KEY] = state
        return tokenApi.fetchAccessToken(authApiEndpoints.tokenUrl, fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext {
                    val loginException: LoginException = if (it is NoNetworkConnectivityException) {
                        LoginException(NO_NETWORK_ERROR_CODE, NO_NETWORK_MESSAGE)
                    } else {
                        try {
                            val errors = microServiceProvider.mapError(it)?.errorList
                            // Without a mapped error list, fall back to the generic server error
                            errors?.let {
                                // Only the first mapped error is used. For example, code "401"
                                // becomes 401 and a null code becomes 0, while a non-numeric code
                                // or an empty list throws and lands in the catch below.
                                LoginException(errors[0].code?.toInt() ?: 0, errors[0].message)
                            } ?: LoginException(SERVER_ERROR_CODE, SERVER_ERROR_MESSAGE)
                        } catch (e: Exception) {
                            Log.e("TokenService", "Error while parsing error ", e)
                            LoginException(SERVER_ERROR_CODE, SERVER_ERROR_MESSAGE)
                        }
                    }
                    // The type argument keeps the chain typed as AccessTokenResponse, so the
                    // flatMap below still gets the raw response.
                    Single.error<AccessTokenResponse>(loginException)
                }
                .flatMap {
                    // This runs after onErrorResumeNext, so a null field rejected by !! here fails
                    // with a NullPointerException, not a LoginException.
                    val permissions = mutableListOf<Permission>()
                    // A null permissions list gives an empty list, and each entry must carry both
                    // a code and a value.
                    it.permissions?.forEach {
                        permissions.add(Permission(it.permissionCode!!, it.permissionValue!!))
                    }
                    Single.just(AccessToken(it.accessToken!!, permissions.toList(), it.expiresIn.toLong(), it.isDomainUser, it.isTncAccepted, it.originCustomerId))
                }
    }
}
