package quabenia.presentation.viewmodel

import app.asset.datamodel.AssetItem
import app.asset.datamodel.ToolAssetsItem
import app.extensions.formatDate
import app.feature.toolasset.domain.ToolAssetListUseCase
import asset.datamodel.ToolAssets
import io.reactivex.Single

class QuabeNiaListViewModel(private val quabeNiaListInteractor: ToolAssetListUseCase)
    : ToolAssetListProvider {

    override fun searchLandaliaAssets(searchOption: Int, searchParam: String): Single<ToolAssetsItem> {
        return quabeNiaListInteractor.searchToolAssets(searchOption, searchParam)
                .map { assets ->
                    assets.toViewModel()
                }
    }

    override fun getLandaliaAssets(page: Int): Single<ToolAssetsItem> {
        return quabeNiaListInteractor.getToolAssets(page)
                .map { assets ->
                    assets.toViewModel()
                }
    }

    /**
     * The delivery date is formatted only when present. The image follows the same template-or-PDP
     * rule as the detail, and totalRecords passes through unchanged.
     */
    private fun ToolAssets.toViewModel(): ToolAssetsItem {
        return ToolAssetsItem(assetList.map { item ->
            AssetItem(item.toolId, item.serialNumber, item.scanCode,
                    item.deliveryDate?.let { formatDate(it) },
                    generateManufacturerAndModelDisplay(item.manufacturer, item.model),
                    item.assetTemplateExist,
                    item.templateId,
                    if (item.assetTemplateExist) item.templateImageUrl else item.pdpImageUrl)
        }, totalRecords)
    }

    /**
     * Examples: ("A", "B") gives "A B", ("A", null) gives "A", (null, "B") gives "B", and both
     * null gives an empty string.
     */
    private fun generateManufacturerAndModelDisplay(manufacturer: String?, model: String?): String {
        return StringBuilder().apply {
            manufacturer?.also {
                append(it)
                // The separator is added only when both parts exist, so there is never a stray
                // space.
                model?.also { append(" ") }
            }
            model?.also { append(it) }
        }.toString()
    }
}
