/*
 * Acts on a pick in the add-to-cart bottom sheet, always dismissing the sheet first. The asset
 * list option logs an event and opens search. Scan logs an event and opens the scanner. The
 * quantity list option calls close on the quantity asset navigator.
 */
package app.fenmevel.view

import navigator.NavigatorProvider
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R

class BottomMenuOptionSelectedListener(private val fragment: TransferCartFragment) : OptionSelectListener {
  override fun onOptionSelected(option: BottomSheetOption, dialog: com.google.android.material.bottomsheet.BottomSheetDialogFragment) {
    dialog.dismiss()

    // Options are matched by title string resource; any other title only runs dialog.dismiss().
    when (option.title) {
      R.string.view_asset_list_title -> {
        fragment.trackEvent("click_transfer_cart_search")
        fragment.openAssetSearch()
      }
      R.string.scan -> {
        fragment.trackEvent("click_transfer_cart_scan")
        fragment.openScanner()
      }
      R.string.qty_item_list -> {
        // Skipped when the fragment is detached and activity is null.
        fragment.activity?.also {
          NavigatorProvider.quantityAssetListNavigator.close(it)
        }
      }
    }
  }
}
