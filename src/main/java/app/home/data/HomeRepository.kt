/*
 * Declares the data operations used around the home flow: user settings and session, language,
 * feature toggles, cart and alert counts, scanned asset lookup, user location, push token
 * registration and app update config. Reads return RxJava Single values and writes return
 * Completable, so nothing runs until a caller subscribes.
 */
package app.home.data

import app.melnerix.domain.datamodel.ScannedAsset
import app.location.parcelable.UserLocationParcelableItem
import app.update.model.AppUpdateModel
import app.user.model.UserSettings
import featuretoggles.model.FeatureToggle
import io.reactivex.Completable
import io.reactivex.Single

interface HomeRepository {

    fun getUserSettings(): Single<UserSettings>

    fun getLanguageCode(): Single<String>
    fun resetLanguage(): Completable

    fun saveUserSettings(userSettings: UserSettings): Completable
    fun clearUserSession(): Completable

    fun getFeatureToggles(): Single<FeatureToggle>
    fun getTransferCartCount(): Single<Int>

    fun getAlertCountLabel(): Single<String>

    fun getAssetType(scanCode: String): Single<ScannedAsset>

    /**
     * Built from the stored user settings, whereas getUserLocation looks a location up by id.
     */
    fun getUserLocationItem(): Single<UserLocationParcelableItem>
    fun getUserLocation(locationId: Int): Single<UserLocationParcelableItem>

    fun registerPushToken(deviceId: String, token: String): Completable

    fun fetchAppUpdateConfig(): Single<AppUpdateModel>
}
