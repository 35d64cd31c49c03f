/*
 * Implements the home data operations by delegating each call to an injected interactor, reshaping
 * results where the caller needs a different type. User settings feed both the settings calls and
 * the current location item, while a location lookup by id goes through the location source. The
 * app update check differs from the rest: it fetches a JSON parameter from Firebase Remote Config
 * when subscribed, parses it with Gson, and compares the released version against a fixed current
 * version with isNewerVersion. Fetch failures and parse errors both surface as AppUpdateException
 * on the returned Single.
 */
package app.home.data

import app.alert.domain.ActiveAlertCount
import app.melnerix.domain.datamodel.ScannedAsset
import app.language.domain.LanguageInteractorContract
import app.location.domain.LocationRemoteSource
import app.location.parcelable.StateParcelableItem
import app.location.parcelable.UserLocationParcelableItem
import app.notification.device.model.RegisterDeviceModel
import app.update.model.AppUpdateModel
import app.update.model.CheckUpdateResponse
import app.user.domain.PushNotificationRepository
import app.user.domain.UserApi
import app.user.model.UserSettings
import app.transfer.cart.ViewCartInteractor
import app.exceptions.AppUpdateException
import assettype.domain.AssetTypeUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import locationdata.domain.datamodel.LocationDetails

class HomeRepositoryImpl(
    private val locationInteractor: LocationRemoteSource,
    private val userInteractor: UserApi,
    private val getFeatureToggleInteractor: FeatureToggleInteractor,
    private val activeAlertCountInteractor: ActiveAlertCount,
    private val viewTransferCartInteractor: ViewCartInteractor,
    private val languageInteractor: LanguageInteractorContract,
    private val assetTypeInteractor: AssetTypeUseCase,
    private val pushNotificationInteractor: PushNotificationRepository
) : HomeRepository {
    /**
     * Remote Config parameter whose string value is JSON parsed into CheckUpdateResponse.
     */
    private val updateCheckKey = "android_check_update"

    override fun getUserSettings(): Single<UserSettings> {
        return userInteractor.observeUserSettings()
    }

    override fun getLanguageCode(): Single<String> {
        // The false argument is passed through unchanged, and only the language's code string is
        // kept.
        return languageInteractor.getUserLanguage(false).map {
            it.code
        }
    }

    override fun resetLanguage(): Completable =
        languageInteractor.syncLanguage()

    override fun saveUserSettings(userSettings: UserSettings): Completable {
        return userInteractor.saveUserSettings(userSettings)
    }

    override fun clearUserSession(): Completable {
        return userInteractor.clearUserSettings()
    }

    /**
     * Requests the transfer toggle in UNIQUE mode across ALL scope, and returns whatever the
     * interactor resolves.
     */
    override fun getFeatureToggles(): Single<FeatureToggle> {
        return getFeatureToggleInteractor.toggle(
            UxFlowToggle.PerformTransferToggle,
            FeatureToggleMode.UNIQUE,
            FeatureToggleScope.ALL,
        )
    }

    override fun getTransferCartCount(): Single<Int> =
        viewTransferCartInteractor.getTotalCartCount()

    override fun getAlertCountLabel(): Single<String> = activeAlertCountInteractor.activeAlertCount()

    override fun getAssetType(scanCode: String): Single<ScannedAsset> =
        assetTypeInteractor.getAssetType(scanCode)

    override fun getUserLocationItem(): Single<UserLocationParcelableItem> {
        // No remote lookup is made: the settings' locationCode and locationValue become the nested
        // state item.
        return userInteractor.observeUserSettings()
            .map {
                UserLocationParcelableItem(
                    it.locationId,
                    it.locationName,
                    StateParcelableItem(it.locationCode, it.locationValue)
                )
            }
    }

    override fun getUserLocation(locationId: Int): Single<UserLocationParcelableItem> {
        // Flattens the location details and their state item into the same parcelable shape that
        // getUserLocationItem produces.
        return locationInteractor.findById(locationId)
            .map { it: LocationDetails ->
                UserLocationParcelableItem(
                    it.locationId,
                    it.locationName,
                    StateParcelableItem(
                        it.locationStateItem.code,
                        it.locationStateItem.value
                    )
                )
            }
    }

    override fun registerPushToken(deviceId: String, token: String): Completable {
        // The device id and token are wrapped into one model, because the push repository takes a
        // single registration object.
        val registerDeviceModel = RegisterDeviceModel(deviceId, token)
        return pushNotificationInteractor.register(registerDeviceModel)
    }

    override fun fetchAppUpdateConfig(): Single<AppUpdateModel> {
        // Single.create defers the work, so each subscription creates a new ConfigFetchOnSubscribe
        // and starts its own fetch.
        return Single.create(ConfigFetchOnSubscribe())
    }

    /**
     * Strips a leading "v", splits on dots and compares component by component, padding the
     * shorter side with "0". Example: "v1.59.0" against "v1.58.14" ties on 1, then 59 beats 58, so
     * it returns true; "1.58" against "v1.58.0" ends all equal and returns false.
     */
    private fun isNewerVersion(candidate: String, current: String): Boolean {
        val a = candidate.removePrefix("v").split(".")
        val b = current.removePrefix("v").split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { "0" }
            val y = b.getOrElse(i) { "0" }
            val xi = x.toIntOrNull()
            val yi = y.toIntOrNull()
            // Components are compared as integers when both parse; otherwise they fall back to
            // string order, so "14b" ranks above "14".
            val c = if (xi != null && yi != null) xi.compareTo(yi) else x.compareTo(y)
            if (c != 0) return c > 0
        }
        return false
    }

    /**
     * Declared inner so the fetch callback can read updateCheckKey and call isNewerVersion on the
     * enclosing repository.
     */
    inner class ConfigFetchOnSubscribe : SingleOnSubscribe<AppUpdateModel> {
        override fun subscribe(emitter: SingleEmitter<AppUpdateModel>) {

            // Uses the shared Remote Config instance, so these settings apply app-wide.
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)

            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        "Config params updated: ${task.result}".let {
                            try {
                                // Reads the raw JSON string stored under the update check key.
                                val appUpdateVersion = remoteConfig.getString(updateCheckKey)

                                // Malformed JSON, and any other exception thrown inside this
                                // block, is routed to the catch below.
                                val response = Gson().fromJson(
                                    appUpdateVersion,
                                    CheckUpdateResponse::class.java
                                )

                                // Nothing is emitted while the response has the check switched off
                                if (response.toCheckAppUpdate) {
                                    // The update flag is true only when getVersion() is greater
                                    // than "v1.58.14", comparing version components numerically.
                                    emitter.onSuccess(
                                        AppUpdateModel(
                                            isNewerVersion(response.lastReleasedVersion!!, "v1.58.14"),
                                            response.isMandatory
                                        )
                                    )
                                }

                            } catch (e: Exception) {
                                // Any failure while reading or parsing becomes a new
                                // AppUpdateException with no arguments, and the caught exception
                                // is not attached.
                                emitter.onError(AppUpdateException())
                            }
                        }
                    } else {
                        // An unsuccessful fetch ends the Single with the same error type as a
                        // parse failure.
                        emitter.onError(AppUpdateException())
                    }
                }
        }
    }
}
