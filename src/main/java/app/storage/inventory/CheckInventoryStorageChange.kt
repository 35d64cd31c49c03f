/*
 * Upgrades and clears the check inventory storage in two separate ways. When subscribed,
 * buildCompletable deletes every session and asset record in a single Realm transaction and
 * reports any exception through the emitter. migrate works on a DynamicRealm during a schema
 * upgrade and acts only when upgrading from version 1. In that case it removes six old classes,
 * then creates the asset class before the session class, because the session's two list fields
 * link to the asset class.
 */
package app.storage.inventory

import app.storage.RealmMigrationStep
import com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord
import com.am.shared.ci.model.storage.records.CheckInventorySessionRecord
import io.reactivex.Completable
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm

class CheckInventoryStorageChange : RealmMigrationStep {

    override fun buildCompletable(realm: Realm): Completable {
        return Completable
            .create { emitter ->
                try {
                    // Both deletes commit together. If either one throws, Realm cancels the
                    // transaction and rethrows, and the catch below receives the exception.
                    realm.executeTransaction {
                        it.delete(CheckInventorySessionRecord::class.java)
                        it.delete(CheckInventoryAssetRecord::class.java)
                    }

                    emitter.onComplete()
                } catch (e: Exception) {
                    // Passing the failure to onError turns it into a terminal error event for
                    // subscribers instead of letting it escape the create block.
                    emitter.onError(e)
                }
            }
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // The schema is null-checked with ?.let, so when there is no schema the migration does
        // nothing.
        realm.schema
            ?.let { schema ->
                // Version 1 models are dropped and replaced by the asset and session records
                if (oldVersion == 1L) {
                    schema.remove("CheckInventoryRecord")
                    schema.remove("CheckInventoryAssetModelRecord")
                    schema.remove("CheckInventoryResponsibleEmployeeRecord")
                    schema.remove("CheckInventoryWorkerRecord")
                    schema.remove("CheckInventoryLocationRecord")
                    schema.remove("LocationRecord")

                    // The asset class must exist before the session class is built. schema.get
                    // below has to find it so the list fields can link to it.
                    schema.create(CheckInventoryAssetRecord::class.simpleName)
                        .addField(
                            "assetId",
                            Integer.TYPE,
                            FieldAttribute.PRIMARY_KEY,
                        )
                        .addField("manufacturerName", String::class.java)
                        .addField("modelName", String::class.java)
                        .addField("assetName", String::class.java)
                        .addField("scanCode", String::class.java)
                        .addField("inventoryNumber", String::class.java)
                        .addField("imageId", String::class.java)
                        .addField("imageUrl", String::class.java)
                        .addField("quantity", Integer.TYPE)
                        .addField("parentId", Integer.TYPE)
                        .setNullable("parentId", true)
                        .addField("totalChildCount", Integer.TYPE)
                        .setNullable("totalChildCount", true)
                        .addField("childCount", Integer.TYPE)
                        .setNullable("childCount", true)
                        .addField("assetType", String::class.java)
                        .addField("path", String::class.java)
                        .addField("currentLocationId", Integer.TYPE)
                        .addField("currentLocationName", String::class.java)
                        .addField("defaultLocationId", Integer.TYPE)
                        .addField("defaultLocationName", String::class.java)
                        .addField("responsibleEmployeeId", Integer.TYPE)
                        .addField("responsibleEmployeeName", String::class.java)
                        .addField("scanMethod", Integer.TYPE)
                        .addField("tenantId", Integer.TYPE)
                        .setNullable("tenantId", true)

                    // sessionId is the primary key. Both list fields link to the asset class
                    // created above, so sessions hold references to asset rows rather than copies.
                    schema.create(CheckInventorySessionRecord::class.simpleName)
                        .addField("sessionId", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                        .addField("totalAssetCount", Integer.TYPE)
                        .addRealmListField(
                            "foundAssetsList",
                            schema.get(CheckInventoryAssetRecord::class.simpleName),
                        )
                        .addRealmListField(
                            "conflictsAssetsList",
                            schema.get(CheckInventoryAssetRecord::class.simpleName),
                        )
                        .addField("sessionWorkerId", Integer.TYPE)
                        .addField("sessionWorkerName", String::class.java)
                        .addField("sessionWorkerEmail", String::class.java)
                        .addField("sessionLocationId", Integer.TYPE)
                        .addField("sessionLocationName", String::class.java)
                        .addField("lastSessionTimestamp", java.lang.Double.TYPE)
                        .addField("tenantId", Integer.TYPE)
                        .setNullable("tenantId", true)
                }
            }
    }
}
