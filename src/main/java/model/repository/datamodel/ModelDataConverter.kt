/*
 * Turns service responses and stored record lists into ModelItems, and provided-model responses
 * into VendorModels. Each source entry becomes one item carrying only its model name, while the
 * counts go into totalRecords. The per-entry mapping is done by extension functions declared
 * inside the class, so they can only be called within its scope.
 */
package model.repository.datamodel

import app.model.service.datamodel.AssetModelResponse
import app.model.service.datamodel.ModelResponse
import app.model.service.datamodel.ProvidedModelsResponse
import modeldata.records.ModelRecordList
import com.am.shared.modeldata.model.storage.record.ModelRecord

open class ModelDataConverter {
    /**
     * A null response list yields an empty modelItemList, while totalRecords is still read from
     * the response.
     */
    fun toModelItemsFromResponse(assetModelResponse: AssetModelResponse): ModelItems {
        val models = ArrayList<ModelItem>()
        assetModelResponse.response?.forEach {
            models.add(it.toModelItem())
        }
        return ModelItems(
                modelItemList = models.toList(),
                totalRecords = assetModelResponse.totalRecords
        )
    }

    fun toModelItems(models: ModelRecordList): ModelItems {
        return ModelItems(
                modelItemList = models.modelList.toModelItemList(),
                totalRecords = models.startIndex
        )
    }

    /**
     * Keeps the records' order; an empty iterable gives an empty list.
     */
    fun Iterable<ModelRecord>.toModelItemList(): List<ModelItem> {
        val modelItems = ArrayList<ModelItem>()
        forEach {
            modelItems.add(it.toModelItem())
        }
        return modelItems.toList()
    }

    /**
     * A null productItems gives an empty list; totalRecords is copied from the response.
     */
    fun toLandaliaModels(response: ProvidedModelsResponse): VendorModels = VendorModels(
            productItems = response.productItems.orEmpty().map { VendorModel(it.model, it.rangeId) },
            totalRecords = response.totalRecords
    )

    /**
     * Only the name is carried over; this public overload and the private ModelRecord one are
     * chosen by receiver type.
     */
    fun ModelResponse.toModelItem(): ModelItem = ModelItem(model)

    private fun ModelRecord.toModelItem(): ModelItem = ModelItem(modelName)
}
