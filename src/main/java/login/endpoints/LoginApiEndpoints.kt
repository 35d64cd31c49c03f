/*
 * Mutable holder for the login URLs, endpoint, redirection address and auto-login cookie key.
 */
package login.endpoints

data class LoginApiEndpoints(
    var isDebugOn: Boolean = false,
    var loginUrl: String,
    var passwordChangeUrl: String,
    var loginEndPoint: String,
    var loginRedirectionUrl: String,
    var autoLoginCookieKey: String
)
