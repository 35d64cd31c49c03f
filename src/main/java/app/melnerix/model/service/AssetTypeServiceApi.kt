/*
 * Declares the service contract for an asynchronous asset type lookup by scan code.
 */
package app.melnerix.model.service

import melnerix.datamodel.AssetTypeResponse
import io.reactivex.Single

interface AssetTypeServiceApi {

    fun getAssetType(scanCode: String):Single<AssetTypeResponse>

}
