/*
 * Opens the asset group selection screen with a scene transition animation on click.
 */
package assetgroup.presentation.observers

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity
import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupSelectionActivity

class OpenSelectionClickListener(val activity: AssetGroupActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        //open a new screen for asset group selection
        val assetGroupSelectionActivity = Intent(activity, AssetGroupSelectionActivity::class.java)
        val bundle = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        // Request code 101 comes back with the selection screen's reply in the activity's
        // onActivityResult, where it separates this launch from others.
        activity.startActivityForResult(assetGroupSelectionActivity, 101, bundle)
    }

}
