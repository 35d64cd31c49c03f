/*
 * Opens QuantityAssetListActivity from a given FragmentActivity in three ways: with
 * caller-supplied intent flags, with the chosen item id and storage asset name as extras, or with
 * a plain intent. Each method starts the activity through startActivity.
 */
package quantityitem.quantityitemlist.navigator

import android.content.Intent
import com.am.feature.quantityitem.quantityitemlist.presentation.view.QuantityAssetListActivity
import navigator.addqty.quantityitem.QuantityAssetListNavigatorContract
import androidx.fragment.app.FragmentActivity

class QuantityAssetListNavigator : QuantityAssetListNavigatorContract {

    override fun openAssetPicker(activity: FragmentActivity, flags: Int) {
        activity.startActivity(Intent(activity, QuantityAssetListActivity::class.java).apply {
            // Sets the intent's flags to exactly the given bits.
            this.flags = flags
        })
    }

    override fun selectAsset(activity: FragmentActivity, quantityItemId: Int, storageAssetName: String?) {
        activity.startActivity(Intent(activity, QuantityAssetListActivity::class.java).apply {
            putExtra("quantity_item_id_key", quantityItemId)
            // A null name is put as a null String extra.
            putExtra("quantity_item_storage_asset_name", storageAssetName)
        })
    }

    override fun close(activity: FragmentActivity) {
        // Uses an intent with no extras and no flags.
        activity.startActivity(Intent(activity, QuantityAssetListActivity::class.java))
    }
}
