package app.user.domain

import z.b.t

/**
 * Auth contract; UserAuthInteractor forwards each call to UserRepository.
 */
public interface UserAuthRepository {

    public fun authorize(
        code: String,
        state: String,
        keepLoggedIn: Boolean
    ): z.b.b

    public fun fetchAuthState(): t<String>

    public fun isAuthenticated(): Boolean
}
