/*
 * Adapts UserSettingStore to UserSettingRepository: reads map the store's record through
 * UserSettingMapper into UserSettings, and saves copy the five location fields into a
 * UserSettingRecord for the store. Clearing and the boolean flag go straight to the store's delete
 * and archived-dialog methods.
 */
package app.user.repo2

import com.am.shared.user.data.persistence.usersettings.records.UserSettingRecord
import app.user.model.UserSettings
import app.usersettings.storage.UserSettingStore
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class UserSettingRepo(val userSettingStorage:UserSettingStore) : UserSettingRepository {
    override fun getUserSettings(): Single<UserSettings> = userSettingStorage.getUserSettings().map(UserSettingMapper)

    /**
     * run makes the store the receiver, so the inner saveUserSettings is the store's method rather
     * than a recursive call to this one.
     */
    override fun saveUserSettings(userSettings: UserSettings):Completable = userSettingStorage.run {
        saveUserSettings(
            UserSettingRecord(
                locationId = userSettings.locationId,
                locationName = userSettings.locationName,
                locationCode = userSettings.locationCode,
                locationValue = userSettings.locationValue,
                locationType = userSettings.locationType
            )
        )
    }

    override fun clearUserSettings():Completable = userSettingStorage.deleteUserSettings()

    /**
     * Returns the store's archived-dialog-dismissed flag; setEnabled writes that same status.
     */
    override fun isEnabled(): Boolean = userSettingStorage.isArchivedDialogDismissed()

    override fun setEnabled(enabled: Boolean) = userSettingStorage.saveArchivedDialogStatus(enabled)

    // Maps a stored record to UserSettings; a missing location id becomes 0.
    private object UserSettingMapper : Function<UserSettingRecord,UserSettings>{
        // A saved id of 0 and a stored null id both read back as 0.
        override fun apply(t: UserSettingRecord): UserSettings =
            UserSettings(
                locationName = t.locationName,
                locationId = t.locationId ?: 0,
                locationCode = t.locationCode,
                locationValue = t.locationValue,
                locationType = t.locationType
            )

    }
}
