package app.network

import app.network.model.ApiError
import com.app.core.network.MicroServiceProviderContract

/**
 * Creates the Retrofit services of one micro service and reads the error body of its failed calls.
 */
interface ErrorMapper : MicroServiceProviderContract {
    fun <T> create(service: Class<T>): T

    /**
     * The parsed error body of a failed call, or null when the throwable carries none.
     */
    fun mapError(throwable: Throwable): ApiError?

    fun getErrorResponse(throwable: Throwable): ApiError?
}
