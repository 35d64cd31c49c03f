package app.asset.filter.repository

import app.asset.filter.api.AssetFilterSource
import app.asset.filterattribute.model.AssetFilterAttributeModel
import app.asset.filterattribute.model.AssetFilterAttributeStatusModel
import app.assetfilter.model.AssetFilterAttributeStatusResponse
import io.reactivex.Single

/**
 * The filter values of the asset list, fetched for the given filters (and, for a positive asset
 * id, that storage asset's children) and copied list for list into the domain model; an absent
 * response gives a model with every list null.
 */
class AssetFilterAttributesRepositoryImpl(
    private val assetFilterSource: AssetFilterSource
) : AssetFilterAttributesRepository {

    override fun getFilterAttributes(attrValues: List<String>, userId: Int): Single<AssetFilterAttributeModel> =
        assetFilterSource.fetchAssets(attrValues, userId).map { responses ->
            val response = responses.response
            AssetFilterAttributeModel(
                response?.groupName,
                response?.manufacturerName,
                response?.model,
                response?.scanCodeType.toStatusModels(),
                response?.status.toStatusModels(),
                response?.assetTypes.toStatusModels(),
                response?.currentLocation,
                response?.currentLocationManager,
                response?.responsibleWorker,
                response?.inventoryWorker,
                response?.labels,
                response?.smartTagStatus.toStatusModels()
            )
        }

    private fun List<AssetFilterAttributeStatusResponse>?.toStatusModels(): List<AssetFilterAttributeStatusModel>? =
        this?.map { AssetFilterAttributeStatusModel(it.code, it.value) }
}
