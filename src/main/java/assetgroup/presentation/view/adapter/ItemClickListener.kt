/*
 * Looks up the tapped item by its position tag, sets its isParent from the adapter's selectable
 * flag, saves it and hands the result to ItemClickObserver.
 */
package assetgroup.presentation.view.adapter

import android.view.View

class ItemClickListener(private val adapter: AssetGroupViewAdapter) : View.OnClickListener {

    override fun onClick(view: View) {

        val viewModel = adapter.assetGroupViewModelContract
        val position = view.tag as Int
        val selectedItem = adapter.items?.get(position)
        selectedItem?.isParent = adapter.selectable
        viewModel.saveAssetGroup(selectedItem).subscribe(ItemClickObserver(adapter,view))

    }
}
