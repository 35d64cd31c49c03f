/*
 * Supplies a Realm migration step for worker data. When the old schema version is 2, it uses the
 * dynamic Realm API to rebuild the RecentWorkerRecord schema and add a WorkerRecord schema. It
 * also builds a Completable that, once subscribed, deletes every RecentWorkerRecord and
 * WorkerRecord in one Realm transaction and reports either completion or the thrown exception.
 */
package app.worker.storage

import app.storage.RealmMigrationStep
import com.am.shared.worker.model.storage.records.RecentWorkerRecord
import com.am.shared.worker.model.storage.records.WorkerRecord
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm

class WorkerStorageChange : RealmMigrationStep {

    /**
     * Any other oldVersion reaches the empty else branch and leaves the schema unchanged; a null
     * schema skips everything.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        realm.schema?.let {
            when (oldVersion) {
                2L -> { // do the migration for version 2
                    // Removing the class first drops its old fields and data, so it can be
                    // recreated with the layout below.
                    it.remove(RecentWorkerRecord::class.simpleName)
                    it.create(RecentWorkerRecord::class.simpleName)?.apply {
                        // The boxed Integer type makes the workerId primary-key column nullable
                        // rather than a primitive int.
                        addField(
                            "workerId",
                            Int::class.javaObjectType,
                            FieldAttribute.PRIMARY_KEY
                        )
                            ?.addField("workerFirstName", String::class.java)
                            ?.addField("workerLastName", String::class.java)
                            ?.addField("roleCode", String::class.java)
                            ?.addField("roleValue", String::class.java)
                            ?.addField("email", String::class.java)
                            ?.addField("badgeId", String::class.java)
                            ?.addField("dateTimeStamp", Long::class.javaPrimitiveType)
                    }
                    it.create(WorkerRecord::class.simpleName)?.apply {
                        // serialNo is indexed, but workerId remains the primary key.
                        addField("serialNo", Long::class.javaPrimitiveType, FieldAttribute.INDEXED)
                            ?.addField(
                                "workerId",
                                Int::class.javaObjectType,
                                FieldAttribute.PRIMARY_KEY
                            )
                            ?.addField("workerFirstName", String::class.java)
                            ?.addField("workerLastName", String::class.java)
                            ?.addField("roleCode", String::class.java)
                            ?.addField("roleValue", String::class.java)
                            ?.addField("email", String::class.java)
                            ?.addField("badgeId", String::class.java)
                            ?.addField("isUser", Boolean::class.javaPrimitiveType)
                    }


                }
                else -> {}

            }

        }

    }

    override fun buildCompletable(realm: Realm): io.reactivex.Completable {
        // Nothing is deleted until the returned Completable is subscribed.
        return ClearStorage(realm).run { io.reactivex.internal.operators.completable.CompletableCreate(this) }
    }

    class ClearStorage(private val realm: Realm) : io.reactivex.CompletableOnSubscribe {
        override fun subscribe(it: io.reactivex.CompletableEmitter) {
            try {
                // executeTransaction commits both deletes together, or cancels and rethrows on
                // failure, which the catch passes to the subscriber.
                realm.executeTransaction(ClearStorageTransaction)
                it.onComplete()
            } catch (exception: Exception) {
                it.onError(exception)
            }
        }

        object ClearStorageTransaction : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.delete(RecentWorkerRecord::class.java)
                realm.delete(WorkerRecord::class.java)
            }
        }
    }
}
