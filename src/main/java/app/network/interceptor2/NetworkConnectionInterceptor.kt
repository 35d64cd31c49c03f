/*
 * OkHttp interceptor that checks connectivity before every request. When the provider reports a
 * connection, the request goes down the chain. Otherwise it fails at once with a localized
 * no-network exception, and no request is sent.
 */
package app.network.interceptor2

import android.content.Context
import app.exceptions.NoNetworkConnectivityException
import com.landalia.mobile.ontrack3.R
import network.connectivity.ConnectivityProvider
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor constructor(private val networkConnectivityProvider: ConnectivityProvider,
                                                private val context: Context) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Checked per call, so a connection lost between requests is caught on the next one.
        if (networkConnectivityProvider.isConnected()) {
            return chain.proceed(chain.request())
        } else {
            throw NoNetworkConnectivityException(context.getString(R.string.error_msg_no_network))
        }
    }
}
