/*
 * Fetches encrypted user credentials from the migration API by appending a nonce to the configured
 * migration URL. The request runs on the IO scheduler, and the mapped model is delivered on the
 * Android main thread.
 */
package app.mellaza.model.service

import app.mellaza.endpoint.ApiEndpoint
import app.mellaza.model.datamodel.UserCredentialsModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserMigrationServiceImpl(private val userMigrationApi: UserMigrationApi,
                               private val apiEndpoint: ApiEndpoint) : UserMigrationServiceContract {

    /**
     * A null encryptedCredentials value becomes an empty string through orEmpty, and any error is
     * re-emitted unchanged.
     */
    override fun getUserCredentials(nonce: String): Single<UserCredentialsModel> =
        userMigrationApi.fetchUserCredentials(apiEndpoint.migrationUrl + nonce)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { userCredentials ->
                UserCredentialsModel(
                    encryptedCredentials = userCredentials.encryptedCredentials.orEmpty()
                )
            }
            .onErrorResumeNext { t: Throwable -> Single.error(t) }
}
