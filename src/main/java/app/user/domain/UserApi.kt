/*
 * Exposes the signed-in user's session, settings, profile, company data and permission checks to
 * callers. Most lookups return RxJava Singles, and writes and clears return Completables. A few
 * getters and the setting flag are plain synchronous calls.
 */
package app.user.domain

import app.user.model.CompanyDetail
import app.user.model.UserProfile
import app.user.model.UserSettings
import app.user.domain.permission.PermissionType
import io.reactivex.Completable
import io.reactivex.Single

interface UserApi {

    fun observeUserSettings(): Single<UserSettings>

    fun observeLoggedIn(): Single<Boolean>

    fun saveUserSettings(userSettings: UserSettings): Completable

    fun observeTncAccepted(): Single<Boolean>

    fun observeUserProfile(): Single<UserProfile>

    /**
     * These getters return a plain value at once rather than a Single, so callers get the current
     * state without subscribing.
     */
    fun getCompanyName(): String

    fun getUserName(): String

    fun isSettingEnabled(): Boolean

    fun setSettingEnabled(isEnabled: Boolean)

    fun observeAccountId(): Single<String>

    fun getCustomerId(): Single<String>

    fun observePermission(permissionType: PermissionType): Single<Boolean>

    fun observeCompanyDetail(): Single<CompanyDetail>

    fun clearUserSettings(): Completable

    /** The stored access token, which the token service exchanges for a new one; null when signed out. */
    val refreshToken: String?
}
