/*
 * Manages the signed-in user's session. Login exchanges a code and state for an access token,
 * fetches profile and company details in parallel, and stores them together with the
 * keep-logged-in flag. Each access-token read checks the stored expiry and refreshes through the
 * token provider when it is within twenty minutes, falling back to the stored token if the refresh
 * fails. A failed login and every logout clear preferences, stored user data and web cookies, and
 * logout clears them as soon as it is called rather than on subscription.
 */
package app.user.repo

import android.webkit.CookieManager
import app.login.pref.LoginPrefStore
import app.logout.LogoutAction
import app.user.model.AccessToken
import app.user.model.User
import app.user.profile.UserProfileProvider
import app.user.storage.UserStorageApi
import app.user.token.TokenProvider
import company.service.CompanyDetailSource
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/*
    Repository to handle User
 */
class UserRepo(
    private val userStorage: UserStorageApi,
    private val loginPrefStorage: LoginPrefStore,
    private val tokenServiceToken: TokenProvider,
    private val userProfileService: UserProfileProvider,
    private val companyService: CompanyDetailSource,
    private val logoutService: LogoutAction
) : UserRepository{
        // Refresh token 20 minutes before expiry
        private val tokenRefreshThresholdMillis = 20 * 60 * 1000L

        /**
         * Read from storage on every access, so it reflects the latest save or clear.
         */
        override val userData get() = userStorage.getUser()

        override fun hasUserData(): Boolean = userStorage.isTokenExpired()

        override val accessToken: Single<String>
            get() {
                // With no stored user or no token, this emits an empty string instead of an error.
                val existingUserData = userData ?: return Single.just("")
                val authData = existingUserData.accessToken ?: return Single.just("")

                // For example, validUntil 15 minutes ahead leaves 900000 ms, which is within the
                // 1200000 ms threshold, so a refresh runs. At 30 minutes ahead, the stored token
                // is returned as is.
                return if (shouldRefreshToken(authData.validUntil)) {
                    refreshAccessToken(authData)
                }else{
                    Single.just(authData.token)
                }
            }

        override val isKeepLoggedIn : Single<Boolean>
            get() = loginPrefStorage.observeLoggedIn()

        override fun authenticate(
            code: String,
            state: String,
            keepLoggedIn: Boolean
        ): Completable = tokenServiceToken.fetchAccessToken(code, state)
        .flatMapCompletable { saveUserData(it, keepLoggedIn) }
        .doOnError {
            // doOnError only adds the cleanup side effect, and the original error still reaches
            // the subscriber.
            clearSession()
            Completable.error(it)
        }

        /*
        When the user is logged out we need to clear account
         */
        override fun logout() = logoutService
            .attemptLogout(userStorage.getUser()?.accessToken?.token?:"")
            .also { clearSession() }

        /**
         * Both requests run concurrently on the io scheduler, and both must succeed before the zip
         * builds one User from the token, profile and company detail.
         */
        private fun saveUserData(authData: AccessToken, keepLoggedIn: Boolean): Completable =
            Single.zip(
                userProfileService.fetchUserProfile(authData.authorizationHeader())
                    .subscribeOn(Schedulers.io()),
                companyService.fetchCompanyDetail(authData.authorizationHeader())
                    .subscribeOn(Schedulers.io()), {
                        profile, companyDetail ->
                    User(
                        authData,
                        profile,
                        companyDetail
                    )

            }).flatMapCompletable {
                loginPrefStorage.saveLoggedIn(keepLoggedIn)
                // The Completable from saveUser is the lambda's result, so authenticate completes
                // only once the user is stored.
                userStorage.saveUser(it)
            }

        // True when the token expires within the refresh threshold
        private fun shouldRefreshToken(expiresAt: Long): Boolean =
            expiresAt - Calendar.getInstance().timeInMillis <= tokenRefreshThresholdMillis

        /**
         * Each stored token is sent back as an authorization header to obtain a new one.
         */
        private fun refreshAccessToken(authData: AccessToken): Single<String> = tokenServiceToken.refreshAccessToken(
            authData.authorizationHeader()
        )
            .flatMap {
                // The new token is stored before its string is emitted. A failure in either the
                // refresh call or this write falls through to onErrorResumeNext.
                userStorage.refreshToken(it)
                    .andThen(Single.just(it.token))
            }
            .onErrorResumeNext {
                val failureMessage = "Refresh Token Failed:$it"
                // fall back to the current token when the refresh fails
                return@onErrorResumeNext Single.just(authData.token)
            }

        private fun clearSession() {
            // All steps share one try, so an exception stops the remaining steps and is then
            // swallowed.
            try {
                loginPrefStorage.clearLoggedIn()
                userStorage.clearAll()
                // Passing null means no callback is told when cookie removal finishes.
                CookieManager.getInstance().removeAllCookies(null)
            }catch (ex : Exception){
                // clearing the session is best effort
            }
        }
}
