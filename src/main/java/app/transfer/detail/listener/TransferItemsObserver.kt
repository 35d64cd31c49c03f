/*
 * Receives the single result of loading transfer items. On success it appends the list to the
 * activity's transferItems, keeping any items already there, and refreshes the UI. On error it
 * passes the throwable to the activity's handleError.
 */
package app.transfer.detail.listener

import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity
import transfer.datamodel.TransferItemModel

class TransferItemsObserver(private val activity: TransferDetailActivity) : io.reactivex.observers.DisposableSingleObserver<List<TransferItemModel>>() {

    override fun onSuccess(transferItemModelList: List<TransferItemModel>) {
        activity.transferItems.addAll(transferItemModelList)
        activity.refreshUi()
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
