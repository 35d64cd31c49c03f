/*
 * Answers status queries by forwarding each one unchanged: the name comes from fetchAuthState,
 * logged-in from observeLoggedIn, and syncing from observeTncAccepted.
 */
package app.status.contract

import app.user.domain.UserApi
import app.user.domain.UserAuthRepository
import io.reactivex.Single

class UserSessionProvider(
	private val userInteractor: UserApi,
	private val userAuthInteractor: UserAuthRepository
) : StatusSource {
	override fun observeName(): Single<String> {
		return userAuthInteractor.fetchAuthState()
	}

	override fun observeLoggedIn(): Single<Boolean> {
		return userInteractor.observeLoggedIn()
	}

	override fun observeSyncing(): Single<Boolean> {
		return userInteractor.observeTncAccepted()
	}
}
