package app.auc.state.view

import app.auc.state.repository.details.AucStateDetails
import widget.selection.adapter.RowTextData
import b0.l.f
import com.am.shared.widget.selectionview.TextLabelListView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.addasset.aucselection.presentation.view.AucStateSelectionActivity
import z.b.v_2
import z.b.z.b

class AucStateViewObserver(private val activity: AucStateSelectionActivity) : v_2 {

    override fun b(value: Any?) {
        // This is an unchecked cast, so a list with other element types fails only when an element
        // is read.
        val aucList = value as List<AucStateDetails>
        val listView = activity.findViewById<TextLabelListView>(R.id.aucListView)
        val list = ArrayList<RowTextData>()
        for (details in aucList) {
            // Code goes first and value second. AucStateItemClickListener rebuilds the details
            // from the row's id and value.
            list.add(RowTextData(details.aucCode, details.aucValue))
        }
        listView.populateList(f.B(list), AucStateItemClickListener(activity))
    }

    override fun c(disposable: b) {
        activity.compositeDisposable.b(disposable)
    }

    override fun onError(error: Throwable) {
        // Errors are handed to the activity and are not shown here.
        activity.handleError(error)
    }
}
