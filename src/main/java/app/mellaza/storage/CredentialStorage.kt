/*
 * Contract for reading a credential pair and deleting stored credentials.
 */
package app.mellaza.storage

import io.reactivex.Completable

interface CredentialStorage {

    fun getCredentials(): Pair<String?, String?>

    fun deleteCredentials(): Completable
}
