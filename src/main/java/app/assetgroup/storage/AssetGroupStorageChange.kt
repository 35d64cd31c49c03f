/*
 * Upgrades and clears the Realm storage for asset groups. When migrating from schema version 2, it
 * creates the item and recent-group record classes with their fields. buildCompletable wraps a
 * transaction that deletes every row of both classes in an RxJava Completable, which completes on
 * success or passes the thrown exception to onError.
 */
package app.assetgroup.storage

import app.storage.RealmMigrationStep
import com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord
import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.CompletableOnSubscribe

class AssetGroupStorageChange: RealmMigrationStep {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // With no schema, the step returns without changing anything.
        val schema = realm.schema ?: return
        // Only an old version of exactly 2 creates the classes; a migration from any other version
        // leaves the schema as it is.
        if (oldVersion == 2.toLong()) {
            // Each ?. skips the remaining addField calls if the previous step yields null; groupId
            // is the primary key and serialNo is indexed.
            schema.create(AssetGroupItemRecord::class.simpleName)
                    ?.addField("serialNo", Long::class.javaPrimitiveType, FieldAttribute.INDEXED)
                    ?.addField("groupId", Int::class.javaObjectType, FieldAttribute.PRIMARY_KEY)
                    ?.addField("groupName", String::class.java)
                    ?.addField("parentId", Int::class.javaObjectType)

            schema.create(RecentAssetGroupRecord::class.simpleName)
                    ?.addField("groupId", Int::class.javaObjectType, FieldAttribute.PRIMARY_KEY)
                    ?.addField("assetGroupTimeStamp", Long::class.javaPrimitiveType)
                    ?.addField("groupName", String::class.java)
                    ?.addField("parentId", Int::class.javaObjectType)
                    ?.addField("isParent", Boolean::class.javaObjectType)
        }
    }

    override fun buildCompletable(realm: Realm): io.reactivex.Completable {
        // The deletion runs again on every subscription rather than once when the Completable is
        // built.
        return CompletableCreate(CompletableOnSubscribe { emitter ->
            try {
                realm.executeTransaction(ClearStorageTransaction)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })
    }

    private object ClearStorageTransaction: Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.delete(AssetGroupItemRecord::class.java)
            realm.delete(RecentAssetGroupRecord::class.java)
        }
    }
}
