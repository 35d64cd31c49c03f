/*
 * Turns a failed Retrofit HTTP call into an exception that carries the server's error list, parsed
 * with Gson from the error body; any other throwable is returned unchanged.
 */
package app.network.exception

import app.network.model.ApiError
import com.google.gson.Gson
import retrofit2.HttpException

class GenericApiException(@Transient val apiErrorList: ApiError) : Exception() {

    companion object {
        fun parseError(throwable: Throwable): Throwable {
            var exception = throwable
            try {
                if (throwable is HttpException) {
                    // If response or errorBody is null, or the JSON fails to parse, the catch
                    // leaves the original throwable as the result.
                    val errorList = Gson().fromJson(throwable.response()!!.errorBody()!!.string(), ApiError::class.java)
                    exception = GenericApiException(errorList)
                }
            } catch (e: Exception) {
                e.message
            }

            return exception
        }
    }
}
