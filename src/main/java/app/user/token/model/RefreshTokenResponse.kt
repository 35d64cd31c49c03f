/*
 * Holds a refreshed access token and its expiry as decoded by Gson, with equality and hashing over
 * both fields.
 */
package app.user.token.model

import com.google.gson.annotations.SerializedName

class RefreshTokenResponse {

    @SerializedName("access_token")
    var accessToken: String? = null
        private set

    @SerializedName("expires_in")
    var expiresIn: Int = 0
        private set

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is RefreshTokenResponse -> false
            accessToken != other.accessToken -> false
            expiresIn != other.expiresIn -> false
            else -> true
        }

    override fun hashCode(): Int {
        var result = accessToken?.hashCode() ?: 0
        // expiresIn is added as is, so a null token with expiresIn 3600 hashes to 3600, and a
        // missing expires_in leaves it at 0.
        result = 31 * result + expiresIn
        return result
    }

    override fun toString(): String = """RefreshTokenResponse(accessToken=$accessToken, expiresInSeconds=$expiresIn)"""
}
