/*
 * Declares user authorisation, auth state fetching and a synchronous authenticated check,
 * implemented by UserAuthInteractor.
 */
package app.user.domain

import io.reactivex.Single

public interface UserAuthRepository {

    public fun authorize(
        code: String,
        state: String,
        keepLoggedIn: Boolean
    ): io.reactivex.Completable

    public fun fetchAuthState(): Single<String>

    public fun isAuthenticated(): Boolean
}
