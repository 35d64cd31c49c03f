/*
 * Shows the user's current location on MeActivity's location row. It stores the received settings
 * as activity.currentLocation, then writes either the location name or the archived label. In the
 * archived case it also refreshes the notification badge. Nothing on screen changes when the
 * settings carry no location code. Errors go to handleError, and the subscription joins
 * compositeDisposable.
 */
package app.usersettings.presentation

import com.am.ui.design.layout.RowLayout
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity
import app.user.model.UserSettings
import app.location.filter.LocationArchiveState
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class LocationSettingsObserver
constructor(private val activity: MeActivity) : SingleObserver<UserSettings> {

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(userSettings: UserSettings) {
        activity.currentLocation = userSettings
        if (null != userSettings.locationCode) {
            // Archived status is detected here by the code containing the archived state string,
            // whereas UserSettingsObserver requires the code to equal it exactly.
            if (activity.currentLocation == null || !activity.currentLocation!!.locationCode!!.contains(LocationArchiveState.ARCHIVED.state) || userSettings.locationId != activity.currentLocation!!.locationId) {
                val locationLayout = activity.findViewById<RowLayout>(R.id.locationLayout)
                locationLayout.setSecondaryText(userSettings.locationName)
            } else {
                val locationLayout = activity.findViewById<RowLayout>(R.id.locationLayout)
                locationLayout.setSecondaryText(activity.getString(R.string.location_archived_value))
                activity.refreshNotificationBadge()
            }
        }
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
