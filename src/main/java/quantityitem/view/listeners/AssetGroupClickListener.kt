/*
 * Opens the asset group screen from the quantity item details section. It passes along the asset
 * group currently held in the activity's detail model, so that group arrives as the selected one.
 */
package quantityitem.view.listeners

import com.am.feature.addqty.quantityitem.presentation.view.QuantityItemDetailsSection
import android.os.Bundle
import android.view.View
import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity

/**
 *Listens for clicks on the asset group item and launch a [AssetGroupActivity] .
 *
 */
class AssetGroupClickListener (private val section: QuantityItemDetailsSection) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Read on each click, so a later change to the model is reflected.
        val selectedAssetGroup = section.activity.addQuantityItemDetailModel.quantityItemDetailsModel.assetGroup
        val bundle = Bundle()
        bundle.putString("target_class", "asset_group")
        bundle.putParcelable("selected_group", selectedAssetGroup)
        section.activity.startActivityWithExtras(AssetGroupActivity::class.java, bundle, 3, section)
    }
}
