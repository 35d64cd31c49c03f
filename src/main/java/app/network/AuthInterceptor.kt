package app.network

import okhttp3.Interceptor
import okhttp3.Response

/*Adds the access token as Authorization header to every request*/
internal class AuthInterceptor(private val accessToken: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequest = originalRequest.newBuilder().apply {
            // The token is sent as given, with no scheme prefix. addHeader keeps any Authorization
            // header the request already has.
            addHeader("Authorization", accessToken)
        }.build()
        return chain.proceed(newRequest)
    }
}
