/*
 * Dialog action that restarts the handler's activity with that activity's current intent.
 */
package app.exception

import ui.design.dialog.listener.DialogCallback

class NetworkErrorRetryAction(
    private val handler: ExceptionHandler
) : DialogCallback {
    override fun onAction() {
        handler.activity.relaunchWithIntent(handler.activity.intent)
    }
}
