package app.login.viewmodel

import kotlin.Pair
import io.reactivex.Single

/**
 * Contract for the login screen: user migration, authorization by code, and lookups of customer id
 * and credentials.
 */
interface LoginViewModelContract {
    /**
     * Perform the user migration.
     *
     * @return the complete state of the migration
     */
    fun migrate(): io.reactivex.Completable

    /**
     * Calls the authorization use case.
     *
     * @param code the authorization code
     * @param state the authorization state
     * @param hasLoggedInBefore true if the user has logged in before, false otherwise
     */
    fun loginWithCode( code: String, state: String, hasLoggedInBefore: Boolean ): io.reactivex.Completable

    /**
     * Get the current user's customer id.
     *
     * @return the current user's customer id
     */
    fun getCustomerId(): Single<String>

    /**
     * Get the login credentials.
     *
     * @return the login credentials
     */
    fun getCredentials(): Single<Pair<String, String>>
}
