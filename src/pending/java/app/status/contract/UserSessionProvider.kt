package app.status.contract

import app.user.domain.UserApi
import app.user.domain.UserAuthRepository
import z.b.t

class UserSessionProvider(
	private val userInteractor: UserApi,
	private val userAuthInteractor: UserAuthRepository
) : StatusSource {
	/**
	 * Uses fetchAuthState, the same source LegalInteractorImpl uses for the auth token.
	 */
	override fun observeName(): t<String> {
		return userAuthInteractor.fetchAuthState()
	}

	override fun observeLoggedIn(): t<Boolean> {
		return userInteractor.observeLoggedIn()
	}

	/**
	 * Emits the terms-accepted flag from observeTncAccepted.
	 */
	override fun observeSyncing(): t<Boolean> {
		return userInteractor.observeTncAccepted()
	}
}
