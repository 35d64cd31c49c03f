/*
 * Stores the received feature toggle as the activity's assignMode. It then refreshes the assign
 * button from whether the asset's status counts as active and from that new mode, so the mode is
 * set before it is read.
 */
package app.asset.service.adapter

import com.gartevo.assetmanagement.services.presentation.view.AssetServicesListActivity
import featuretoggles.model.FeatureToggle
import io.reactivex.functions.Consumer

class ServicesLoadedConsumer(
    private val activity: AssetServicesListActivity
) : Consumer<FeatureToggle> {
    override fun accept(featureToggle: FeatureToggle) {
        activity.assignMode = featureToggle
        activity.updateAssignButton(
            activity.isAssetActive(activity.assetStatus),
            activity.assignMode
        )
    }
}
