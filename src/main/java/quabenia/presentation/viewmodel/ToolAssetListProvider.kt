/*
 * Contract for fetching asset list items, either by search option and text or by page number.
 */
package quabenia.presentation.viewmodel

import app.asset.datamodel.LandaliaAssetsItem as ToolAssetsItem
import io.reactivex.Single

interface ToolAssetListProvider {
    fun searchLandaliaAssets(searchOption: Int, searchParam: String): Single<ToolAssetsItem>
    fun getLandaliaAssets(page: Int): Single<ToolAssetsItem>
}
