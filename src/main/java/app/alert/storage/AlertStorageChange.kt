/*
 * Provides a Realm migration step for alert storage. When migrating from schema version 2, migrate
 * adds the AlertAssetSyncFailedRecord table to the dynamic schema. buildCompletable returns a
 * Completable that deletes every AlertAssetSyncFailedRecord row inside a single transaction. It
 * signals completion on success and passes any exception to the subscriber as an error.
 */
package app.alert.storage

import app.storage.RealmMigrationStep
import com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm

class AlertStorageChange : RealmMigrationStep {
    /**
     * Nothing is deleted until the Completable is subscribed, and each subscription runs the
     * deletion again.
     */
    override fun buildCompletable(db: Realm): Completable {
        return Completable.create(ClearStorageEmitter(db))
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // If the realm has no schema, the migration does nothing.
        val schema = realm.schema ?: return

        // Only a migration that starts exactly at version 2 creates the table; any other starting
        // version skips it.
        if (oldVersion == 2L) {
            //IMPORTANT: Always use model class PrimaryKeys etc. when updating Realm schema version!!!!!!!
            schema.create(AlertAssetSyncFailedRecord::class.simpleName)
                ?.addField("assetName", String::class.java)
                ?.addField("model", String::class.java)
                ?.addField("manufacturer", String::class.java)
                ?.addField("scanCode", String::class.java)
                ?.addField("inventoryNumber", String::class.java)
                ?.addField("assetData", String::class.java)
                ?.addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY)
        }
    }

    class ClearStorageEmitter(private val realm: Realm) : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            // A failing transaction is rolled back by executeTransaction, and its exception
            // reaches the subscriber through onError rather than being thrown.
            try {
                realm.executeTransaction(ClearStorageTransaction)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        private object ClearStorageTransaction : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.delete(AlertAssetSyncFailedRecord::class.java)
            }
        }
    }
}
