package app.login.pref

import io.reactivex.Single

/** A storage helper for storing the login state. */
interface LoginPrefStore {

    /**
     * To load the log in state.
     *
     * @return [Single] of [Boolean]
     */
    fun observeLoggedIn(): Single<Boolean>

    /**
     * To update the log in state.
     *
     * @param isLoggedIn the logged in state ([Boolean]).
     * @return [Boolean]
     */
    fun saveLoggedIn(isLoggedIn: Boolean): Boolean

    /**
     * To clear the log in state.
     *
     * @return [Boolean]
     */
    fun clearLoggedIn(): Boolean
}
