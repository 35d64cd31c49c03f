/*
 * Turns any HTTP 401 response into a TokenException, closing the response first so its resources
 * are released. Every other status passes through unchanged.
 */
package app.network.interceptor

import app.exceptions.TokenException
import okhttp3.Interceptor
import okhttp3.Response

class TokenFailureInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if(response.code == 401) {
            response.close()
            throw TokenException("Token failed!!")
        } else {
            return response
        }
    }
}
