/*
 * Forwards login screen requests to the interactors. Migration and credential lookups go to the
 * migration use case, and code logins go to authorize with hasLoggedInBefore passed as
 * keepLoggedIn. The customer id is read from the company detail.
 */
package app.login.viewmodel

import app.migration.interactor.UserMigrationUseCase
import app.user.domain.UserApi
import app.user.domain.UserAuthRepository
import io.reactivex.Single

class LoginViewModel(
    private val userInteractor: UserApi,
    private val userAuthInteractor: UserAuthRepository,
    private val userMigrationInteractorContract: UserMigrationUseCase
) : LoginViewModelContract {
    override fun migrate() =
        userMigrationInteractorContract.migrate()

    override fun loginWithCode(
        code: String,
        state: String,
        hasLoggedInBefore: Boolean
    ) =
        userAuthInteractor.authorize(
            code = code,
            state = state,
            keepLoggedIn = hasLoggedInBefore
        )

    override fun getCustomerId() =
        userInteractor.observeCompanyDetail().flatMap {
            // customerId is asserted non-null, so a null id makes the Single fail with an
            // exception.
            Single.just( it.customerId!! )
        }

    override fun getCredentials() =
        userMigrationInteractorContract.getUserCredentials()
}
