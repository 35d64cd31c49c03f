/*
 * Realm migration step for add-asset storage. Migrating from schema version 2 creates the
 * AddAssetRecord class with a primary-key queueId, a JSON string field and an image byte array.
 * Its completable clears all such records in one transaction. Subscribing runs that deletion
 * synchronously, then signals completion or passes on the caught exception.
 */
package h.b.c.b.db

import app.storage.RealmMigrationStep
import com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

class AddAssetStorageChange : RealmMigrationStep {

    override fun buildCompletable(realm: Realm): Completable {
        return Completable.create(ClearStorageOnSubscribe(realm))
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val realmSchema: RealmSchema? = realm.schema
        // Any other old version, or a null schema, leaves the schema untouched, whatever
        // newVersion is.
        if (realmSchema != null && oldVersion == 2L) {
            // Adds the AddAssetRecord schema when upgrading from version 2
            val addAssetRecord: RealmObjectSchema? = realmSchema.create(AddAssetRecord::class.simpleName)
            if (addAssetRecord == null) {
                return
            }
            // addField returns the schema for chaining; each null check stops the later fields
            // from being added.
            val primaryKey: RealmObjectSchema? = addAssetRecord.addField("queueId", Long::class.java, FieldAttribute.PRIMARY_KEY)
            if (primaryKey == null) {
                return
            }
            val addField: RealmObjectSchema? = primaryKey.addField("addAssetServiceJson", String::class.java)
            if (addField != null) {
                addField.addField("offlineImageData", ByteArray::class.java)
            }
        }
    }

    private class ClearStorageOnSubscribe(private val realm: Realm) : CompletableOnSubscribe {

        override fun subscribe(emitter: CompletableEmitter) {
            try {
                // Any exception thrown by the transaction is sent to onError rather than escaping
                // subscribe.
                this.realm.executeTransaction(ClearStorageTransaction)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        // Removes every stored AddAssetRecord
        private object ClearStorageTransaction : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.delete(AddAssetRecord::class.java)
            }
        }
    }
}
