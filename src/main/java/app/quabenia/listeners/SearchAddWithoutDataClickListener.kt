/*
 * Passes null to the search activity's finishWithResult, so the tap carries no chosen data.
 */
package app.quabenia.listeners

import android.view.View
import com.am.feature.quabenia.presentation.view.QuabeNiaSearchActivity

class SearchAddWithoutDataClickListener(val activity: QuabeNiaSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finishWithResult(null)
    }
}
