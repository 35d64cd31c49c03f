package addasset.navigator

import android.app.Activity
import android.content.Intent
import navigator.addasset.AddAssetNavigator
import w.n.a.e

class AddAssetNavigatorFeature : AddAssetNavigator {

    override fun setResult(activity: e, intent: Intent) {
        // Hands the intent back to the caller as a successful result.
        activity.setResult(Activity.RESULT_OK, intent)
    }

}
