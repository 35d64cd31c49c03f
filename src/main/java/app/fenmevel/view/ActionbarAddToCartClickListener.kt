/*
 * Handles the action-bar add-to-cart tap. It logs an event, then shows a bottom sheet with a close
 * label and three options: asset list, quantity item list and scan. Each pick goes to
 * BottomMenuOptionSelectedListener, which matches options by their title resource.
 */
package app.fenmevel.view

import android.view.View
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R

class ActionbarAddToCartClickListener(private val fragment: TransferCartFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    // Nothing happens while the fragment has no activity, because the sheet is shown on it.
    fragment.activity?.also {
      fragment.trackEvent("click_add_to_transfer_cart_button")
      val bottomSheetOptionDialog = OptionBottomSheetDialogFragment.newInstance(R.string.close)
      val options = ArrayList<BottomSheetOption>()
      BottomSheetOption.Builder(R.string.view_asset_list_title).addToList(R.drawable.ic_tool, options)
      BottomSheetOption.Builder(R.string.qty_item_list).addToList(R.drawable.ic_quantity_item, options)
      BottomSheetOption.Builder(R.string.scan).addToList(R.drawable.ic_scan, options)
      bottomSheetOptionDialog.setOptions(options.toList())
      bottomSheetOptionDialog.setListener(BottomMenuOptionSelectedListener(fragment))
      bottomSheetOptionDialog.show(it)
    }
  }
}
