/*
 * Implements the storage interface by delegating to two DAO contracts. Saving and searching use
 * only the model DAO. Clearing empties the model DAO first and then the provided-model DAO.
 */
package app.model.storage

import app.model.storage.dao.ModelDaoContract
import app.model.storage.dao.ProvidedModelDaoContract
import modeldata.records.ModelRecordList
import com.am.shared.modeldata.model.storage.record.ModelRecord
import io.reactivex.Completable
import io.reactivex.Single

class AssetModelStorage(
    private val modelDaoContract: ModelDaoContract,
    private val providedModelDaoContract: ProvidedModelDaoContract
): ModelStorage {
    override fun saveAll(modelRecords: List<ModelRecord>) =
        modelDaoContract.saveAllModel(modelRecords)


    override fun clear(): Completable {
        // andThen subscribes to the provided-model clear only after the model clear completes, so
        // a failure in the first skips the second.
        return modelDaoContract.clear().andThen(providedModelDaoContract.clear())
    }

    override fun searchModels(
        query: String,
        limit: Int,
        offset: Int
    ): Single<ModelRecordList> {
        return modelDaoContract.getAllModel(query, limit, offset)
    }
}
