/*
 * Receives the loaded state list and fills the activity's list view with one row per state, each
 * wired to AucStateItemClickListener. The subscription is added to the activity's composite
 * disposable so the activity can cancel it, and errors go to the activity's own handler.
 */
package app.auc.state.view

import app.auc.state.repository.details.AucStateDetails
import widget.selection.adapter.RowTextData
import kotlin.collections.toList
import com.am.shared.widget.selectionview.TextLabelListView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.addasset.aucselection.presentation.view.AucStateSelectionActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class AucStateViewObserver(private val activity: AucStateSelectionActivity) : SingleObserver<Any> {

    override fun onSuccess(value: Any) {
        // The cast to a list of details is unchecked.
        val aucList = value as List<AucStateDetails>
        // Throws if the current layout has no view with this id.
        val listView = activity.findViewById<TextLabelListView>(R.id.aucListView)!!
        val list = ArrayList<RowTextData>()
        for (details in aucList) {
            // The code becomes the row id and the value becomes the displayed text.
            list.add(RowTextData(details.aucCode, details.aucValue))
        }
        listView.populateList(list.toList(), AucStateItemClickListener(activity))
    }

    override fun onSubscribe(disposable: Disposable) {
        activity.compositeDisposable.add(disposable)
    }

    override fun onError(error: Throwable) {
        activity.handleError(error)
    }
}
