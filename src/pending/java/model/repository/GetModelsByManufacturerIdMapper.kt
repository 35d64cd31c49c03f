package model.repository

import modeldata.records.ModelRecordList
import z.b.b0.g

/**
 * Converts the stored model records loaded for a manufacturer into model items.
 */
internal class GetModelsByManufacturerIdMapper<T, R> internal constructor(internal val parent: ManufacturerModelsScope) : g<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun a(it: T): R {
        // The cast throws ClassCastException if the upstream value is not a ModelRecordList.
        val storageModels = it as ModelRecordList
        return parent.repository.toModelItems(storageModels) as R
    }
}
