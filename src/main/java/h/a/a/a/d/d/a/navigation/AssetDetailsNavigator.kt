/*
 * Starts the asset details activity for a result from four entry points, each packing a different
 * set of intent extras. Two of them identify the asset by barcode and two by numeric asset id.
 * openFilteredAssetList also passes a nullable filter map. The extra keys are string literals
 * repeated in each method, so renaming a key means changing it everywhere it is written.
 */
package h.a.a.a.d.d.a.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import featuretoggle.domain.GetFeatureToggleInteractor
import navigator.assetlist.launcher.AssetListLauncher

class AssetDetailsNavigator(context: Context) : AssetListLauncher {

    private val getFeatureToggleInteractor = GetFeatureToggleInteractor(context)

    override fun openAssetList(
        activity: Activity,
        barCode: String,
        assetPosition: Int,
        source: String,
        requestCode: Int
    ) {
        val intent = Intent(activity, AssetDetailsActivity::class.java)
        // Unlike openAssetDetail, this path also sends the asset position.
        intent.putExtra("key_barcode_data", barCode)
        intent.putExtra("asset_position", assetPosition)
        intent.putExtra("source", source)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openFilteredAssetList(
        activity: Activity,
        assetId: Int,
        position: Int,
        filterMap: HashMap<String, Boolean>?,
        source: String,
        requestCode: Int
    ) {
        val intent = Intent(activity, AssetDetailsActivity::class.java)
        intent.putExtra("key_assetId_data", assetId)
        intent.putExtra("asset_position", position)
        // filterMap may be null. A HashMap goes through the Serializable overload of putExtra.
        intent.putExtra("filter_map", filterMap)
        intent.putExtra("source", source)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openAssetDetail(
        activity: Activity,
        barCode: String,
        source: String,
        requestCode: Int
    ) {
        val intent = Intent(activity, AssetDetailsActivity::class.java)
        intent.putExtra("key_barcode_data", barCode)
        intent.putExtra("source", source)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openAssetSearch(activity: Activity, assetId: Int, source: String) {
        val intent = Intent(activity, AssetDetailsActivity::class.java)
        intent.putExtra("key_assetId_data", assetId)
        intent.putExtra("source", source)
        // A negative request code means no result is delivered to onActivityResult, so this launch
        // acts like a plain startActivity.
        activity.startActivityForResult(intent, -1)
    }
}
