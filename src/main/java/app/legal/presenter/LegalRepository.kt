/*
 * Adapts a LegalInteractor to LegalRepositoryContract by passing each call through, except legal
 * documents. For those, the LegalItem is reshaped into a Legal model by a nested stateless mapper.
 * No state is kept between calls.
 */
package app.legal.presenter

import app.status.contract.LegalInteractor
import start.model.Legal
import legal.terms.model.LegalItem
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class LegalRepository(private val legalInteractor: LegalInteractor) :
        LegalRepositoryContract {


    override fun getLegalText(): Single<String> {
        return legalInteractor.getAuthToken()
    }

    override fun getLegalDocuments(): Single<Legal> {
        return legalInteractor.getLegalItem().flatMap(LegalDocumentMapper)
    }

    override fun setLegalAccepted(accepted: Boolean): Completable {
        return legalInteractor.acceptTerms(accepted)
    }

    /**
     * One shared instance serves every flatMap, which works because it holds no state; it copies
     * termsAndConditions and privacyPolicy into Legal and wraps the result in an already-completed
     * Single.
     */
    private object LegalDocumentMapper : Function<LegalItem, SingleSource<Legal>> {
        override fun apply(item: LegalItem): SingleSource<Legal> {
            return Single.just(Legal(item.termsAndConditions, item.privacyPolicy))
        }
    }

}
