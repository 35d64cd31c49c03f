/*
 * Negative action of the archived-location dialog: it passes true to meViewModel.setAuthEnabled,
 * which UserSettingsObserver consults before showing that dialog.
 */
package app.usersettings.presentation

import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity
import ui.design.dialog.listener.DialogCallback

internal class SetLocationLaterCallback(private val activity: MeActivity) : DialogCallback {

    override fun onAction() {
        activity.meViewModel.setAuthEnabled(true)
    }
}
