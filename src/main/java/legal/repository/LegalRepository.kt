package legal.repository

import io.reactivex.Completable
import io.reactivex.Single
import legal.api.LegalService
import legal.model2.LegalModel

/**
 * Legal data straight from the back end; nothing is stored on the device.
 */
class LegalRepository(private val legalService: LegalService) : LegalGateway {

    override val legal: Single<LegalModel>
        get() = legalService.getLegal()

    override fun acceptTnc(userId: Int, isTncAccepted: Boolean): Completable {
        return legalService.acceptTnc(userId, isTncAccepted)
    }
}
