/*
 * Declares the legal operations as Rx streams: reading an auth token, loading the terms and
 * privacy texts, and recording acceptance.
 */
package app.status.contract

import legal.terms.model.LegalItem
import io.reactivex.Completable
import io.reactivex.Single

interface LegalInteractor {
	fun getAuthToken(): Single<String>
	fun getLegalItem(): Single<LegalItem>
	fun acceptTerms(isTncAccepted: Boolean): Completable
}
