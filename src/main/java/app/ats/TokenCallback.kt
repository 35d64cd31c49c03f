/*
 * Receives a token string from the token provider.
 */
package app.ats

interface TokenCallback {

    fun onToken(token: String)
}
