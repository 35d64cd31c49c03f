package app.navigation.asset

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.AssetListActivity
import navigator.assetlist.contract.AssetListNavigatorContract

/**
 * Opens the list of all assets and the details of one asset; registered as
 * NavigatorProvider.assetListNavigator.
 */
class AssetNavigator : AssetListNavigatorContract {

    /**
     * Opens the asset list with the given intent flags (0 for none).
     */
    override fun openAssetScreen(activity: Activity, context: Int) {
        val intent = Intent(activity, AssetListActivity::class.java)
        intent.flags = context
        activity.startActivity(intent)
    }

    /**
     * Returns to the asset list that is already in the task, closing what is above it.
     */
    override fun goBack(fragment: FragmentActivity) {
        val intent = Intent(fragment, AssetListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        fragment.startActivity(intent)
        fragment.finish()
    }

    /**
     * Opens the details of the asset with this id; nothing happens without an id.
     */
    override fun showAssetDetail(fragment: FragmentActivity, assetId: Int?) {
        assetId ?: return
        val intent = Intent(fragment, AssetDetailsActivity::class.java)
        intent.putExtra("key_assetId_data", assetId)
        fragment.startActivity(intent)
    }
}
