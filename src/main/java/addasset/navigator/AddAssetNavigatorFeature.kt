/*
 * Marks the given activity's result as OK with the supplied intent, handing the add-asset outcome
 * back to its caller.
 */
package addasset.navigator

import android.app.Activity
import android.content.Intent
import navigator.addasset.AddAssetNavigator
import androidx.fragment.app.FragmentActivity

class AddAssetNavigatorFeature : AddAssetNavigator {

    override fun setResult(activity: FragmentActivity, intent: Intent) {
        activity.setResult(Activity.RESULT_OK, intent)
    }

}
