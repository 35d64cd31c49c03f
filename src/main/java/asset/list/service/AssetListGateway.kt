/*
 * Declares the asset list lookups: a plain list, a child list and a text search, each taking
 * paging and parent settings plus optional department ids and emitting one AssetsModel.
 */
package asset.list.service

import app.assetlist.model.AssetParameterItem
import app.assetlist.model.AssetsModel
import io.reactivex.Single

interface AssetListGateway {

    fun getAssets(assetParameterItem: AssetParameterItem, selectedDepartmentIds: List<String>?): Single<AssetsModel>

    fun getChildAssets(assetParameterItem: AssetParameterItem, selectedDepartmentIds: List<String>?): Single<AssetsModel>

    fun searchAssets(assetParameterItem: AssetParameterItem, searchParam: String,
                     selectedDepartmentIds: List<String>?): Single<AssetsModel>
}
