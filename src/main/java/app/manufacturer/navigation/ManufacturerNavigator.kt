/*
 * Opens the manufacturer selection screen for a result and passes the current item id, model name
 * and unique-asset flag to it as intent extras.
 */
package app.manufacturer.navigation

import android.app.Activity
import android.content.Intent
import com.am.feature.assetmetadata.manufacturer.presentation.view.ManufacturerSelectionActivity
import navigator.manufacturer.contract.ManufacturerNavigatorContract

/**
 * ManufacturerNavigator implements the contract for different screens accessible from manufacturer module.
 */
class ManufacturerNavigator : ManufacturerNavigatorContract {

    /**
     * implementation for open manufacturer selection screen
     */
    override fun openManufacturerPicker(
        activity: Activity,
        requestCode: Int,
        manufacturerItemId: Int,
        selectedModel: String,
        fromUniqueAsset: Boolean
    ) {
        val existingDetailsIntent = Intent(activity, ManufacturerSelectionActivity::class.java)
        // The extra keys are plain strings, so the receiving screen only sees these values if it
        // reads the same keys.
        existingDetailsIntent.putExtra(
            "key_selected_manufacturer_item_id",
            manufacturerItemId
        )
        existingDetailsIntent.putExtra("key_selected_model_name", selectedModel)
        existingDetailsIntent.putExtra("key_from_unique_asset", fromUniqueAsset)
        // The result comes back to this activity's onActivityResult with the given requestCode, so
        // callers should pick a code they can tell apart.
        activity.startActivityForResult(existingDetailsIntent, requestCode)
    }

}
