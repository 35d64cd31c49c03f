/*
 * Fetches filter attributes from AssetFilterSource and builds an AssetFilterAttributeModel in the
 * Single's map step. Plain fields pass through unchanged, while the four status-style lists go
 * through a private extension that never returns null.
 */
package app.asset.filter.repository

import app.asset.filter.api.AssetFilterSource
import app.assetfilter.model.AssetFilterAttributeStatusResponse
import app.asset.filterattribute.model.AssetFilterAttributeModel
import app.asset.filterattribute.model.AssetFilterAttributeStatusModel
import io.reactivex.Single

class AssetFiltersRepository(private val assetFilterServiceContract: AssetFilterSource) :
    AssetFilterAttributesRepository {

    override fun getFilterAttributes(attrValues: List<String>, userId: Int): Single<AssetFilterAttributeModel> {
        // Errors from fetchAssets pass through the Single; only a successful response reaches the
        // mapping.
        return assetFilterServiceContract.fetchAssets(attrValues, userId)
            .map { response ->
                val value = response.response.run {
                    AssetFilterAttributeModel(
                        groupName,
                        manufacturerName,
                        model,
                        scanCodeType.toAttributeModels(),
                        status.toAttributeModels(),
                        assetTypes.toAttributeModels(),
                        currentLocation,
                        currentLocationManager,
                        responsibleWorker,
                        inventoryWorker,
                        labels,
                        smartTagStatus.toAttributeModels()
                    )
                }
                value
            }
    }

    private fun List<AssetFilterAttributeStatusResponse?>?.toAttributeModels(): ArrayList<AssetFilterAttributeStatusModel> {
        val resultList = arrayListOf<AssetFilterAttributeStatusModel>()

        // A null or empty list skips the loop and yields an empty list, not null.
        if (this != null && this.isNotEmpty()) {
            this.forEach {
                // A null element still adds a model with null code and value, so a three-item
                // input always gives three outputs.
                val code = it?.code
                val value = it?.value
                val model = AssetFilterAttributeStatusModel(
                    code, value
                )
                resultList.add(model)
            }
        }
        return resultList
    }
}
