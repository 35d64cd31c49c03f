/*
 * Finishes a location change on MeActivity once the save completes. It stores the new settings,
 * removes the notification badge from the location row and records the chosen location as
 * locationResult. It then shows the new name on the row and confirms it in a snackbar. The
 * subscription is held in the activity's compositeDisposable, and errors go to handleError.
 */
package app.usersettings.presentation

import android.widget.ScrollView
import com.am.ui.design.layout.RowLayout
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity
import app.user.model.UserSettings
import app.navigator.location.LocationParcelableItem
import app.location.parcelable.StateParcelableItem
import app.location.parcelable.UserLocationParcelableItem
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

internal class LocationChangeObserver(private val activity: MeActivity, private val userSettings:
UserSettings,
                                      private val locationItem: LocationParcelableItem) : CompletableObserver {
    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onComplete() {
        activity.currentLocation = userSettings
        val locationLayout = activity.findViewById<RowLayout>(R.id.locationLayout)
        locationLayout.removeView(activity.notificationBadgeView)

        // Both fields become null when locationState is null, so a location without state still
        // yields a StateParcelableItem.
        val stateValueItem = StateParcelableItem(locationItem.locationState?.code, locationItem
                .locationState?.value)
        activity.locationResult = UserLocationParcelableItem(locationItem.itemId, locationItem.name,
                stateValueItem)
        // UserSettingsObserver checks isAuthEnabled() before showing its archived-location dialog.
        // SetLocationLaterCallback passes true to this same setter, while a completed change
        // passes false.
        activity.meViewModel.setAuthEnabled(false)
        val locationValue = activity.findViewById<RowLayout>(R.id.locationLayout)
        locationValue.setSecondaryText(locationItem.name)
        activity.snackBarView.showIfNotEmpty(activity.findViewById<ScrollView>(R.id
                .root),
                activity.getString(R.string.location_changed_to_snackbar, locationItem.name))
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
