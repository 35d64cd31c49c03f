/*
 * Logs that the remove-from-cart dialog was cancelled. It tags transfer_remove_from_cart with
 * dialog_confirmation set to cancel and leaves the cart unchanged.
 */
package app.fenmevel.view

import android.content.Context
import ui.design.dialog.listener.DialogCallback

class DeleteCancelDialogListener( context: Context,
                                  fragment: TransferCartFragment,
                                  defaultCartId: Int?,
                                  defaultShowConfirm: Boolean): DialogCallback
{
  private val fragment: TransferCartFragment

  init{
    this.fragment = fragment
  }

  override fun onAction() {
    fragment.trackEvent("transfer_remove_from_cart", Pair("dialog_confirmation", "cancel"))
  }
}
