/*
 * Opens the new asset group screen from the given asset group activity whenever the view is
 * clicked.
 */
package assetgroup.presentation.observers

import android.view.View
import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity

class ConfigureActionBarClickListener(val activity: AssetGroupActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        AssetGroupActivity.startNewAssetGroupActivity(activity)

    }


}
