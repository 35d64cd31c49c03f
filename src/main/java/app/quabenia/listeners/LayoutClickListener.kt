/*
 * Finishes the list screen through the activity's finishWithResult whenever the attached view is
 * clicked.
 */
package app.quabenia.listeners

import android.view.View

import com.am.feature.quabenia.presentation.view.QuabeNiaListActivity

class LayoutClickListener(
        private val activity: QuabeNiaListActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finishWithResult()
    }

}
