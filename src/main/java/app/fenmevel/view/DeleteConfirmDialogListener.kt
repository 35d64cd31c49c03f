/*
 * Runs the confirm action of the remove-from-cart dialog. It logs the choice, hides the cart
 * content and asks the view model to remove the single entry given by position. Results are
 * observed on the Android main thread so the observers can update the fragment's views.
 */
package app.fenmevel.view

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import ui.design.dialog.listener.DialogCallback

class DeleteConfirmDialogListener( position: Int,
                                   context: Context,
                                   fragment: TransferCartFragment,
                                   defaultCartId: Int?,
                                   showConfirm: Boolean): DialogCallback
{
  private val position: Int
  private val showConfirm: Boolean
  private val fragment: TransferCartFragment

  init{
    this.position = position
    this.showConfirm = showConfirm
    this.fragment = fragment
  }

  override fun onAction() {
    fragment.trackEvent("transfer_remove_from_cart", Pair("dialog_confirmation", "confirm"))
    // True removes the entry as an allocation handled by RemoveAllocationObserver. False removes
    // it as an asset handled by RemoveAssetObserver.
    if(showConfirm) {
      val list = listOf(position)
        fragment.hideContent()
        fragment.viewModelContract.removeAllocations(list)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            RemoveAllocationObserver(fragment, list)
          )
    } else {
      val list = listOf(position)
        fragment.hideContent()
        fragment.viewModelContract.removeAssets(list)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            RemoveAssetObserver(fragment, list)
          )
    }

  }
}
