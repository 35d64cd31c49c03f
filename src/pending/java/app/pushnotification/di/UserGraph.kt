package app.pushnotification.di

import app.user.domain.UserAuthInteractor

/**
 * Has no members, so implementing it adds no obligations.
 */
public interface UserGraph {
    /**
     * Sets the user repository of the auth interactor.
     */
    fun inject(interactor: UserAuthInteractor)
}
