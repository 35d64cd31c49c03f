package assetgroup.presentation.observers

import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity
import com.landalia.mobile.ontrack3.R
import featuretoggles.model.FeatureToggle
import z.b.r
import z.b.z.b

class EditTemplatePermissionObserver(val activity: AssetGroupActivity) : r<FeatureToggle> {

    // stream completed
    override fun a() {
        //Not use
    }

    // keeps the subscription so the activity can dispose it
    override fun c(d: b) {
        activity.disposables?.b(d)

    }

    // shows the add button only when adding is allowed
    override fun d(t: FeatureToggle) {
        // Only INCLUDE shows the red add button; any other toggle value leaves just a back button
        // with the same title.
        when (t) {
            FeatureToggle.INCLUDE -> {
                activity.simpleActionBar.setActionButtonsDefaults(
                    activity.resources.getString(R.string.title_activity_asset_group_selection_screen),
                    R.drawable.ic_add_red,
                    EditTemplatePermissionClickListener(this)
                )
            }

            else -> {
                activity.simpleActionBar.setBackButtonDefaults(
                    activity.resources.getString(R.string.title_activity_asset_group_selection_screen)
                )
            }
        }
        // Rebuilds the options menu so the action bar change shows right away.
        activity.invalidateOptionsMenu()

    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
