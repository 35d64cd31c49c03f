package app.asset.details.model

import app.contactus.domain.model.ContactUsDetails
import app.contactus.domain.model.ContactUsItem
import app.model.asset.AssetDetails
import warrantyexchange.datamodel.NCPBatteryInfo
import z.b.b0.g
import z.b.t

/**
 * Yields the given assetDetails unchanged when isEnabled is false; only the true branch reads
 * ncpBattery and loads contact info.
 */
internal class BatteryInfoLoader<T, R>(
    private val batteryDataSource: BatteryDataContext,
    private val assetDetails: AssetDetails
) : g<Boolean, t<AssetDetails>> {
    override fun a(isEnabled: Boolean): t<AssetDetails> =
        if (isEnabled) t.r(
            // combine the battery status with the contact details
            batteryDataSource.warrantyExchangeUseCase.getWarrantyExchangeStatus(
                NCPBatteryInfo(
                    batteryDataSource.ncpBattery.materialNo,
                    batteryDataSource.ncpBattery.serialNo,
                    batteryDataSource.ncpBattery.isBatterySoHOk,
                    batteryDataSource.ncpBattery.isBatteryLocked,
                )
            ),
            batteryDataSource.workerDataSource.loadContactInfo()
                .l(
                    z.b.c0.e.d.l(
                        ContactUsDetails(
                            ContactUsItem(),
                            ContactUsItem(),
                            ContactUsItem(),
                            ContactUsItem(),
                            ContactUsItem(),
                            ContactUsItem(),
                            "",
                            "",
                            ""
                        )
                    )
                ),
            BatteryInfoMapper(this)
        ) else t.i(assetDetails)
}
