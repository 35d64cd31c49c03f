package app.pushnotification.di

import app.user.domain.UserAuthInteractor
import app.user.repo.UserRepo
import h.b.c.a0.provider.UserProvider

/**
 * Has no members, so implementing it adds no obligations.
 */
public interface UserGraph {
    /**
     * Sets the user repository of the auth interactor.
     */
    fun inject(interactor: UserAuthInteractor)

    /**
     * Sets the user interactor of the user provider.
     */
    fun inject(provider: UserProvider)

    /**
     * A new user repository graph (user storage, token, profile, company and logout services).
     */
    fun userRepository(): UserRepo
}
