package assettype.domain

import app.melnerix.domain.datamodel.ScannedAsset
import io.reactivex.Single

/**
 * AssetTypeUseCases -- use cases related to getting an asset type and info.
 */
interface AssetTypeUseCase {

    /**
     * Retrieves the type and info for an asset.
     *
     * @param scancode identifier for the asset to retrieve, result will be one of the [ScannedAsset] types
     * @return Single with [ScannedAsset] with complete details of asset type, name, model, etc.
     */
    fun getAssetType(scancode: String): Single<ScannedAsset>

}
