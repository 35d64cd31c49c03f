/*
 * Turns throwables into dialogs shown on the owning activity. handleException picks a case:
 * network-type failures and SSL peer verification failures get a retry dialog whose action
 * relaunches the activity's intent, and token-expiry failures get a dialog whose action
 * revalidates authentication. Anything else is ignored. Both dialogs are built by showErrorDialog,
 * and the dialog actions keep a reference to this handler so they can reach the activity.
 */
package app.exception

import app.base.view.BaseActivity
import app.extensions.isNetworkException
import app.extensions.isTokenExpiredException
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog
import javax.net.ssl.SSLPeerUnverifiedException
import ui.design.dialog.listener.DialogCallback

class ExceptionHandler(val activity: BaseActivity) :
    ExceptionCallbacks {

        override fun handleException(throwable: Throwable) {
            // Checks run in order, so a throwable that matches several tests takes the first
            // matching branch, and an unmatched throwable shows nothing.
            when {
                throwable.isNetworkException() -> showNetworkErrorDialog(throwable)
                throwable is SSLPeerUnverifiedException -> showNetworkErrorDialog(throwable)
                throwable.isTokenExpiredException() -> handleTokenException()
                else -> {
                    /* no op */
                }
            }
        }

        private fun handleTokenException() {
            val tryAgainCallback = TokenExpiredAction(this)
            showErrorDialog(
                R.string.msg_error_perform_action,
                R.string.msg_error_try_again,
                R.string.retry_option,
                tryAgainCallback
            )
        }

        override fun showNoNetworkError() {
            activity.snackBarView.showIfNotEmpty(activity.findViewById(android.R.id.content), activity.getString(R.string.msg_error_no_network))
        }

        fun showNetworkErrorDialog(throwable: Throwable) {
            val tryAgainCallback = NetworkErrorRetryAction(this)
            showErrorDialog(
                R.string.error_title,
                R.string.msg_error_no_network_with_retry, R.string.retry_option, tryAgainCallback
            )
        }

        fun showErrorDialog(
            title: Int,
            msg: Int,
            negativeButtonTitle: Int,
            positiveButtonListener: DialogCallback
        ) {
            // The given label and callback become the one button set up on the dialog here.
            CallToActionDialog(activity, title, msg).apply {
                setNegativeButton(negativeButtonTitle, positiveButtonListener)
            }.show()
        }
    }
