/*
 * Reacts to asset type radio changes. Choosing the normal button sets the model to NORMAL, unless
 * the asset is a storage asset with children; then the storage button is checked again and a
 * dialog explains why. Choosing rbWelriBex sets STORAGE.
 */
package app.editasset.listeners

import android.widget.RadioButton
import android.widget.RadioGroup
import design.dialog.dialogvariant.CallToActionDialog
import app.asset.type.AssetType
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity

class AssetTypeCheckedListener(private val activity: EditAssetActivity) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == activity.findViewById<RadioButton>(R.id.rbNormalAsset).id) {
            if (activity.isStorageWithChildren) {
                // Keep the storage type and explain why it cannot be changed
                activity.findViewById<RadioButton>(R.id.rbWelriBex).isChecked = true
                // assetTotalChildCount both selects the plural form and fills the format value.
                // The conversion error text is added after a space.
                val childCountFormatted = activity.resources.getQuantityString(R.plurals.conversion_storage_to_child_dialog,
                    activity.assetTotalChildCount,
                    activity.assetTotalChildCount)
                val message = childCountFormatted + " " +
                    activity.getString(R.string.edit_asset_conversion_error_desc)
                val callToActionDialog =
                    CallToActionDialog(activity,
                        R.string.edit_asset_conversion_error_title, message)
                callToActionDialog.setNegativeButton(R.string.ok)
                callToActionDialog.show()
            } else {
                activity.assetDetailsModel?.assetType = AssetType.NORMAL
            }
            // hasChanges is set even when the switch was reverted. Checking rbWelriBex above also
            // re-enters this method through the storage branch, which sets STORAGE.
            activity.hasChanges = true
        } else if (checkedId == activity
                .findViewById<RadioButton>(R.id.rbWelriBex)
                .id
        ) {
            activity.assetDetailsModel?.assetType = AssetType.STORAGE
            activity.hasChanges = true
        }
    }
}
