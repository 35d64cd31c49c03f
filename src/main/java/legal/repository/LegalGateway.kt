package legal.repository

import io.reactivex.Completable
import io.reactivex.Single
import legal.model2.LegalModel

/**
 * Source of the legal documents and sink of the user's answer to the terms.
 */
interface LegalGateway {
    val legal: Single<LegalModel>
    fun acceptTnc(userId: Int, isTncAccepted: Boolean): Completable
}
