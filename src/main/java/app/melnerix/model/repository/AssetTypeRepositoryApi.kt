/*
 * Declares the repository contract: an asynchronous asset type lookup by scan code.
 */
package app.melnerix.model.repository

import melnerix.datamodel.AssetTypeResponse
import io.reactivex.Single

interface AssetTypeRepositoryApi {

    fun getAssetType(scanCode: String):Single<AssetTypeResponse>

}
