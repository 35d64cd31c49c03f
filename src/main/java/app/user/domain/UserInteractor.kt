/*
 * Implements UserApi by building the user dependency graph once in the constructor and then
 * forwarding each call to one of two repositories. Settings reads, writes, clears and the enabled
 * flag go to userSettingRepo. Login state and account id come from userRepo's own streams. Token,
 * profile, permission and company lookups read userRepo.userData at call time and wrap the result
 * with Single.just or Single.error. Because of this, a subscriber sees the data as it was when the
 * method was called, not when it subscribed.
 */
package app.user.domain

import android.content.Context
import app.usersettings.storage.UserSettingStorage
import app.user.repo2.UserSettingRepo
import app.user.repo2.UserSettingRepository
import app.user.repo.UserRepository
import app.user.model.CompanyDetail
import app.user.model.UserProfile
import app.user.model.UserSettings
import app.pushnotification.di.UserComponent
import app.probes.AuthEnvironmentModule
import app.probes.AuthNetworkModule
import app.probes.UserModule
import app.user.domain.permission.PermissionType
import h.b.c.a0.exceptions.CompanyDetailException
import h.b.c.a0.exceptions.TncInfoNotFoundException
import h.b.c.a0.exceptions.UserProfileException
import app.storage.PersistenceStorage
import io.reactivex.Completable
import io.reactivex.Single

class UserInteractor(context: Context) : UserApi {

    /**
     * Both lateinit fields are assigned in init, so they are set before any method can run.
     */
    lateinit var userRepo: UserRepository
    lateinit var userSettingRepo: UserSettingRepository

    init {
        UserComponent.builder()
                .setUserModule(UserModule(context))
                .setNetworkModule(AuthNetworkModule(context))
                .setAuthModule(AuthEnvironmentModule(context))
                .build().apply {
                    userRepo = userRepository()
                    // Unlike userRepo, the settings repository is built directly over
                    // PersistenceStorage rather than taken from the component.
                    userSettingRepo = UserSettingRepo(UserSettingStorage(PersistenceStorage))
                }
    }

    override fun observeUserSettings(): Single<UserSettings> {

        return userSettingRepo.getUserSettings()
    }

    override fun observeLoggedIn(): Single<Boolean> {

        return userRepo.isKeepLoggedIn
    }

    override fun saveUserSettings(userSettings: UserSettings): Completable {

        return userSettingRepo.saveUserSettings(userSettings)
    }

    override fun observeTncAccepted(): Single<Boolean> {

        // Non-domain users count as accepted. A domain user gets the token's isTncAccepted flag.
        // With no token, the Single fails with TncInfoNotFoundException.
        val accessToken = userRepo.userData?.accessToken

        if (accessToken != null) {
            return if (accessToken.isDomainUser) {
                Single.just(accessToken.isTncAccepted)
            } else {
                Single.just(true)
            }
        } else {
            return Single.error<Boolean>(TncInfoNotFoundException("Tnc info not found"))
        }
    }

    override fun observeUserProfile(): Single<UserProfile> {
        val userProfile = userRepo.userData?.userProfile
        return if (userProfile != null) Single.just(userProfile)
        else Single.error(UserProfileException("User Profile not found"))
    }

    override fun getCompanyName(): String {
        // Returns the access token's authorizationHeader() result, or an empty string when there
        // is no user data or token.
        return userRepo.userData?.accessToken?.authorizationHeader()
                ?: ""
    }

    override fun getUserName(): String {
        // This is the same token field that refreshToken exposes, but it yields an empty string
        // where refreshToken yields null.
        return userRepo.userData?.accessToken?.token ?: ""
    }

    override fun isSettingEnabled(): Boolean {
        return userSettingRepo.isEnabled()
    }

    override fun setSettingEnabled(isEnabled: Boolean) {
        userSettingRepo.setEnabled(isEnabled)
    }

    override fun observeAccountId(): Single<String> {
        return userRepo.accessToken
    }

    override val refreshToken: String?
        get() = userRepo.userData?.accessToken?.token

    override fun getCustomerId(): Single<String> {
        // A missing token or customer id gives Single.just(""), so this call never emits an error.
        val behaviorSubject  = userRepo.userData?.accessToken?.originCustomerId ?: ""

        return Single.just(behaviorSubject)
    }

    override fun observePermission(permissionType: PermissionType): Single<Boolean> {

        // the DEFAULT permission is always granted
        if (permissionType.name == PermissionType.DEFAULT.name) {
            return Single.just(true)
        }

        val permissions = userRepo.userData?.accessToken?.permissionList


        // The permission is granted if any entry's code equals the enum name. For example, READ
        // against codes ["WRITE", "READ"] is true, and an empty list is false. A null list makes
        // any() null, which let maps to false.
        return permissions?.any {
            it.code == permissionType.name
        }.let { Single.just(it ?: false) }
    }

    override fun observeCompanyDetail(): Single<CompanyDetail> {
        val companyDetail = userRepo.userData?.companyDetail

        // No company detail fails the Single with CompanyDetailException instead of emitting null.
        return if (companyDetail != null) Single.just(companyDetail)
        else Single.error(CompanyDetailException("Company detail not found"))
    }

    override fun clearUserSettings(): Completable {

        return userSettingRepo.clearUserSettings()
    }
}
