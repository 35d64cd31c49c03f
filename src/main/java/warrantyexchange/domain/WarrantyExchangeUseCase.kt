package warrantyexchange.domain

import io.reactivex.Single
import warrantyexchange.datamodel.NCPBatteryInfo
import warrantyexchange.domain.model.WarrantyStatus

/**
 * The warranty exchange contract the asset details repository receives.
 */
interface WarrantyExchangeUseCase {
    fun getWarrantyExchangeStatus(ncpBatteryInfo: NCPBatteryInfo): Single<WarrantyStatus>
}
