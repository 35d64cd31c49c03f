/*
 * Maps a failed call to add-asset error keys through the ErrorMapper.
 */
package app.assetgroup.service

import app.network.ErrorMapper

class AssetGroupErrorHandling(private val microServiceProvider: ErrorMapper) {

    private val addAssetPrefix = "add_asset_"

    // Every microservice error code, prefixed with the add-asset key prefix.
    fun handleMicroServiceError(throwable: Throwable): MutableSet<String> {
        val errorCodeSet = mutableSetOf<String>()
        // A null response or error list gives an empty set, duplicate codes collapse, and code 42
        // becomes add_asset_42.
        microServiceProvider.getErrorResponse(throwable)?.errors?.forEach {
            errorCodeSet.add(String.format("%s%s", addAssetPrefix, it.code.toString()))
        }
        return errorCodeSet
    }
}
