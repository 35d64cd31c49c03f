/*
 * Stores and reads user setting and archived-dialog status records in Realm, getting a fresh Realm
 * from StorageProvider for every operation. All writes go through saveDataToRealm, which wraps an
 * insert-or-update transaction in a Completable. Reads take the first record of a type.
 * saveArchivedDialogStatus subscribes with no-op handlers, so its result and errors are dropped.
 */
package app.usersettings.storage

import app.exceptions.DBException
import app.storage.StorageProvider
import com.am.shared.user.data.persistence.usersettings.records.ArchivedLocationStatusRecord
import com.am.shared.user.data.persistence.usersettings.records.UserSettingRecord
import io.realm.Realm
import io.realm.RealmObject
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class UserSettingStorage constructor(private val storageDB: StorageProvider) :
  UserSettingStore {

  override fun getUserSettings(): Single<UserSettingRecord> {
    // Emits the first stored UserSettingRecord, or fails with DBException when none exists.
    return Single.create {
      val record = findUserSetting()
      if (record != null) {
        it.onSuccess(record)
      } else {
        it.onError(DBException("No user setting found!!"))
      }
    }
  }

  override fun saveArchivedDialogStatus(dismissed: Boolean) {
    saveDataToRealm(ArchivedLocationStatusRecord(dialogDismissStatus = dismissed)).subscribe(
      SaveArchivedDialogAction, SaveArchivedDialogErrorConsumer
    )

  }

  override fun deleteUserSettings(): Completable {
    return Completable.create {
      try {
        // Deletes only the first UserSettingRecord, and an empty table still completes because the
        // safe-call chain skips the delete.
        getRealm().executeTransaction { realm ->
          realm.where(UserSettingRecord::class.java)?.findFirst()?.deleteFromRealm()
        }
        it.onComplete()
      } catch (e: Exception) {
        it.onError(e)
      }
    }
  }

  override fun saveUserSettings(userSettingRecord: UserSettingRecord): Completable {
    return saveDataToRealm(userSettingRecord)
  }

  override fun isArchivedDialogDismissed(): Boolean {
    val realm = getRealm()
    val statusRecord = realm.where(ArchivedLocationStatusRecord::class.java)?.findFirst()
    // Returns false when no status record has been saved.
    return statusRecord?.dialogDismissStatus ?: false
  }

  private fun findUserSetting(): UserSettingRecord? {
    val realm = getRealm()
    return realm.where(UserSettingRecord::class.java)?.findFirst()
  }

  private fun getRealm(): Realm {
    return storageDB.getFresh() as Realm
  }

  private fun saveDataToRealm(item: RealmObject): Completable {
    return Completable.create {
      val realm = getRealm()
      try {
        realm.beginTransaction()
        // insertOrUpdate overwrites an existing object with the same primary key instead of adding
        // a duplicate.
        realm.insertOrUpdate(item)
        realm.commitTransaction()
        it.onComplete()
      } catch (e: Exception) {
        // Cancels only an open transaction, so a failure in beginTransaction itself does not cause
        // a second error.
        if (realm.isInTransaction) {
          realm.cancelTransaction()
        }
        it.onError(e);
      }
    }
  }

  object SaveArchivedDialogAction : Action {
    override fun run() {

    }

  }

  object SaveArchivedDialogErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {

    }

  }
}
