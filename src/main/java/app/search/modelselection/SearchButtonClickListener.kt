/*
 * Opens SearchModelSelectionActivity from ModelSelectionActivity with a scene transition and waits
 * for its result.
 */
package app.search.modelselection

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import com.am.feature.assetmetadata.model.presentation.view.ModelSelectionActivity
import com.am.feature.assetmetadata.model.presentation.view.SearchModelSelectionActivity

class SearchButtonClickListener(val activity: ModelSelectionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent=Intent(activity,SearchModelSelectionActivity::class.java)
        // Every extra from the launching intent is copied, so the search screen gets the same
        // context.
        intent.putExtras(activity.intent)
        val options=ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        // The result comes back to ModelSelectionActivity with request code 101.
        activity.startActivityForResult(intent,101,options)
    }

}
