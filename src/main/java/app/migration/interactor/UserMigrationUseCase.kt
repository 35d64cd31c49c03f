/*
 * Migration contract: migrate completes or errors, and getUserCredentials emits one pair of
 * strings.
 */
package app.migration.interactor

import io.reactivex.Completable
import io.reactivex.Single

interface UserMigrationUseCase {

    fun migrate(): Completable

    fun getUserCredentials(): Single<Pair<String, String>>
}
