/*
 * Starts TagRedirectionActivity for a result from either a fragment or an activity, passing the
 * caller's AddAssetScanMode by name under CALLING_SCREEN_TYPE.
 */
package app.tags.navigator

import android.content.Intent
import androidx.fragment.app.Fragment
import app.navigator.AddAssetScanMode
import app.navigator.tags.TagNavigatorContract
import com.am.feature.tags.presentation.tagoption.TagRedirectionActivity
import androidx.fragment.app.FragmentActivity

class TagNavigator : TagNavigatorContract {

    override fun openTags(fragment: Fragment, requestCode: Int, screenType: AddAssetScanMode) {
        val intent = Intent(fragment.requireContext(), TagRedirectionActivity::class.java)
        // Sent as the constant's name string, not the enum itself.
        intent.putExtra("CALLING_SCREEN_TYPE", screenType.name)
        // Started through the fragment so the result returns to its onActivityResult.
        fragment.startActivityForResult(intent, requestCode, null)
    }

    override fun openTagsFromActivity(
        activity: FragmentActivity,
        requestCode: Int,
        screenType: AddAssetScanMode
    ) {
        val intent = Intent(activity, TagRedirectionActivity::class.java)
        intent.putExtra("CALLING_SCREEN_TYPE", screenType.name)
        navigateForResult(
            activity,
            requestCode,
            intent
        )
        // Called after launching to turn off the open transition.
        activity.overridePendingTransition(0, 0)
    }

}
