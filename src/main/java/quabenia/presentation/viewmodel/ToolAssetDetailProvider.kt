/*
 * Contract for loading one asset's detail item, optionally combined with template data.
 */
package quabenia.presentation.viewmodel

import app.asset.datamodel.AssetDetailItem
import io.reactivex.Single

interface ToolAssetDetailProvider {
    fun getBrandAssetDetails(assetId: Int, templateId: Int): Single<AssetDetailItem>
}
