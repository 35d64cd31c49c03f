package app.status.contract

import app.user.domain.UserApi
import app.user.domain.UserAuthRepository
import legal.model2.LegalModel
import legal.repository.LegalGateway
import legal.terms.model.LegalItem
import z.b.b
import z.b.b0.g
import z.b.c0.e.d.l
import z.b.t

class LegalInteractorImpl(
	private val legalRepository: LegalGateway,
	private val userAuthInteractor: UserAuthRepository,
	private val userInteractor: UserApi
) : LegalInteractor {

	/**
	 * The token comes from the same fetchAuthState source that UserSessionProvider uses for the
	 * name.
	 */
	override fun getAuthToken(): t<String> {
		return userAuthInteractor.fetchAuthState()
	}

	override fun getLegalItem(): t<LegalItem> {
		return legalRepository.legal.g(LegalItemMapper)
	}

	override fun acceptTerms(isTncAccepted: Boolean): b {
		// The acceptance call needs the current profile's user id, so the profile is read first.
		return userInteractor.observeUserProfile().h { userProfile ->
			legalRepository.acceptTnc(userProfile.userId, isTncAccepted)
		}
	}

	/**
	 * Stateless, so one shared object serves every mapping; it copies only the two text fields.
	 */
	private object LegalItemMapper : g<LegalModel, l<LegalItem>> {

		override fun a(t: LegalModel): l<LegalItem> {
			return l(LegalItem(t.termsAndConditions, t.privacyPolicy))
		}
	}
}
