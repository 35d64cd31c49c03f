package app.allocationstatus.presentation

import com.am.feature.quantityitem.allocationstatus.presentation.view.AllocationStatusActivity
import com.am.shared.widget.selectionview.TextLabelListView
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import model.allocation.AllocationStatusType
import widget.selection.adapter.RowTextData

class AllocationStatusObserver(private val activity: AllocationStatusActivity) :
    SingleObserver<Map<AllocationStatusType, String>> {

    /**
     * Fills the status list with one row per allocation status.
     */
    override fun onSuccess(map: Map<AllocationStatusType, String>) {
        val statusList = activity.findViewById<TextLabelListView>(R.id.allocationStatusList)
        val rows = ArrayList<RowTextData>()
        // Rows follow the map's iteration order. The view model's map keeps insertion order, so
        // the list shows the statuses in that order.
        for ((status, label) in map) {
            // The row id is the enum name; RowSelectionListener returns it in the result.
            rows.add(RowTextData(status.name, label))
        }
        // An empty map gives an empty list with no rows to select.
        statusList.populateList(rows.toList(), RowSelectionListener(activity))
    }

    /**
     * Called when the AllocationStatusObserver subscribes.
     * Adds the subscription to the activity's [io.reactivex.disposables.CompositeDisposable].
     */
    override fun onSubscribe(d: Disposable) {
        // Disposing or clearing the activity's container cancels this subscription.
        activity.compositeDisposable.add(d)
    }

    /**
     * Called when loading the statuses fails.
     * @param e the error, passed on to the activity
     */
    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
