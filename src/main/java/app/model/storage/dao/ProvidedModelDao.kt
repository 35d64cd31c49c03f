/*
 * Deletes every LandaliaProvidedModelRecord from the Realm supplied by the storage provider. It
 * does this as a Completable that runs one transaction on subscribe and cancels the transaction if
 * deletion fails.
 */
package app.model.storage.dao

import app.storage.StorageProvider
import com.am.shared.modeldata.model.storage.record.LandaliaProvidedModelRecord
import io.reactivex.Completable
import io.realm.Realm

class ProvidedModelDao(private val storageDB: StorageProvider): ProvidedModelDaoContract {
    private val realm get() = storageDB.get() as Realm

    override fun clear(): Completable {
        return Completable.create { emitter ->
            val result = realm.where(LandaliaProvidedModelRecord::class.java)?.findAll()
            // One Realm reference for the whole transaction
            val realm = this.realm
            try {
                realm.beginTransaction()
                result?.deleteAllFromRealm()
                realm.commitTransaction()
                emitter.onComplete()
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    // Cancelling only while a transaction is open avoids a second error when
                    // beginTransaction itself threw.
                    realm.cancelTransaction()
                }
                emitter.onError(e)
            }
        }
    }
}
