package asset.details.ui

import android.view.View
import app.asset.status.model.AssetStatusParcelableItem
import asset.details.transfer.UpdateAssetEntity
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import app.asset.type.AssetType
import ui.bottomsheet.OptionsBottomSheet
import ui.bottomsheet.option.OptionItem
import ui.bottomsheet.option.OptionItemBuilder

class ViewOptionsClickListener(
    val activity: AssetDetailsActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewOptionBottomSheets = activity.assetDetailsViewOptionBottomSheets
        val analyticsProvider = activity.analyticsProvider
        // Transferable only for a storage asset that holds something, e.g. childAssetCount 0 and
        // quantityCount 3 gives true; a non-storage asset is never transferable.
        val isTransferable = activity.assetDetailsModel.run {
            assetType == AssetType.STORAGE && (childAssetCount > 0 || quantityCount > 0)
        }
        val assetCurrentStatus = activity.assetDetailsModel.addItemAssetDetailsModel.assetStatus
        val statusClickListener = object : AssetStatusState.OnAssetStatusClickListener {
            // Resubmits the asset's current fields with only the status replaced by the selected
            // one.
            override fun onStatusSelected(status: AssetStatusParcelableItem) {

                // The main layout stays hidden while the request runs; StatusUpdateObserver shows
                // it again on success.
                activity.hideMainLayout()
                activity.assetDetailsViewModel.submitRequest(
                    UpdateAssetEntity(
                        version = activity.assetDetailsModel.assetDetailsAdditionalFields.version,
                        assetStatusCode = status.statusCode,
                        locationGroupId = activity.assetDetailsModel.assetDetailsAdditionalFields?.url,
                        groupId = activity.assetDetailsModel.addItemAssetDetailsModel?.assetGroup?.groupId?.toString(),
                        groupName = activity.assetDetailsModel.addItemAssetDetailsModel?.assetGroup?.groupName,
                        torriLor = activity.assetDetailsModel.identificationDetails?.torriLor?.code,
                        // the scan code is only sent together with a scan code type
                        scanCode = activity.assetDetailsModel.identificationDetails?.let {
                            if (it.torriLor != null) it.scanCode else null
                        },
                        inventoryNumber = activity.assetDetailsModel.identificationDetails?.inventoryNo,
                        serialNumber = activity.assetDetailsModel.identificationDetails?.serialNo,
                        assetName = activity.assetDetailsModel.addItemAssetDetailsModel?.assetName,
                        assetDescription = activity.assetDetailsModel.assetTemplate?.description,
                        assetRemark = activity.assetDetailsModel.assetNotes?.notes,
                        assetType = activity.assetDetailsModel.assetType
                    )
                )
                    .subscribeWith(StatusUpdateObserver(activity, status))
            }
        }
        // ChangeStatusOptionListener is given this same object below, so all of its fields are
        // filled in before the sheet opens.
        viewOptionBottomSheets.activity = activity
        viewOptionBottomSheets.analyticsProvider = analyticsProvider
        viewOptionBottomSheets.isTransferable = isTransferable
        viewOptionBottomSheets.assetCurrentStatus = assetCurrentStatus
        viewOptionBottomSheets.statusClickListener = statusClickListener

        // Bottom sheet offering the change-status option
        val bottomSheet = OptionsBottomSheet.newInstance(R.string.close)
        bottomSheet.setOnOptionClickListener(ChangeStatusOptionListener(viewOptionBottomSheets))
        val options = ArrayList<OptionItem>()
        val changeStatusOption = OptionItemBuilder(R.string.change_status)
        changeStatusOption.setIcon(R.drawable.ic_status)
        // The change-status option is always offered enabled.
        changeStatusOption.isEnabled = true
        options.add(changeStatusOption.build())
        // toList passes a separate read-only copy of the options.
        bottomSheet.setOptions(options.toList())
        bottomSheet.show(activity)
    }
}
