/*
 * Converts paged and searched asset lists from the use case into presentation list items. Both
 * public methods forward to the use case and map the result through toViewModel. That mapping
 * formats delivery dates, joins manufacturer and model into one label, and picks the image URL by
 * assetTemplateExist.
 */
package quabenia.presentation.viewmodel

import app.asset.datamodel.AssetItem
import app.asset.datamodel.LandaliaAssetsItem as ToolAssetsItem
import app.extensions.formatDate
import app.feature.quabenia.domain.BrandAssetListUseCase as ToolAssetListUseCase
import asset.datamodel.LandaliaAssets as ToolAssets
import io.reactivex.Single

class BrandAssetListViewModel(private val brandAssetListInteractor: ToolAssetListUseCase)
    : ToolAssetListProvider {

    /**
     * searchOption and searchParam are passed through unchanged. Errors from the use case reach
     * the subscriber.
     */
    override fun searchLandaliaAssets(searchOption: Int, searchParam: String): Single<ToolAssetsItem> {
        return brandAssetListInteractor.searchLandaliaAssets(searchOption, searchParam)
                .map { assets ->
                    assets.toViewModel()
                }
    }

    override fun getLandaliaAssets(page: Int): Single<ToolAssetsItem> {
        return brandAssetListInteractor.getLandaliaAssets(page)
                .map { assets ->
                    assets.toViewModel()
                }
    }

    /**
     * totalRecords is copied as is and is not recomputed from the mapped list size.
     */
    private fun ToolAssets.toViewModel(): ToolAssetsItem {
        return ToolAssetsItem(brandAssetList.map { item ->
            AssetItem(item.toolId, item.serialNumber, item.scanCode,
                    item.deliveryDate?.let { it.formatDate() },
                    generateManufacturerAndModelDisplay(item.manufacturer, item.model),
                    item.assetTemplateExist,
                    item.templateId,
                    if (item.assetTemplateExist) item.templateImageUrl else item.pdpImageUrl)
        }, totalRecords)
    }

    /**
     * Examples: ("Maker", "X1") gives "Maker X1", ("Maker", null) gives "Maker", (null, "X1")
     * gives "X1", and two nulls give an empty string.
     */
    private fun generateManufacturerAndModelDisplay(manufacturer: String?, model: String?): String {
        return StringBuilder().apply {
            manufacturer?.also {
                append(it)
                // The separating space is added only when both values are present.
                model?.also { append(" ") }
            }
            model?.also { append(it) }
        }.toString()
    }
}
