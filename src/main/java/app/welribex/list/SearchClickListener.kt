/*
 * Opens the search screen from the list screen. It hands over the asset count, the selected ids as
 * an int array and the gateway mode flag, then starts the search for a result with a
 * scene-transition animation.
 */
package app.welribex.list

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import com.am.feature.welribex.presentation.view.WelriBexListActivity
import com.am.feature.welribex.presentation.view.WelriBexSearchActivity

class SearchClickListener(private val activity: WelriBexListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(activity, WelriBexSearchActivity::class.java)
        // Forwards the count the list screen was started with, or -1 when its intent has no such
        // extra.
        intent.putExtra(
            "AssetCount", activity.intent
                .getIntExtra("AssetCount", -1)
        )
        intent.putExtra(
            "AssetIdList",
            activity.selectedAssetIds.toIntArray()
        )
        intent.putExtra(activity.gatewayExtraKey, activity.isGatewayMode)
        // The search result returns to the activity's onActivityResult under request code 101.
        activity.startActivityForResult(
            intent,
            101,
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        )
    }
}
