/*
 * Merges a warranty status and contact details into the asset held by the given BatteryInfoLoader.
 * It writes the status and lock code, then the call-us number, onto that AssetDetails and returns
 * it.
 */
package app.asset.details.model

import app.contactus.domain.model.ContactUsDetails
import app.model.asset.AssetDetails
import app.model.asset.WarrantyExchangeStatusInfoParcelableItem as WarrantyExchangeStatusInfo
import io.reactivex.functions.BiFunction

internal class WarrantyStatusMapper(private val source: BatteryInfoLoader) : BiFunction<warrantyexchange.domain.model.WarrantyStatus, ContactUsDetails, AssetDetails> {
    override fun apply(warrantyExchangeStatus: warrantyexchange.domain.model.WarrantyStatus, contactUsDetail: ContactUsDetails): AssetDetails =
        source.run {
            // also returns the same instance, so the loader's asset is changed in place rather
            // than copied.
            assetDetails.also {
                it.warrantyStatus = WarrantyExchangeStatusInfo(
                    status = warrantyExchangeStatus.status,
                    lockCode = warrantyExchangeStatus.lockCode
                )

                it.customerServiceContactNumber = contactUsDetail.callUsDetails.contactNum
            }
        }
}
