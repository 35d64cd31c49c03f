/*
 * Keeps the tracking-enabled flag and the permission-dialog answer in Realm, opening a Realm
 * through StorageProvider on every access. Reads are synchronous. The permission save returns a
 * Completable, while the enabled-flag save finishes before returning and ignores failures. Whether
 * a write edits the existing record or inserts a new one is decided when the method is called, not
 * when a returned Completable is subscribed.
 */
package app.tracking.storage

import app.storage.StorageProvider
import com.am.shared.ats.model.storage.records.LanviMexRecord
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.realm.Realm

/**
 * All data lives in the first LanviMexRecord found. Each write either changes that record or
 * creates one.
 */
class PositionTrackingStorage(private val storageDB: StorageProvider) : PositionTrackingStore {

    override fun savePositionTrackingEnabled(trackingEnabled: Boolean) {
        // An existing record is updated inside a blocking transaction on the calling thread.
        var trackingRecord = getTrackingRecord()
        if (trackingRecord != null) {
            var realm = getRealm()
            var `class` = EnabledSaveTransaction(trackingRecord, this, trackingEnabled)
            realm.executeTransaction(`class`)
        } else {
            var recordToWrite = LanviMexRecord(positionTrackingEnabled = trackingEnabled)
            var realm2DataRecord = saveDataToRealm(recordToWrite)
            var noOpAction = NoOpAction
            var errorLogger = ErrorLogger
            // Subscribed at once with no scheduler, so the insert runs synchronously here and any
            // failure is swallowed.
            realm2DataRecord.subscribe(noOpAction, errorLogger)
        }
    }

    override fun isTrackingEnabled(): Boolean {
        var trackingRecord = getTrackingRecord()
        var positionTrackingEnabled: Boolean
        if (trackingRecord != null) {
            positionTrackingEnabled = trackingRecord.positionTrackingEnabled
        } else {
            // No stored record means tracking is reported as disabled, for example when offline
            // before any successful fetch.
            positionTrackingEnabled = false
        }
        return positionTrackingEnabled
    }

    override fun saveTrackingPermissionDialogResponse(userPermission: String): Completable {
        // The branch is chosen here, at call time, before the returned Completable is subscribed.
        var trackingRecord = getTrackingRecord()
        if (trackingRecord == null) {
            var recordToWrite = LanviMexRecord(positionTrackingUserPermission = userPermission)
            var realm2DataRecord = saveDataToRealm(recordToWrite)
            return realm2DataRecord
        } else {
            var permissionSaveCompletable = PermissionSaveCompletable(trackingRecord, this, userPermission)
            return Completable.create(permissionSaveCompletable)
        }
    }

    override fun getPermission(): Single<String> {
        var trackingRecord = getTrackingRecord()
        // Read eagerly and wrapped in Single.just, so subscribers get the value that was current
        // when this method ran; an absent record or field yields an empty string.
        val permission = trackingRecord?.positionTrackingUserPermission ?: ""
        var just = Single.just(permission)
        return just
    }

    fun getTrackingRecord(): LanviMexRecord? {
        // findFirst returns whichever matching record Realm yields first, or null when none
        // exists.
        var realmObjectQuery = getRealm().where(LanviMexRecord::class.java)
        var firstFound: LanviMexRecord?
        if (realmObjectQuery != null) {
            firstFound = realmObjectQuery.findFirst()
        } else {
            firstFound = null
        }
        return firstFound
    }

    fun getRealm(): Realm {
        var fresh = storageDB.getFresh()
        // A null from the provider becomes a NullPointerException, and any other non-Realm value
        // fails the cast.
        if (fresh != null) {
            var it = fresh as Realm
            return it
        } else {
            var `class` = NullPointerException("null cannot be cast to non-null type io.realm.Realm")
            throw `class`
        }
    }

    fun saveDataToRealm(recordToWrite: LanviMexRecord): Completable {
        // Work is deferred until subscription and repeats on each subscribe.
        var `class` = object : CompletableOnSubscribe {

            override fun subscribe(emitter: CompletableEmitter) {
                var realm = getRealm()
                try {
                    realm.beginTransaction()
                    realm.insertOrUpdate(recordToWrite)
                    realm.commitTransaction()
                    emitter.onComplete()
                } catch (exception: Exception) {
                    // Any exception while the transaction is open cancels it before the error is
                    // emitted, so this Realm is not left inside a write transaction.
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                    emitter.onError(exception)
                }
            }
        }
        var fromEmitter = Completable.create(`class`)
        return fromEmitter
    }

    private class EnabledSaveTransaction(private val record: LanviMexRecord,
                                         storage: PositionTrackingStorage,
                                         private val trackingEnabled: Boolean) : Realm.Transaction {
        /**
         * Called by executeTransaction, which commits the change once this returns.
         */
        override fun execute(realm: Realm) {
            record.positionTrackingEnabled = trackingEnabled
        }
    }
    private class PermissionSaveCompletable(private val record: LanviMexRecord,
                                            private val storage: PositionTrackingStorage,
                                            private val userPermission: String) : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            var realm = storage.getRealm()
            var `class` = object : Realm.Transaction {

                override fun execute(realm: Realm) {
                    record.positionTrackingUserPermission = userPermission
                    emitter.onComplete()
                }
            }
            // The permission is written in a blocking transaction on the subscribing thread.
            realm.executeTransaction(`class`)
        }
    }
    private object ErrorLogger : Consumer<Throwable> {

        override fun accept(error: Throwable) {
            // errors of the background save are ignored
        }
    }
    /**
     * Success callback for the fire-and-forget insert; nothing follows a successful save.
     */
    private object NoOpAction : Action {

        override fun run() {
        }
    }
}
