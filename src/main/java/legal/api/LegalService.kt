package legal.api

import io.reactivex.Completable
import io.reactivex.Single
import legal.model2.LegalModel

/**
 * The legal calls to the back end: the documents, and the user's answer to the terms.
 */
interface LegalService {
    fun getLegal(): Single<LegalModel>
    fun acceptTnc(userId: Int, isTncAccepted: Boolean): Completable
}
