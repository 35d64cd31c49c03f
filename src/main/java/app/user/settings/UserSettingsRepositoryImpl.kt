/*
 * Implements the settings repository by delegating each call to one of four injected
 * collaborators. User settings and the auth flag go to UserApi, auth state to UserAuthRepository,
 * language to LanguageInteractorContract, and the push device call to PushNotificationRepository.
 */
package app.user.settings

import app.language.domain.LanguageInteractorContract
import app.notification.device.model.UnregisterDeviceModel
import app.user.domain.PushNotificationRepository
import app.user.domain.UserApi
import app.user.domain.UserAuthRepository
import app.user.model.UserSettings
import io.reactivex.Completable
import io.reactivex.Single

class UserSettingsRepositoryImpl(
    private val userInteractor: UserApi,
    private val userAuthInteractorContract: UserAuthRepository,
    private val languageInteractor: LanguageInteractorContract,
    private val pushNotificationInteractor: PushNotificationRepository

    ): UserSettingsRepository
{
    // Logout emits the fetched auth-state string. Before passing it downstream, it blocks inside
    // doOnSuccess until the stored user settings are cleared. If clearing fails, blockingAwait
    // rethrows inside the callback, so the Single signals that error instead of the auth-state
    // value.
    override fun logout(): Single<String> =
        userAuthInteractorContract.fetchAuthState().doOnSuccess {
            userInteractor.clearUserSettings().blockingAwait()
        }

    override fun getUserSettings() = userInteractor.observeUserSettings()
    override fun setAuthEnabled(enabled: Boolean) =
        userInteractor.setSettingEnabled(enabled)

    override fun saveUserSettings(userSettings: UserSettings) = userInteractor.saveUserSettings(userSettings)
    override fun setLanguage(languageCode: String) = languageInteractor.saveLanguage(languageCode)

    override fun getLanguages() = languageInteractor.getUserLanguage()
    override fun isAuthEnabled(): Boolean = userInteractor.isSettingEnabled()
    override fun registerPushDevice(deviceId: String): Completable = pushNotificationInteractor.unregister(UnregisterDeviceModel(deviceId))
}
