/*
 * Performs the repository's asset type lookup by passing the scan code straight to the service and
 * returning its Single unchanged.
 */
package app.melnerix.model.repository

import app.melnerix.model.service.AssetTypeServiceApi
import melnerix.datamodel.AssetTypeResponse
import io.reactivex.Single

class AssetTypeRepository(private val assetTypeService: AssetTypeServiceApi) : AssetTypeRepositoryApi {

    override fun getAssetType(scanCode: String):Single<AssetTypeResponse> = assetTypeService.getAssetType(scanCode)

}
