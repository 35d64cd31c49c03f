/*
 * Declares asset list navigation: opening the asset screen, going back, and showing details for an
 * optional asset id.
 */
package navigator.assetlist.contract

import android.app.Activity
import androidx.fragment.app.FragmentActivity

interface AssetListNavigatorContract {
    fun openAssetScreen(activity: Activity, context: Int)
    fun goBack(fragment: FragmentActivity)
    fun showAssetDetail(fragment: FragmentActivity, assetId: Int?)

    companion object
}
