package app.login.viewmodel

import b0.e
import z.b.t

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
    fun migrate(): z.b.b

    /**
     * Calls the authorization use case.
     *
     * @param code the authorization code
     * @param state the authorization state
     * @param hasLoggedInBefore true if the user has logged in before, false otherwise
     */
    fun loginWithCode( code: String, state: String, hasLoggedInBefore: Boolean ): z.b.b

    /**
     * Get the current user's customer id.
     *
     * @return the current user's customer id
     */
    fun getCustomerId(): t<String>

    /**
     * Get the login credentials.
     *
     * @return the login credentials
     */
    fun getCredentials(): t<e<String, String>>
}
