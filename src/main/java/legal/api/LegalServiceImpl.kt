package legal.api

import io.reactivex.Completable
import io.reactivex.Single
import legal.model2.LegalModel

/**
 * Reads the documents through LegalApi and sends the answer to the terms through TncApi.
 */
class LegalServiceImpl(private val legalApi: LegalApi,
                       private val tncApi: TncApi) : LegalService {

    override fun getLegal(): Single<LegalModel> {
        return legalApi.getLegalDocuments()
    }

    override fun acceptTnc(userId: Int, isTncAccepted: Boolean): Completable {
        return tncApi.acceptTnc(userId, mapOf("is_tnc_accepted" to isTncAccepted))
    }
}
