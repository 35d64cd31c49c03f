package app.pushnotification.di

import app.user.domain.UserAuthInteractor
import app.user.repo.UserRepo

/**
 * Has no members, so implementing it adds no obligations.
 */
public interface UserGraph {
    /**
     * Sets the user repository of the auth interactor.
     */
    fun inject(interactor: UserAuthInteractor)

    /**
     * A new user repository graph (user storage, token, profile, company and logout services).
     */
    fun userRepository(): UserRepo
}
