/*
 * User setting persistence contract, with reactive read, save and delete calls for settings and
 * synchronous calls for the archived-dialog dismissed flag.
 */
package app.usersettings.storage

import com.am.shared.user.data.persistence.usersettings.records.UserSettingRecord
import io.reactivex.Single
import io.reactivex.Completable

interface UserSettingStore {

  fun getUserSettings(): Single<UserSettingRecord>

  fun saveArchivedDialogStatus(statusDetails: Boolean)

  fun deleteUserSettings(): Completable

  fun saveUserSettings(userSettingRecord: UserSettingRecord): Completable

  fun isArchivedDialogDismissed(): Boolean

}
