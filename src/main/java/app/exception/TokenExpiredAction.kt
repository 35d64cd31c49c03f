/*
 * Dialog action that asks the handler's activity to validate authentication again.
 */
package app.exception

import ui.design.dialog.listener.DialogCallback

class TokenExpiredAction(
    private val handler: ExceptionHandler
) : DialogCallback {
    override fun onAction() {
        handler.activity.validateAuthentication()
    }
}
