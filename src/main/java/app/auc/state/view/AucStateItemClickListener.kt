/*
 * Handles a row pick in the state selection list. It rebuilds a details object from the row,
 * returns it to the caller as an Intent extra and closes the activity.
 */
package app.auc.state.view

import android.app.Activity
import android.content.Intent
import app.auc.state.repository.details.AucStateDetails
import app.widget.selectionview.listener.ScrollListenerHost
import widget.selection.adapter.RowTextData
import com.gartevo.assetmanagement.uniqueasset.addasset.aucselection.presentation.view.AucStateSelectionActivity

class AucStateItemClickListener(private val activity: AucStateSelectionActivity) : ScrollListenerHost {

    override fun setScrollListener(rowItem: RowTextData) {
        val hostActivity: Activity = activity
        val id = rowItem.id
        val value = rowItem.value
        // The row id holds the code and the row value holds the label, as AucStateViewObserver
        // builds them, so they map back to the constructor's value-then-code order.
        val selected = AucStateDetails(value, id)
        val intent = Intent()
        intent.putExtra("key_selected_auc_state_name", selected)
        // -1 is Activity.RESULT_OK.
        hostActivity.setResult(-1, intent)
        hostActivity.finish()
    }
}
