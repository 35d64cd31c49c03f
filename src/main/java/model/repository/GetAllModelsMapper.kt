package model.repository

import modeldata.records.ModelRecordList
import io.reactivex.functions.Function

/**
 * Converts the stored model records loaded by getAllModels into model items.
 */
internal class GetAllModelsMapper<T : Any, R : Any> internal constructor(internal val parent: AssetModelRepository) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: T): R {
        // The cast throws ClassCastException if the upstream value is not a ModelRecordList.
        val storageModels = it as ModelRecordList
        return parent.toModelItems(storageModels) as R
    }
}
