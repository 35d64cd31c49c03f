/*
 * Relays a channel checkbox change to the detail activity by passing that channel's info item and
 * the new checked state to bindEmailOptions.
 */
package h.a.a.c.b.settings

import android.widget.CompoundButton
import app.alert.settings.parcel.UserAlertSettingsChannel
import com.am.ui.design.checkbox.IconCheckBox
import com.gartevo.assetmanagement.alertsettings.presentation.view.UserAlertSettingsDetailActivity

class AlertCheckedListener(
    box: IconCheckBox, private val userGroup: UserAlertSettingsChannel,
    private val activity: UserAlertSettingsDetailActivity) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Runs on every change of checked state, including programmatic setChecked calls, not only on
     * user taps.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.bindEmailOptions(userGroup.userAlertSettingsChannelInfoParcelableItem, isChecked)
    }

}
