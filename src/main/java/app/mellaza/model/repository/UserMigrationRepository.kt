/*
 * Declares reactive operations that clear stored credentials and fetch a credential pair.
 */
package app.mellaza.model.repository

import io.reactivex.Completable
import io.reactivex.Single

interface UserMigrationRepository {
    fun clearStoredCredentials(): Completable
    fun getUserCredentials(): Single<Pair<String, String>>
}
