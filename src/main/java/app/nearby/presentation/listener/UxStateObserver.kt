package app.nearby.presentation.listener

import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.nearby.presentation.view.NearByActivity
import featuretoggles.model.FeatureToggle

/**
 * Observes the UX feature state of the nearby scan feature.
 * When the feature is included, it shows the help toolbar or the help button together with the scan action.
 */
class UxStateObserver(
    private val activity: NearByActivity
) : io.reactivex.observers.DisposableSingleObserver<FeatureToggle>() {

    override fun onSuccess(inAppUxState: FeatureToggle) {
        // Only INCLUDE makes the activity ready; any other value leaves the views as they were.
        activity.isReady = inAppUxState == FeatureToggle.INCLUDE
        if (activity.isReady) {
            with(activity) {
                if (isResetRequested) {
                    showHelpToolbar()
                } else {
                    showHelpButton()
                    // When paused, the animation restarts instead of installing the play action.
                    if (isPaused) {
                        startBleAnimation()
                    } else {
                        simpleActionBar.setFirstButton(R.drawable.ic_bluetooth_play, NearByActivityClickListener(activity))
                    }
                }
            }
        }
    }

    /**
     * An error in the toggle stream counts as not ready.
     */
    override fun onError(e: Throwable) {
        activity.isReady = false
    }
}
