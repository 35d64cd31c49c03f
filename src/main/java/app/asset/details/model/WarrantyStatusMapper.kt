package app.asset.details.model

import app.contactus.domain.model.ContactUsDetails
import app.model.asset.AssetDetails
import app.model.asset.BatteryStatus
import app.model.asset.WarrantyExchangeStatusInfoParcelableItem as WarrantyExchangeStatusInfo
import io.reactivex.functions.BiFunction

/**
 * Combines warranty status and contact details into the asset held by the loader.
 */
internal class WarrantyStatusMapper(private val source: BatteryInfoLoader) : BiFunction<warrantyexchange.domain.model.WarrantyStatus, ContactUsDetails, AssetDetails> {
    override fun apply(warrantyExchangeStatus: warrantyexchange.domain.model.WarrantyStatus, contactUsDetail: ContactUsDetails): AssetDetails =
        source.run {
            // Changes the loader's AssetDetails in place and returns that same instance, not a
            // copy.
            assetDetails.also {
                // The when is exhaustive over BatteryStatus, so adding a constant there stops this
                // from compiling until it is mapped.
                it.warrantyStatus = WarrantyExchangeStatusInfo(
                    status = when (warrantyExchangeStatus.status) {
                        app.model.asset.BatteryStatus.BATTERY_REPLACEABLE -> BatteryStatus.BATTERY_REPLACEABLE
                        app.model.asset.BatteryStatus.BATTERY_REPLACED -> BatteryStatus.BATTERY_REPLACED
                        app.model.asset.BatteryStatus.BATTERY_LOCKED -> BatteryStatus.BATTERY_LOCKED
                        app.model.asset.BatteryStatus.BATTERY_NOT_REPLACEABLE -> BatteryStatus.BATTERY_NOT_REPLACEABLE
                        app.model.asset.BatteryStatus.BATTERY_OK -> BatteryStatus.BATTERY_OK
                        app.model.asset.BatteryStatus.WES_ERROR -> BatteryStatus.WES_ERROR
                    },
                    lockCode = warrantyExchangeStatus.lockCode
                )

                // Sets the support phone number on the same asset so the battery section can offer
                // a call.
                it.customerServiceContactNumber = contactUsDetail.callUsDetails.contactNum
            }
        }
}
