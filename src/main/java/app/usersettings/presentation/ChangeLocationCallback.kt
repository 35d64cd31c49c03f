/*
 * Dialog action that opens location settings with request code 1001. LocationClickListener uses
 * the same code, so both launches return results under one code.
 */
package app.usersettings.presentation

import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity
import navigator.NavigatorProvider
import ui.design.dialog.listener.DialogCallback

internal class ChangeLocationCallback(private val activity: MeActivity) : DialogCallback {

    override fun onAction() {
        NavigatorProvider.locationNavigator
                .openLocationSettings(activity, 1001)
    }
}
