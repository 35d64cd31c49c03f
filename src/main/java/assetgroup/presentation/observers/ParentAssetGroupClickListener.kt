/*
 * Opens the asset group screen on click and marks the intent with a target_class extra of
 * parent_asset_group. Request code 1 comes back with the reply in onActivityResult.
 */
package assetgroup.presentation.observers

import android.content.Intent
import android.view.View
import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity
import com.am.feature.assetmetadata.assetgroup.presentation.view.NewAssetGroupActivity

class ParentAssetGroupClickListener(val activity: NewAssetGroupActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, AssetGroupActivity::class.java)
        intent.putExtra("target_class", "parent_asset_group")
        activity.startActivityForResult(intent, 1)

    }

}
