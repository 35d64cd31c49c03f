/*
 * Opens an options sheet for the asset details screen with a single change-status option. Before
 * showing it, the click configures the activity's shared view-option sheet state: the activity,
 * analytics, whether the asset counts as transferable, its current status and a callback. When a
 * status is chosen, the callback hides the main layout and submits an update built from the
 * current asset model with the new status code. A StatusUpdateObserver then finishes or reports
 * it.
 */
package asset.details.ui

import android.view.View
import app.asset.status.model.AssetStatusParcelableItem
import asset.details.transfer.UpdateAssetEntity
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import app.asset.type.AssetType
import app.talvavio.OptionBottomSheetDialogFragment as OptionsBottomSheet
import app.widget.talvavio.model.BottomSheetOption as OptionItem

class ViewOptionsClickListener(
    val activity: AssetDetailsActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewOptionBottomSheets = activity.assetDetailsViewOptionBottomSheets
        val analyticsProvider = activity.analyticsProvider
        // Transferable means a storage asset holding at least one child or quantity item. For
        // example, a storage asset with 0 children and 2 quantity items is transferable, while a
        // non-storage asset never is.
        val isTransferable = activity.assetDetailsModel.run {
            assetType == AssetType.STORAGE && (childCount > 0 || immediateQtyItemCount > 0)
        }
        val assetCurrentStatus = activity.assetDetailsModel.location.assetStatus
        val statusClickListener = object : AssetStatusState.OnAssetStatusClickListener {
            override fun onStatusSelected(status: AssetStatusParcelableItem) {

                activity.hideMainLayout()
                // The request carries the asset's other current fields alongside the new status
                // code.
                activity.assetDetailsViewModel.submitRequest(
                    UpdateAssetEntity(
                        assetId = activity.assetDetailsModel.lastTransfer.version,
                        statusCode = status.statusCode,
                        assetImageId = activity.assetDetailsModel.lastTransfer?.url,
                        groupId = activity.assetDetailsModel.location?.assetGroup?.groupId?.toString(),
                        groupName = activity.assetDetailsModel.location?.assetGroup?.groupName,
                        scanCodeType = activity.assetDetailsModel.category?.scanCodeType?.scanCodeTypeResponseCode,
                        // the scan code is only sent together with a scan code type
                        scanCode = activity.assetDetailsModel.category?.let {
                            if (it.scanCodeType != null) it.scanCode else null
                        },
                        inventoryNumber = activity.assetDetailsModel.category?.inventoryNo,
                        serialNumber = activity.assetDetailsModel.category?.serialNo,
                        name = activity.assetDetailsModel.location?.assetName,
                        description = activity.assetDetailsModel.header?.description,
                        notes = activity.assetDetailsModel.notes?.notes,
                        assetType = activity.assetDetailsModel.assetType
                    )
                )
                    .subscribeWith(StatusUpdateObserver(activity, status))
            }
        }
        // This state is set before the sheet is built, so the change-status listener, which is
        // given this same object, sees the current values.
        viewOptionBottomSheets.assetDetailsActivity = activity
        viewOptionBottomSheets.analyticsTracker = analyticsProvider
        viewOptionBottomSheets.isTransferable = isTransferable
        viewOptionBottomSheets.assetCurrentStatus = assetCurrentStatus
        viewOptionBottomSheets.assetStatusClickListener = statusClickListener

        // Bottom sheet offering the change-status option
        val bottomSheet = OptionsBottomSheet.newInstance(R.string.close)
        bottomSheet.setListener(ChangeStatusOptionListener(viewOptionBottomSheets))
        // The list holds only the change-status option, built enabled with a status icon.
        val options = ArrayList<OptionItem>()
        val changeStatusOption = OptionItem.Builder(R.string.change_status)
        changeStatusOption.iconResId = R.drawable.ic_status
        changeStatusOption.enabled = true
        options.add(changeStatusOption.build())
        bottomSheet.setOptions(options.toList())
        bottomSheet.show(activity)
    }
}
