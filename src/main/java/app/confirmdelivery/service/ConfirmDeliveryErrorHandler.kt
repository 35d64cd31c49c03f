/*
 * Turns a failed delivery confirmation into a Completable error. Server error payloads become a
 * ConfirmDeliveryException keyed by numeric code; anything else re-emits the original throwable.
 */
package app.confirmdelivery.service

import app.delivery.exception.ConfirmDeliveryException
import app.extensions.isAppInternalException
import app.network.ErrorMapper
import io.reactivex.Completable

internal class ConfirmDeliveryErrorHandler(private val microServiceProvider: ErrorMapper) {

    fun parseError(throwable: Throwable): Completable {
        if (throwable.isAppInternalException()) {
            return Completable.error(throwable)
        }
        // A null result or a null errors list falls through to rethrowing the original, while an
        // empty list still yields an exception with an empty map.
        microServiceProvider.mapError(throwable)?.errors?.let { errors ->
            // errors whose code is not a number are left out
            val errorsMap: MutableMap<Int, String> = mutableMapOf()
            errors.forEach { errorMessage ->
                val errorCode = errorMessage.code?.toIntOrNull()
                if (errorCode != null) {
                    // A repeated code keeps its last message, and a null message becomes an empty
                    // string.
                    errorsMap[errorCode] = errorMessage.message ?: ""
                }
            }
            return Completable.error(ConfirmDeliveryException(errorsMap))
        }
        return Completable.error(throwable)
    }

}
