/*
 * OkHttp interceptor that turns failure status codes into app exceptions after the call returns:
 * any 5xx becomes ApiException, 401 becomes TokenException and 403 becomes
 * NoClientPermissionException, each with a localized message. Every other code, such as 200 or
 * 404, passes the response back to the caller.
 */
package app.network.interceptor2

import android.content.Context
import app.exceptions.ApiException
import app.exceptions.NoClientPermissionException
import app.exceptions.TokenException
import com.landalia.mobile.ontrack3.R
import okhttp3.Interceptor
import okhttp3.Response

class NetworkResponseErrorHandlerInterceptor constructor(private val context: Context) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val responseCode = response.code
        if (responseCode in 500..599) {
            // The caller never receives this response, so its body is closed before throwing.
            response.close()
            throw ApiException(context.getString(R.string.error_msg_service_failure))
        } else {
            // Only the two codes that throw below are closed here, while a 404 keeps its body open
            // for the caller.
            if (responseCode == 401 || responseCode == 403) response.close()
            when (responseCode) {
                401 -> throw TokenException(context.getString(R.string.error_msg_client_failure))
                403 -> throw NoClientPermissionException(context.getString(R.string.error_msg_client_permission_failure))
                else -> return response
            }
        }
    }
}
