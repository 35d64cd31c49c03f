package app.quabenia.listeners

import android.app.ActivityOptions
import android.content.Intent
import android.view.View

import com.am.feature.quabenia.presentation.view.QuabeNiaListActivity
import com.am.feature.quabenia.presentation.view.QuabeNiaSearchActivity

/**
 * Opens QuabeNiaSearchActivity from the list screen with a scene transition animation.
 */
class SearchClickListener(
        private val activity: QuabeNiaListActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.run {
            // open the search screen, result comes back with request code 3
            Intent(activity, QuabeNiaSearchActivity::class.java).run {
                // The list activity must compare against this same code 3 to tell this result
                // apart from others.
                startActivityForResult(
                        this,
                        3,
                        ActivityOptions
                                .makeSceneTransitionAnimation(activity)
                                .toBundle()
                )
            }
        }
    }

}
