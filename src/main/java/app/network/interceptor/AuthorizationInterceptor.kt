/*
 * OkHttp interceptor that attaches a bearer Authorization header to every outgoing request. The
 * value is taken from the user provider's refreshToken, and a TokenException is thrown instead of
 * sending when no token is available.
 */
package app.network.interceptor

import h.b.c.a0.provider.UserProviderApi
import app.exceptions.TokenException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationInterceptor(private val userProvider: UserProviderApi) : Interceptor {
    private val authHeaderName = "Authorization"
    private val authValueFormat = "Bearer %s"
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        return request.newBuilder()
            .apply {
                // The token is read on every request, so a changed value applies from the next
                // call. A token "abc" becomes the header value "Bearer abc".
                val token_ = userProvider.refreshToken
                // A null or empty token throws before chain.proceed, so the request never reaches
                // the network. addHeader appends rather than replaces any existing Authorization
                // header.
                if (!token_.isNullOrEmpty()) {
                    this.addHeader(
                        authHeaderName,
                        String.format(authValueFormat, token_)
                    )
                } else throw TokenException("No Token Found")
            }
            .build()
            .let { modifiedRequest ->
                chain.proceed(modifiedRequest)
            }
    }
}
