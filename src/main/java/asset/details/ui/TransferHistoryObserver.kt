/*
 * Fills in the asset's latest transfer details from a transfer history result, then binds the
 * images, the add-to-transfer button and the battery action. With records, the first history entry
 * becomes the latest transfer and the whole list is kept on the activity as tab info. With none,
 * an empty transfer record is set. On error the same bindings run without touching the transfer
 * details, and the error is passed on.
 */
package asset.details.ui

import app.model.asset.AssetLocationDetail
import app.model.asset.AssetWorkerDetail
import asset.details.transfer.ParcelableAssetTransferHistoryItemList
import asset.details.transfer.TransferDetails
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import feature.fenmevel.datamodel.TransferAssetModel
import io.reactivex.observers.DisposableSingleObserver

class TransferHistoryObserver(val activity: AssetDetailsActivity, val cartItem: TransferAssetModel):
    DisposableSingleObserver<ParcelableAssetTransferHistoryItemList>() {
      override fun onSuccess(history: ParcelableAssetTransferHistoryItemList) {
          activity.showMainLayout()
          if(history.totalRecords > 0) {
              activity.tabsInfo = history
              // Index 0 is treated as the latest transfer.
              val latestTransfer =  history.assetTransferHistories[0]
              latestTransfer.let {
                  val toWorkerDetail = AssetWorkerDetail(it.toWorkerDetails.id, it.toWorkerDetails.name ?: "")
                  val fromWorkerDetail = AssetWorkerDetail(it.fromWorkerDetails.id, it.fromWorkerDetails.name ?: "")
                  // A non-blank storage asset name means the transfer went to a storage asset,
                  // whose name and id are used; otherwise the location's are. For example, a
                  // storage name of " " falls back to the location.
                  val isToStorage = !it.toStorageAssetDetails?.name.isNullOrBlank()
                  val toAssetName = if(isToStorage) it.toStorageAssetDetails?.name else latestTransfer.toLocationDetails.name
                  val toAssetId =if(isToStorage) it.toStorageAssetDetails?.id else latestTransfer.toLocationDetails.id
                  val isFromStorage = !it.fromStorageAssetDetails?.name.isNullOrBlank()
                  val fromAssetName = if(isFromStorage) it.fromStorageAssetDetails?.name else latestTransfer.fromLocationDetails.name
                  val fromAssetId = if(isFromStorage) it.fromStorageAssetDetails?.id else latestTransfer.fromLocationDetails.id
                  // Missing names and a missing task code become empty strings.
                  val latestTransferDetails = TransferDetails(
                          it.transferDate,
                          toWorkerDetail,
                          fromWorkerDetail,
                          AssetLocationDetail(toAssetId, toAssetName ?: ""),
                          AssetLocationDetail(fromAssetId, fromAssetName ?: ""),
                          it.taskCode ?: ""
                  )
                  activity.assetDetailsModel.transferDetails = latestTransferDetails
              }
          }else{
              // With no records, the transfer details are reset to zero ids and empty strings
              // rather than keeping earlier ones.
              activity.assetDetailsModel.transferDetails = TransferDetails("", AssetWorkerDetail(0, ""), AssetWorkerDetail(0, ""),
                  AssetLocationDetail(0, ""), AssetLocationDetail(0, ""), "")
          }
          activity.bindAssetImages(activity.assetDetailsModel)
          activity.bindAddToTransferButton(cartItem)
          activity.bindSbeAction(activity.assetDetailsModel)
      }

      override fun onError(e: Throwable) {
          activity.showMainLayout()
          activity.bindAssetImages(activity.assetDetailsModel)
          activity.bindAddToTransferButton(cartItem)
          activity.bindSbeAction(activity.assetDetailsModel)
          activity.handleError(e)
      }

  }
