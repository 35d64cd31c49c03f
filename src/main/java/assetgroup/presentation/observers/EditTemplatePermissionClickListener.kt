/*
 * Opens the new asset group screen on click, using the activity that the owning permission
 * observer holds.
 */
package assetgroup.presentation.observers

import android.view.View
import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity

class EditTemplatePermissionClickListener(val owner: EditTemplatePermissionObserver) : View.OnClickListener {

    override fun onClick(v: View?) {
        AssetGroupActivity.startNewAssetGroupActivity(owner.activity)

    }

}
