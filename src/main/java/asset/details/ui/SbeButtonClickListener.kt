/*
 * Reacts to state changes of a battery action button on the asset details screen. A GREEN state
 * opens troubleshooting from the button's data model. A DISABLED state starts the disable-battery
 * flow when the asset's warranty status has a lock code. All other states do nothing.
 */
package asset.details.ui

import app.model.asset.AssetDetails
import app.sbe.presentation.disablebattery.datamodel.DisableBatteryDataModel
import asset.details.transfer.ScannedItem as AssetDetailsScanInfo
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import sbe.action.listener.SBEButtonState as ButtonState
import sbe.action.listener.ButtonStateListener
import sbe.datamodel.SBEDataModel
import troubleshooting.datamodel.TroubleshootingDTO

class SbeButtonClickListener(val activity: AssetDetailsActivity, assetDetailsModel: AssetDetails) : ButtonStateListener {
    override fun onStateChanged(state: ButtonState, sbeDataModel: SBEDataModel?) {
        when (state) {
            ButtonState.GREEN -> {
                sbeDataModel?.let {
                    // With no data model a GREEN state does nothing; serial and material numbers
                    // must be present, because a null one throws before navigation.
                    activity.troubleshootingFlowController.navigate(
                        activity,
                        TroubleshootingDTO(
                            it.serialNo!!,
                            it.materialNo!!,
                            it.equipmentNumber,
                            it.warrantyExchangeStatusInfo,
                            it.customerServiceContactNumber
                        )
                    )
                }
            }
            ButtonState.DISABLED -> {
                // Without a warranty status or lock code, a general error snackbar is shown
                // instead; with one, the scan info is cast to the battery case, so any other
                // scanned item type throws.
                activity.assetDetailsModel.warrantyStatus?.lockCode?.let { lockCode ->
                    val scannedItem = activity.getScanInfo() as AssetDetailsScanInfo.NCPBattery
                    activity.disableBatteryFlowController.startDisableBattery(
                        activity,

                        DisableBatteryDataModel(
                                scannedItem.serialNo, scannedItem.materialNo,
                                lockCode
                            )
                    )
                } ?: activity.snackBarView.showIfNotEmpty(
                    activity.assetDetailsRootScrollContainer,
                    activity.resources.getString(R.string.error_general_msg)
                )
            }
            else -> {
            }
        }
    }

}
