package assetgroup.domain

import app.assetgroup.datamodel2.AddAssetGroup
import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.service.AddAssetGroupResponse
import z.b.t

/**
 * Write side: updates return z.b.b, additions return an AddAssetGroupResponse wrapped in t.
 */
interface AssetGroupWriter {
    fun updateAssetGroup(assetGroup: AssetGroup): z.b.b
    fun addAssetGroup(addAssetGroup: AddAssetGroup): t<AddAssetGroupResponse>
}
