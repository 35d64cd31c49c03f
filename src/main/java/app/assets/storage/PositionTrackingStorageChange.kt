package app.assets.storage

import app.storage.RealmMigrationStep
import com.am.shared.ats.model.storage.records.LanviMexRecord
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmSchema

/**
 * Deletes all LanviMexRecord rows in one transaction, then completes. Any exception is passed
 * to onError.
 */
internal class ClearStorage(private val realm: Realm) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            realm.executeTransaction(ClearTransaction)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    private object ClearTransaction : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.delete(LanviMexRecord::class.java)
        }
    }
}

/**
 * Its completable wipes the stored tracking records. Its migration adds their table.
 */
class PositionTrackingStorageChange : RealmMigrationStep {

    override fun buildCompletable(realm: Realm): Completable {
        return Completable.create(ClearStorage(realm))
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema: RealmSchema? = realm.schema

        // A null schema, or any oldVersion other than 2, changes nothing.
        if (schema != null) {
            // Upgrading from version 2 creates the asset tracking record table
            if (oldVersion == 2L) {
                // Field names come from the Kotlin property names, so they stay aligned with
                // LanviMexRecord. Id is the primary key.
                schema.create(LanviMexRecord::class.simpleName)
                    ?.addField(LanviMexRecord::id.name, Int::class.java, FieldAttribute.PRIMARY_KEY)
                    ?.addField(LanviMexRecord::positionTrackingUserPermission.name, String::class.java)
                    ?.addField(LanviMexRecord::positionTrackingEnabled.name, Boolean::class.java)
            }
        }
    }
}
