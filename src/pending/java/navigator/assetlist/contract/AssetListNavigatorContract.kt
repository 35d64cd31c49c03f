package navigator.assetlist.contract

import android.app.Activity
import w.n.a.e

interface AssetListNavigatorContract {
    fun openAssetScreen(activity: Activity, context: Int)
    fun goBack(fragment: e)
    /**
     * assetId is nullable, so implementations must handle a call with no id.
     */
    fun showAssetDetail(fragment: e, assetId: Int?)

    companion object
}
