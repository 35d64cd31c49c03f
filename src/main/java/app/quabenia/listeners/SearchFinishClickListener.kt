/*
 * Closes the search activity on click through finish() and sets no result itself.
 */
package app.quabenia.listeners

import android.view.View
import com.am.feature.quabenia.presentation.view.QuabeNiaSearchActivity

class SearchFinishClickListener(val activity: QuabeNiaSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
