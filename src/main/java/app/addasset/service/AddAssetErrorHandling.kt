/*
 * Turns a failed add-asset call into either a passed-through error or a successful
 * AddAssetResponse that carries per-field validation messages. App-internal exceptions, and
 * throwables the ErrorMapper cannot turn into an error list, are re-emitted unchanged.
 */
package app.addasset.service

import app.addasset.response.AddAssetResponse
import app.assets.errors.ValidationError
import app.extensions.isAppInternalException
import app.network.ErrorMapper
import io.reactivex.Single

class AddAssetErrorHandling(private val microServiceProvider: ErrorMapper) {

    /**
     * Joined to each server error code to form the ValidationError key. For example, code "name"
     * is looked up as "add_asset_name".
     */
    private val errorKeyPrefix = "add_asset_"

    fun parseError(
        throwable: Throwable
    ): Single<AddAssetResponse> {
        if (throwable.isAppInternalException()) {
            return Single.error(throwable)
        }
        // A null result from mapError, or a null errorList, ends here with the original throwable.
        val errorList = microServiceProvider.mapError(throwable)?.errorList ?: kotlin.run {
            return Single.error(throwable)
        }
        // Error codes without a matching ValidationError are skipped
        return errorList.mapNotNull { error ->
            ValidationError.fromKey(errorKeyPrefix + error.code)?.let { key -> key to (error.message ?: "") }
        }.toMap().let {
            // If two codes map to the same ValidationError, toMap keeps the later message.
            AddAssetResponse(errors = it)
        }.let {
            Single.just(it)
        }
    }

}
