/*
 * Serves the legal contract by delegating to three collaborators. The auth token comes straight
 * from the auth repository, and the legal texts come from the legal gateway, mapped into a
 * LegalItem. Acceptance first reads the user profile, then sends its user id along with the flag.
 */
package app.status.contract

import app.user.domain.UserApi
import app.user.domain.UserAuthRepository
import legal.model2.LegalModel
import legal.repository.LegalGateway
import legal.terms.model.LegalItem
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.Single

class LegalInteractorImpl(
	private val legalRepository: LegalGateway,
	private val userAuthInteractor: UserAuthRepository,
	private val userInteractor: UserApi
) : LegalInteractor {

	override fun getAuthToken(): Single<String> {
		return userAuthInteractor.fetchAuthState()
	}

	override fun getLegalItem(): Single<LegalItem> {
		// Each LegalModel is wrapped in an already-completed Single, so only its two text fields
		// reach the LegalItem.
		return legalRepository.legal.flatMap(LegalItemMapper)
	}

	override fun acceptTerms(isTncAccepted: Boolean): Completable {
		return userInteractor.observeUserProfile().flatMapCompletable { userProfile ->
			legalRepository.acceptTnc(userProfile.userId, isTncAccepted)
		}
	}

	private object LegalItemMapper : Function<LegalModel, SingleJust<LegalItem>> {

		override fun apply(t: LegalModel): SingleJust<LegalItem> {
			return SingleJust(LegalItem(t.termsAndConditions, t.privacyPolicy))
		}
	}
}
