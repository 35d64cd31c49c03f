/*
 * Declares the reactive call that fetches encrypted user credentials for a given nonce.
 */
package app.mellaza.model.service

import app.mellaza.model.datamodel.UserCredentialsModel
import io.reactivex.Single

interface UserMigrationServiceContract {
    fun getUserCredentials(nonce: String): Single<UserCredentialsModel>
}
