/*
 * Interface for trading an authorization code and state for an access token, and for refreshing
 * that token.
 */
package app.user.token

import app.user.model.AccessToken
import app.user.model.RefreshToken
import io.reactivex.Single

interface TokenProvider {
    fun refreshAccessToken(accessToken: String): Single<RefreshToken>

    fun fetchAccessToken(authCode: String, state: String): Single<AccessToken>
}
