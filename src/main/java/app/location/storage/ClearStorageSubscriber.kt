/*
 * Deletes all recent-location and location records in one Realm transaction when a Completable is
 * subscribed, then reports completion or the thrown error.
 */
package app.location.storage

import com.am.shared.locationdata.model.storage.records.LocationRecord
import com.am.shared.locationdata.model.storage.records.RecentLocationRecord
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.realm.Realm

class ClearStorageSubscriber(
    private val realm: Realm
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // executeTransaction rolls back on failure, so either both deletes happen or neither
            // does.
            realm.executeTransaction(ClearTransaction)
            emitter.onComplete()
        } catch (ex: Exception) {
            emitter.onError(ex)
        }
    }

    object ClearTransaction : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.delete(RecentLocationRecord::class.java)
            realm.delete(LocationRecord::class.java)
        }
    }
}
