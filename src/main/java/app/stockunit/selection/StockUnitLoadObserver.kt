/*
 * Fills the selection screen's list view once the stock units load, with one row per unit built
 * from its id and name. Each row gets a result listener that returns the tapped row to the caller.
 * Load errors go to the activity's handler. The subscription is added to the activity's composite
 * disposable so the activity can dispose it.
 */
package app.stockunit.selection

import com.am.feature.assetmetadata.stockunit.presentation.view.StockUnitSelectionActivity
import com.am.shared.widget.selectionview.TextLabelListView
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import navigator.stockunit.StockUnitParcelable
import widget.selection.adapter.RowTextData

class StockUnitLoadObserver(private val activity: StockUnitSelectionActivity) :
    SingleObserver<List<StockUnitParcelable>> {

    override fun onSuccess(stockUnitParcelableList: List<StockUnitParcelable>) {
        val listView = activity.findViewById<TextLabelListView>(R.id.stockUnitListView)
        val items = stockUnitParcelableList.map { RowTextData(it.id, it.name) }.toList()
        val resultListener = StockUnitResultListener(activity)
        // This is null when no unit was preselected; otherwise the unit is turned into a row in
        // the same form as the list items.
        val selectedUnit = activity.selectedUnit?.let { RowTextData(it.id, it.name) }
        listView.populateList(items, resultListener, selectedUnit)
    }

    override fun onError(throwable: Throwable) = activity.handleError(throwable)

    override fun onSubscribe(disposable: Disposable) {
        activity.compositeDisposable.add(disposable)
    }
}
