/*
 * Builds the asset group screen's action bar from a feature toggle stream, and each emitted value
 * rebuilds it. INCLUDE gives the title plus a red add icon, whose click listener reaches the
 * activity back through this observer. Any other value gives only a back button with the same
 * title. Errors go to the activity's handler.
 */
package assetgroup.presentation.observers

import toolbar.ui.setBackButtonDefaults
import toolbar.ui.setActionButtonsDefaults
import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity
import com.landalia.mobile.ontrack3.R
import featuretoggles.model.FeatureToggle
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class EditTemplatePermissionObserver(val activity: AssetGroupActivity) : Observer<FeatureToggle> {

    // stream completed
    override fun onComplete() {
        //Not use
    }

    // keeps the subscription so the activity can dispose it
    override fun onSubscribe(d: Disposable) {
        // If the activity's disposables is null, the subscription is not recorded anywhere.
        activity.disposables?.add(d)

    }

    // shows the add button only when adding is allowed
    override fun onNext(t: FeatureToggle) {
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
        // Asks the activity to rebuild its options menu so it matches the action bar just set.
        activity.invalidateOptionsMenu()

    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
