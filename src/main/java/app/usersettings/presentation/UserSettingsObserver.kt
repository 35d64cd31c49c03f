/*
 * Checks whether the user's current location is archived. If so, it marks the location row,
 * refreshes the badge and may prompt the user to choose a new location. The prompt offers
 * ChangeLocationCallback to open location settings now and SetLocationLaterCallback to postpone.
 */
package app.usersettings.presentation

import com.am.ui.design.layout.RowLayout
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity
import app.user.model.UserSettings
import app.location.filter.LocationArchiveState
import design.dialog.dialogvariant.CallToActionDialog
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class UserSettingsObserver
constructor(private val activity: MeActivity) : SingleObserver<UserSettings> {

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(userSettings: UserSettings) {
        // Requires the code to equal the archived state exactly; any other code, including null,
        // leaves the row untouched.
        if (userSettings.locationCode == LocationArchiveState.ARCHIVED.state) {
            val locationLayout = activity.findViewById<RowLayout>(R.id.locationLayout)
            locationLayout.setSecondaryText(activity.getString(R.string.location_archived_value))
            activity.refreshNotificationBadge()

            // The dialog appears only while isAuthEnabled() is false. SetLocationLaterCallback
            // passes true to setAuthEnabled, and LocationChangeObserver passes false after a
            // change.
            if (!activity.meViewModel.isAuthEnabled()) {
                val dialog = CallToActionDialog(activity, R.string.text_current_location_archived_title,
                        R.string.text_current_location_archived_message)

                dialog.setPositiveButtonTextAndAction(R.string.text_current_location_current_location_set,
                        ChangeLocationCallback(activity))

                dialog.setNegativeButtonTextAndAction(R.string.text_current_location_current_location_set_later,
                        SetLocationLaterCallback(activity))

                dialog.show()
            }
        }
    }

    // Errors are dropped, so the row keeps whatever text it showed before.
    override fun onError(e: Throwable) {
        // do nothing
    }
}
