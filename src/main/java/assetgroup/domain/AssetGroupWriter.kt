package assetgroup.domain

import app.assetgroup.datamodel2.AddAssetGroup
import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.datamodel3.AddAssetGroupResponse
import io.reactivex.Single

/**
 * Write side: updates return io.reactivex.Completable, additions return an AddAssetGroupResponse wrapped in t.
 */
interface AssetGroupWriter {
    fun updateAssetGroup(assetGroup: AssetGroup): io.reactivex.Completable
    fun addAssetGroup(addAssetGroup: AddAssetGroup): Single<AddAssetGroupResponse>
}
