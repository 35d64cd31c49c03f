/*
 * Handles any click by closing the search in the search activity it was created with.
 */
package app.search

import android.app.SearchManager
import android.view.View
import com.am.feature.base.search.SearchActivity

class SearchClickListener(private val activity: SearchActivity, manager: SearchManager?, startQuery: String?) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.closeSearch()
    }

}
