package app.status.contract

import legal.terms.model.LegalItem
import z.b.b
import z.b.t

/**
 * Provides the auth token, the legal texts and terms acceptance together.
 */
interface LegalInteractor {
	fun getAuthToken(): t<String>
	fun getLegalItem(): t<LegalItem>
	fun acceptTerms(isTncAccepted: Boolean): b
}
