/*
 * Declares the session contract: stored user, token access, keep-logged-in preference, login by
 * code and state, and logout.
 */
package app.user.repo

import app.user.model.User
import io.reactivex.Completable
import io.reactivex.Single

interface UserRepository {
    val userData: User?
    fun hasUserData(): Boolean
    val accessToken: Single<String>
    val isKeepLoggedIn: Single<Boolean>
    fun authenticate(code: String, state: String, keepLoggedIn: Boolean): Completable
    fun logout(): Single<String>
}
