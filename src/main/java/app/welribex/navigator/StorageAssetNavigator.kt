/*
 * Opens the asset list screen for a result. It passes the parent count and the filter asset ids as
 * intent extras.
 */
package app.welribex.navigator

import android.content.Intent
import app.navigator.storageassets.StorageAssetsNavigatorContract
import com.am.feature.welribex.presentation.view.WelriBexListActivity
import androidx.fragment.app.FragmentActivity

class StorageAssetNavigator : StorageAssetsNavigatorContract {
    override fun openAssets(activity: FragmentActivity, requestCodeKey: Int, parentCount: Int, filterAssetIds: List<Int>) {
        val intent = Intent(activity, WelriBexListActivity::class.java).apply {
            // WelriBexListActivity reads these same keys. SearchClickListener forwards
            // AssetCount, defaulting to -1.
            putExtra("AssetCount", parentCount)
            // putExtra has no overload for a List<Int>, so the ids are sent as an int array.
            putExtra("AssetIdList", filterAssetIds.toIntArray())
        }
        // The result comes back to the caller's onActivityResult under the requestCodeKey it
        // supplied.
        activity.startActivityForResult(intent, requestCodeKey)
    }
}
