/*
 * Realm migration step that runs a schema change and a data purge. migrate is used when the old
 * schema version is 2. It swaps the old class for two record classes. buildCompletable wraps a
 * transaction that empties both record tables, and reports the result through a Completable.
 */
package app.manufacturer.storage

import app.storage.RealmMigrationStep
import com.am.shared.manufacturer.model.storage.record.ManufacturerRecord
import com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord
import io.reactivex.Completable
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm

/**
 * Migration step to remove all previously saved data for manufacturer storage.
 */
class ManufacturerStorageChange : RealmMigrationStep {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // A null schema ends the step without changes.
        val schema = realm.schema ?: return
        // Only an upgrade from version 2 changes the schema; for example oldVersion 3 returns
        // here, and newVersion is not read.
        if (oldVersion != 2L) return

        // Drops the old ManufacturerModel class and recreates the manufacturer record classes.
        schema.remove("ManufacturerModel")
        // The safe calls mean that if create returns null, the field additions for that class are
        // skipped.
        schema
            .create(RecentManufacturerRecord::class.simpleName)
            ?.addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
            ?.addField("manufacturerName", String::class.java)
            ?.addField("timeStamp", Long::class.java)

        schema
            .create(ManufacturerRecord::class.simpleName)
            ?.addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
            ?.addField("manufacturerName", String::class.java)
    }

    override fun buildCompletable(realm: Realm): Completable {
        return Completable.create { emitter ->
            try {
                // If the transaction throws, Realm cancels it and rethrows, so the catch block
                // below sends the exception to the subscriber instead of completing.
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.delete(ManufacturerRecord::class.java)
                    transactionRealm.delete(RecentManufacturerRecord::class.java)
                }
                emitter.onComplete()
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }
    }
}
