/*
 * Declares one deferred operation that clears provided-model records.
 */
package app.model.storage.dao

import io.reactivex.Completable

interface ProvidedModelDaoContract {
    fun clear(): Completable
}
