/*
 * Copies the radio group's choice onto the add-asset component, mapping the button id to NORMAL or
 * STORAGE.
 */
package app.assetdetails.listeners

import android.widget.RadioGroup
import app.asset.type.AssetType
import com.landalia.mobile.ontrack3.R

class AssetTypeCheckListener(
    private val section: AdditionalFeaturesSection
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other id, including -1 when the group is cleared, leaves the current type unchanged.
        when (checkedId) {
            R.id.rbNormalAsset -> section.addAssetActivity.addAssetComponent.assetType =
                AssetType.NORMAL
            R.id.rbWelriBex -> section.addAssetActivity.addAssetComponent.assetType =
                AssetType.STORAGE
        }
    }

}
