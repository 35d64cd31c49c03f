/*
 * Builds the additional-features part of the add-asset form and keeps the asset type on the
 * activity's add-asset component in step with it. createView inflates the layout and must run
 * before any lateinit view field is read. A gateway catalog entry hides the type radio group,
 * shows a gateway panel with an info button and fixes the type to GATEWAY. Otherwise the radio
 * group is pre-checked from the activity's ownership, and AssetTypeCheckListener writes the type
 * on later changes. test answers false for every validation error, and activity results are
 * ignored.
 */
package app.assetdetails.listeners

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import addasset.response.ActivityResultListener
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.asset.type.AssetType
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity
import featuretoggles.model.FeatureToggle
import app.assets.errors.ValidationError

class AdditionalFeaturesSection(val addAssetActivity : FillAssetDetailsActivity) : ActivityResultListener, AssetFilter {

    lateinit var assetTypeRadioGroup : RadioGroup
    lateinit var rbStorageAsset : RadioButton
    lateinit var gatewayContainer : LinearLayoutCompat
    lateinit var gatewayInfoButton : AppCompatImageView

    fun createView(container : ViewGroup) : View {
        val view = addAssetActivity.layoutInflater.inflate(R.layout.add_asset_additional_features, container, false)
        assetTypeRadioGroup = view.findViewById(R.id.assetTypeRadioGroup)
        val normalAssetRadioButton: RadioButton = view.findViewById(R.id.rbNormalAsset)
        rbStorageAsset = view.findViewById(R.id.rbWelriBex)
        gatewayContainer = view.findViewById(R.id.gatewayContainer)
        gatewayInfoButton = view.findViewById(R.id.gatewayInfoButton)
        // Gateway assets have a fixed type; all others let the user pick normal or storage
        if (addAssetActivity.addAssetComponent.assetCatalog != null && addAssetActivity.addAssetComponent.assetCatalog!!.isGatewayAsset) {
            assetTypeRadioGroup.visibility = View.GONE
            gatewayContainer.visibility = View.VISIBLE
            gatewayInfoButton.setOnClickListener(GatewayInfoClickListener(this))
            addAssetActivity.addAssetComponent.assetType = AssetType.GATEWAY
        } else {
            gatewayContainer.visibility = View.GONE
            // The storage option is offered only when the filter mode is INCLUDE; the normal
            // option is always left visible.
            if (addAssetActivity.filterMode != FeatureToggle.INCLUDE)
                rbStorageAsset.visibility = View.GONE
            when (addAssetActivity.assetOwnership) {
                AssetType.STORAGE -> assetTypeRadioGroup.check(R.id.rbWelriBex)
                else              -> assetTypeRadioGroup.check(R.id.rbNormalAsset)
            }
            // The listener is attached after the initial check, so pre-selecting a button does not
            // itself write assetType.
            assetTypeRadioGroup.setOnCheckedChangeListener(AssetTypeCheckListener(this))
        }
        return view
    }

    override fun test(error: ValidationError) = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){}

}
