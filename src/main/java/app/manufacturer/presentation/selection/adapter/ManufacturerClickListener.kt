/*
 * Row click handler that stores the tapped item as the activity's selected manufacturer, shows
 * progress and asks the view model to save it. When the save completes, fails or is disposed,
 * SaveManufacturerTask hides the progress and calls proceedWithManufacturer.
 */
package app.manufacturer.presentation.selection.adapter

import android.view.View
import app.manufacturer.presentation.selection.SaveManufacturerCompletableObserver
import app.manufacturer.presentation.selection.SaveManufacturerTask
import app.manufacturer.repository.model.Manufacturer
import com.am.shared.widget.selectionview.SimpleSelectionView
import com.landalia.mobile.ontrack3.R
import widget.selection.model.SelectionItem
import widget.selection.model.SelectionViewHolder

class ManufacturerClickListener(private val item: SelectionItem, private val adapter: ManufactureSelectionAdapter,
                                holder: SelectionViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) = with(adapter) {
        val manufacturer = Manufacturer(item.textTitle, item.id.toInt())
        manufacturerSelectionActivity.selectedManufacturer = manufacturer
        // Progress is shown before the save starts so that the finally task has something to hide.
        manufacturerSelectionActivity.findViewById<SimpleSelectionView>(R.id.manufacturerSelectionView)!!.showProgress()
        // doFinally also fires on error or disposal, so the task runs after a failed save as well.
        manufacturerSelectionActivity.manufacturerViewModel.selectManufacturer(manufacturer)
            .doFinally(SaveManufacturerTask(manufacturerSelectionActivity))
            .subscribe(SaveManufacturerCompletableObserver())
    }
}
