/*
 * Holds a refresh token string with its expiry value, both read-only.
 */
package app.user.model

data class RefreshToken(
    val token: String,
    val validUntil: Long,
)
