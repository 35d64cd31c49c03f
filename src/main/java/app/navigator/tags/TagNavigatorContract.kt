package app.navigator.tags

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.navigator.AddAssetScanMode
import navigator.ActivityNavigator

/**
 * Opens the smart-tag screens; the result comes back with the given request code.
 */
interface TagNavigatorContract : ActivityNavigator {
    fun openTags(fragment: Fragment, requestCode: Int, screenType: AddAssetScanMode)

    fun openTagsFromActivity(activity: FragmentActivity, requestCode: Int, screenType: AddAssetScanMode)
}
