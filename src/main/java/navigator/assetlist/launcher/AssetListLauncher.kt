/*
 * Declares launchers that open asset lists, filtered asset lists, asset detail and asset search
 * screens from an Activity. Each launcher takes a request code, and the list launchers also take a
 * limit.
 */
package navigator.assetlist.launcher

import android.app.Activity

interface AssetListLauncher {
    fun openAssetList(activity: Activity, type: String, requestCode: Int, title: String, limit: Int)

    fun openFilteredAssetList(activity: Activity, requestCode: Int, assetType: Int, filters: HashMap<String, Boolean>?, query: String, limit: Int)

    fun openAssetDetail(activity: Activity, detailId: String, detailName: String, requestCode: Int)

    fun openAssetSearch(activity: Activity, requestCode: Int, query: String)
}
