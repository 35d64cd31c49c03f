package app.asset.details.model

import app.contactus.domain.ContactUsDomainRepository
import asset.details.transfer.ScannedItem
import warrantyexchange.domain.WarrantyExchangeUseCase

/**
 * What BatteryInfoLoader reads for one scanned NCP battery: the warranty exchange use case, the
 * contact details source and the battery itself.
 */
internal class BatteryDataContext(
    val warrantyExchangeUseCase: WarrantyExchangeUseCase,
    val workerDataSource: ContactUsDomainRepository,
    val ncpBattery: ScannedItem.NCPBattery
)
