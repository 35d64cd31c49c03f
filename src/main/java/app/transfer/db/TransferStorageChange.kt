/*
 * Upgrades the Realm schema for transfer records and clears stored transfer asset data. migrate
 * walks a local version counter upward from the stored version and applies each schema change in
 * order, so a database at version 1 gets every later step in one pass. buildCompletable wraps
 * ClearStorageSubscriber in a lazy Completable. On subscription, that subscriber runs
 * ClearStorageTransaction in one Realm write transaction and reports completion or the thrown
 * error.
 */
package app.transfer.db

import app.storage.RealmMigrationStep
import com.am.shared.transfer.model.storage.qtyitem.records.TransferQtyItemAllocationRecord
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetRecord
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetWorkerRecord
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm

class TransferStorageChange() : RealmMigrationStep {

    // Deletes all stored transfer assets, their locations and workers
    override fun buildCompletable(realm: Realm): Completable = Completable.create(ClearStorageSubscriber(realm))

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Each applied block advances this copy so the next check sees the upgraded value: 1
        // becomes 2 after the first block, then 3 after the empty step.
        var version = oldVersion
        realm.schema?.run {
            // Version 1 to 2. If the TransferAssetRecord schema object is missing, get returns
            // null and the field additions are skipped, but the version still advances.
            if (version != 1L) { } else {
                get(TransferAssetRecord::class.simpleName!!)?.run {
                    // Int::class.java maps to a primitive, required Realm field, so setNullable is
                    // what lets these three counters hold null.
                    this.addField("parentId", Int::class.java)
                        ?.setNullable("parentId", true)
                        ?.addField("totalChildCount", Int::class.java)
                        ?.setNullable("totalChildCount", true)
                        ?.addField("childCount", Int::class.java)
                        ?.setNullable("childCount", true)
                        ?.addField("assetType", String::class.java)
                        ?.addField("path", String::class.java)
                }
                version++
            }

            // Nothing changes for the transfer records from version 2 to 3.
            if (version == 2L) version++

            if (version != 3L) { } else {

                get(TransferAssetRecord::class.simpleName!!)?.run {
                    // Version 3 to 4. createdOn uses the primitive long type, so it is a required
                    // field.
                    this.addField("assetName", String::class.java)
                        ?.addField("createdOn", Long::class.java)
                }

                // Column names come from the record's property references, so renaming a property
                // in TransferQtyItemAllocationRecord changes the column created here.
                create(TransferQtyItemAllocationRecord::class.simpleName!!)?.run {

                    // allocationId is the primary key. Fields typed with javaObjectType are boxed
                    // and therefore nullable in Realm, while the Int::class.java and
                    // Long::class.java fields are required.
                    addField(
                        TransferQtyItemAllocationRecord::allocationId.name,
                        Int::class.java, FieldAttribute.PRIMARY_KEY
                    )
                        ?.addField(TransferQtyItemAllocationRecord::quantityItemId.name, Int::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::manufacturerName.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::modelName.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::transferQuantity.name, Double::class.javaObjectType)
                        ?.addField(TransferQtyItemAllocationRecord::fromStatusCode.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::fromStatusValue.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::toStatusCode.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::toStatusValue.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::allocationTypeCode.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::allocationTypeId.name, Int::class.javaObjectType)
                        ?.addField(TransferQtyItemAllocationRecord::tenantId.name, Int::class.javaObjectType)
                        ?.addField(TransferQtyItemAllocationRecord::imageUrl.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::path.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::qtyItemName.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::responsibleEmployeeId.name, Int::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::responsibleEmployeeName.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::stockQuantity.name, Double::class.javaObjectType)
                        ?.addField(TransferQtyItemAllocationRecord::quantityUnit.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::allocationName.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::scanCode.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::inventoryNumber.name, String::class.java)
                        ?.addField(TransferQtyItemAllocationRecord::createdOn.name, Long::class.java)
                }
            }
        }
    }

    internal class ClearStorageSubscriber(
        private val realm: Realm
    ) : CompletableOnSubscribe {

        override fun subscribe(emitter: CompletableEmitter) {
            try {
                // executeTransaction runs synchronously, so the subscribing thread must be the one
                // that owns this Realm instance.
                realm.executeTransaction(ClearStorageTransaction)
                emitter.onComplete()
            } catch (ex: Exception) {
                // The error goes to the subscriber instead of propagating. Realm cancels the
                // failed transaction, so none of the deletes are kept.
                emitter.onError(ex)
            }
        }

        /**
         * Stateless singleton that uses only the Realm handed to execute, so one instance serves
         * every subscription.
         */
        private object ClearStorageTransaction : Realm.Transaction {
            override fun execute(realm: Realm) {
                // Only these three asset record types are emptied, and
                // TransferQtyItemAllocationRecord rows stay.
                realm.delete(TransferAssetRecord::class.java)
                realm.delete(TransferAssetLocationRecord::class.java)
                realm.delete(TransferAssetWorkerRecord::class.java)
            }
        }
    }
}
