/*
 * Turns an enabled flag into the asset details, enriched with battery warranty data when the flag
 * is true. As an RxJava Function it can be passed to flatMap. When true, it zips the warranty
 * exchange status for the scanned NCP battery with the contact details and passes both to
 * WarrantyStatusMapper, which receives this loader. When false, it emits the held assetDetails
 * unchanged.
 */
package app.asset.details.model

import app.contactus.domain.model.ContactUsDetails
import app.contactus.domain.model.ContactUs as ContactUsItem
import app.model.asset.AssetDetails
import warrantyexchange.datamodel.NCPBatteryInfo
import io.reactivex.functions.Function
import io.reactivex.Single

internal class BatteryInfoLoader(
    private val batteryDataSource: BatteryDataContext,
    val assetDetails: AssetDetails
) : Function<Boolean, Single<AssetDetails>> {
    /**
     * The NCPBatteryInfo fields are material number, serial, health flag and lock flag, in that
     * order. A failed contact lookup is replaced by details built from default ContactUs items, so
     * only a failed warranty status call fails the zip.
     */
    override fun apply(isEnabled: Boolean): Single<AssetDetails> =
        if (isEnabled) Single.zip(
            // combine the battery status with the contact details
            batteryDataSource.warrantyExchangeUseCase.getWarrantyExchangeStatus(
                NCPBatteryInfo(
                    batteryDataSource.ncpBattery.materialNo,
                    batteryDataSource.ncpBattery.serialNo,
                    batteryDataSource.ncpBattery.isBatterySoHOk,
                    batteryDataSource.ncpBattery.isBatteryLocked,
                )
            ),
            batteryDataSource.workerDataSource.fetchContactUsDetails()
                .onErrorResumeNext(
                    io.reactivex.internal.operators.single.SingleJust(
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
            WarrantyStatusMapper(this)
        ) else Single.just(assetDetails)
}
