/*
 * OkHttp interceptor that adds a Basic Authorization header and a JSON Content-Type to each
 * outgoing request before passing it down the chain.
 */
package app.mellaza.interceptor

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.nio.charset.StandardCharsets

class BasicAuthInterceptor(usrName: String, pwd: String) : Interceptor {
    /**
     * Encoded once per instance with ISO-8859-1, so every request reuses the same header string.
     */
    private val authorizationHeader = Credentials.basic(usrName, pwd, StandardCharsets.ISO_8859_1)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val requestBuilder = originalRequest.newBuilder().header("Authorization", authorizationHeader)
        requestBuilder.build()
        requestBuilder.header("Content-Type", "application/json")
        return chain.proceed(requestBuilder.build())
    }
}
