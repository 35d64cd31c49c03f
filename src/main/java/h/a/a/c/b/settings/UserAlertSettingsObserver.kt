/*
 * Delivers loaded user alert settings to UserAlertSettingsActivity. On success it dismisses the
 * progress bar and binds the groups. On failure it hides the group list and passes the throwable
 * to handleError.
 */
package h.a.a.c.b.settings

import app.alert.settings.parcel.UserAlertSettingList
import com.gartevo.assetmanagement.alertsettings.presentation.view.UserAlertSettingsActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class UserAlertSettingsObserver(private val activity: UserAlertSettingsActivity) :
    SingleObserver<UserAlertSettingList> {
    override fun onSubscribe(disposable: Disposable) {
        // Adding the subscription to the activity's disposables lets it be cancelled along with
        // the activity's other work.
        activity.disposables.add(disposable)
    }

    override fun onSuccess(userAlertSettingParcelableList: UserAlertSettingList) {
        activity.dismissProgressBar()
        activity.bindUserAlertGroups(userAlertSettingParcelableList)
    }

    override fun onError(throwable: Throwable) {
        activity.hideUserAlertGroups()
        activity.handleError(throwable)
    }
}
