/*
 * Joins credential storage to the migration service: the stored nonce selects the request, and the
 * encrypted credentials returned are paired with the stored second value. Each use of the stored
 * pair queries storage again rather than keeping it.
 */
package app.mellaza.model.repository

import app.mellaza.model.service.UserMigrationServiceContract
import app.mellaza.storage.CredentialStorage
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserMigrationRepositoryImpl(private val userMigrationServiceContract: UserMigrationServiceContract,
                                  private val userMigrationStorageContract: CredentialStorage) :
    UserMigrationRepository {

    /**
     * With UserMigrationStorage, the row is removed as soon as deleteCredentials is called, on the
     * caller's thread; the schedulers only move the completion or error that has already been
     * decided.
     */
    override fun clearStoredCredentials(): Completable {
        // Deletes on the IO scheduler and signals completion on the main thread.
        return userMigrationStorageContract.deleteCredentials()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Storage is read when this method is called, for the nonce check and for the request URL, and
     * read again when the response arrives for the second value, so that value reflects storage at
     * that later moment.
     */
    override fun getUserCredentials(): Single<Pair<String, String>> {
        // An empty stored nonce fails at once with a bare Throwable and makes no request.
        return if (getStoredCredentials().first.isEmpty()) {
            Single.error(Throwable())
        } else userMigrationServiceContract.getUserCredentials(getStoredCredentials().first)
            .map { userMigrationModel -> Pair(userMigrationModel.encryptedCredentials, getStoredCredentials().second) }
    }

    private fun getStoredCredentials(): Pair<String, String> {
        // Null columns become empty strings here, so an unreadable provider, which returns two
        // empty strings, leads to the empty-nonce error.
        return userMigrationStorageContract.getCredentials().let { Pair(it.first.orEmpty(), it.second.orEmpty()) }
    }
}
