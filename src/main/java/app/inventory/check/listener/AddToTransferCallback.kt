/*
 * Implements AddAssetToTransferView so the add-to-transfer flow can drive the inventory details
 * activity. showLoading shows the progress bar and logs the selected count. getAssetList turns the
 * activity's selectedAssets into transfer models. On success, hideLoading leaves the screen. On
 * failure, showError dismisses the progress bar, leaves multi-select mode and shows a snackbar.
 */
package app.inventory.check.listener

import lorvaza.view.AddAssetToTransferView
import app.asset.type.AssetType
import checkinventory.datamodel.InventoryResultType as ResultType
import com.am.feature.inventory.presentation.view.SmartInventoryDetailsActivity
import com.landalia.mobile.ontrack3.R
import feature.fenmevel.datamodel.TransferAssetModel
import feature.fenmevel.datamodel.TransferAssetWorkerModel
import app.exceptions.TransferCartLimitException
import navigator.NavigatorProvider

class AddToTransferCallback(private val activity : SmartInventoryDetailsActivity) : AddAssetToTransferView{
    override fun showLoading() {
        activity.showProgressBar()
        // Each result type logs its own event name; the count is read at call time, so three
        // selected assets log selected_asset_count "3".
        when(activity.resultType){
            ResultType.UNEXPECTED -> {
                activity.trackEvent("gw_inventory_view_unexpected_add_cart", Pair("selected_asset_count", "${activity.getSelectedCount()}"))
            }
            ResultType.EXPECTED -> activity.trackEvent("gw_inventory_expected_add_cart", Pair("selected_asset_count", "${activity.getSelectedCount()}"))
            ResultType.FOUND -> { activity.trackEvent("gw_inventory_view_found_add_cart", Pair("selected_asset_count", "${activity.getSelectedCount()}"))
            }
            ResultType.NOT_FOUND -> {
                       activity.trackEvent("gw_inventory_not_found_add_cart", Pair("selected_asset_count", "${activity.getSelectedCount()}"))
            }
        }

    }

    override fun hideLoading() {
        // The progress bar is not dismissed here: the home navigator closes home for this activity
        // and the activity then finishes.
        NavigatorProvider.homeNavigator.closeHome(activity)
        activity.finish()
    }

    override fun getAssetList(): List<TransferAssetModel> {
        // Builds one TransferAssetModel per selected asset, in selectedAssets order.
        return activity.selectedAssets.map() {
            TransferAssetModel(
                assetId = it.id,
                manufacturerName = it.manufacturerName,
                modelName = it.modelName,
                scanCode = it.scanCode,
                inventoryNumber = it.inventoryNumber,
                assetName = it.name,
                quantity = it.quantity,
                fromWorker = it.responsibleWorker.let {
                    // A null worker name becomes an empty string; the worker id is passed
                    // unchanged.
                    TransferAssetWorkerModel(
                        responsibleEmployeeId = it.id, responsibleEmployeeName = it.value ?: ""
                    )
                },
                currentLocation = it.currentLocation?.let{
                        it1 -> activity.toLabel(it1)
                },
                defaultLocation = activity.toLabel(it.defaultLocation),
                imageUrl = it.imageUrl,
                parentId = it.getParentId(),
                totalChildCount = it.getTotalChildCount(),
                childCount = it.getChildCount(),
                assetType = AssetType.valueOf(it.getAssetType().name),
                path = it.getPath()
            )
        }.toList()

    }

    override fun showError(throwable: Throwable) {
        activity.dismissProgressBar()
        activity.disableMultiSelectMode()
        // The cart-limit failure gets its own message; any other throwable shows the generic
        // failure message, anchored on the activity's root content view.
        if (throwable is TransferCartLimitException) {
            activity.snackBarView.showIfNotEmpty(
                activity.findViewById(
                    android.R.id.content
                )!!, activity.getString(R.string.add_to_transfer_failed_limit_msg)
            )
        } else {
            activity.snackBarView.showIfNotEmpty(
                activity.findViewById(
                    android.R.id.content
                )!!, activity.getString(R.string.add_to_transfer_failed_msg)
            )
        }
    }

}
