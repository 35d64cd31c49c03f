/*
 * Closes the selection activity with result code 0, Activity.RESULT_CANCELED, setting no result
 * Intent.
 */
package app.auc.state.view

import android.view.View
import com.gartevo.assetmanagement.uniqueasset.addasset.aucselection.presentation.view.AucStateSelectionActivity

class CancelClickListener(private val activity: AucStateSelectionActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.setResult(0)
        activity.finish()
    }
}
