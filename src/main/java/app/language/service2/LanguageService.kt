/*
 * Implements LanguageRepository over LanguageSettingApi, sending the provider's companyName as the
 * Authorization header and its userId to fill the settings URL. Both operations first check that
 * companyName is non-blank. They then chain the userId Single into the network call, run it on the
 * io scheduler and deliver on the Android main thread. Language codes use underscore form locally
 * and hyphen form on the wire.
 */
package app.language.service2

import app.language.endpoints.LanguageApiEndpoints
import app.language.service.datamodel.UserSettingRequest
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Service to consume the language settings service
 *
 * @param userProvider User provider (needed for user specific settings)
 * @param languageApiEndpoints All http endpoints url
 */
internal class LanguageService(
    private val userProvider: UserProviderApi,
    private val languageApiEndpoints: LanguageApiEndpoints,
    private val languageSettingApi: LanguageSettingApi
) : LanguageRepository {

    private val userIdKey = "userId"
    private val underscore = "_"
    private val hyphen = "-"

    override fun updateUserLanguage(languageCode: String): Completable {
        val token = userProvider.companyName

        val emptyMono: Completable
        // A blank companyName means no authorization value, so the update completes without any
        // request.
        val tokenNullOrBlank = token.trim().isNullOrBlank()
        if (tokenNullOrBlank) {
            emptyMono = Completable.complete()
        } else {
            emptyMono = userProvider.userId.flatMapCompletable {
                // Sends the code in hyphen form, e.g. "en_US" becomes "en-US".
                languageSettingApi.updateUserSetting(
                    buildEndpointPath(it),
                    userProvider.companyName,
                    UserSettingRequest(languageCode.replace(underscore, hyphen))
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        return emptyMono
    }

    override fun getUserLanguage(): Single<String> {
        val token = userProvider.companyName

        val mapToLanguageMono: Single<String>
        val tokenNullOrBlank = token.trim().isNullOrBlank()
        if (tokenNullOrBlank) {
            // Unlike the update, a missing token makes the read fail instead of completing
            // silently.
            val throwable = Throwable("No Token found")
            mapToLanguageMono = Single.error(throwable)
        } else {
            // Errors from userId or the GET propagate through this Single; e.g. "en-US" is
            // returned as "en_US".
            mapToLanguageMono = userProvider.userId.flatMap {
                languageSettingApi.getUserSetting(buildEndpointPath(it), userProvider.companyName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response -> response.languageCode.replace(hyphen, underscore) }
            }
        }

        return mapToLanguageMono
    }

    /**
     * Helper to add the user Id to the endpoint path
     *
     * Replaces the keyword "userId" in the user settings url with the given user id
     */
    private fun buildEndpointPath(userId: Int): String {
        // Every occurrence of userId is replaced, e.g. "/users/userId/settings" with id 42 becomes
        // "/users/42/settings".
        return languageApiEndpoints.userSettingsUrl.trim().replace(userIdKey, userId.toString())
    }
}
