/*
 * Serves the account id, refresh token, company name, tenant timezone code, tenant id and user id
 * by delegating to an injected user interactor. The constructor builds the user component from the
 * context with user, network and auth modules and injects this instance, so the interactor is set
 * before any getter runs. Each Single is built anew on every access.
 */
package h.b.c.a0.provider

import android.content.Context
import app.pushnotification.di.UserComponent
import app.probes.AuthEnvironmentModule
import app.probes.AuthNetworkModule
import app.probes.UserModule
import app.user.domain.UserApi
import javax.inject.Inject
import io.reactivex.Single

/**
 * Api implementation for User opretaion
 */
class UserProvider(context: Context) : UserProviderApi {

    init {
        UserComponent
                .builder()
                .setUserModule(UserModule(context))
                .setNetworkModule(AuthNetworkModule(context))
                .setAuthModule(AuthEnvironmentModule(context))
                .build()
                .inject(this)
    }

    /**
     * Filled by the inject call in init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userInteractor: UserApi

    override val token: Single<String>
        get() {
            return userInteractor.observeAccountId()
        }

    override val refreshToken: String?
        get() {
            return userInteractor.refreshToken
        }

    override val tenantTimezone: Single<String>
        get() {
            val result = userInteractor.observeCompanyDetail()
                    .map { it.tenantTimeZone?.code ?: "" }
            return result
        }

    override val companyName: String
        get() {
            return userInteractor.getCompanyName()
        }

    override val tenantId: Single<Int>
        get() {
            val result = userInteractor.observeUserProfile()
                    .map { it.tenantId }
            return result
        }

    override val userId: Single<Int>
        get() {
            val result = userInteractor.observeUserProfile()
                    .map { it.userId }
            return result
        }
}
