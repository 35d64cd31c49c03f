/*
 * Applies alert actions to WorkerAlertDetailFragment for the worker alert detail screen. The
 * worker detail action stores the item on the fragment and fills the status label, header,
 * certificate rows and worker rows. It then asks for dismiss permission when the alert is active.
 * Option menus are handed to WorkerAlertOptionsClickListener, the dismiss dialog uses
 * WorkerDismissCallback, and the dismissal-result branch reads the stored item's id. Other action
 * types are ignored.
 */
package app.alerts.detail

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import app.alert.action.AlertAction
import app.alert.action.GetOptionMenus
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowError
import app.alert.action.ShowWorkerAlertDetailInfo
import app.alert.action.AlertDismissedResult
import app.alert.state.AlertState
import com.am.shared.widget.alertlabel.AlertLabel
import com.am.ui.design.labelvalue.LabelValueCustomView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import design.dialog.dialogvariant.CallToActionDialog
import io.reactivex.functions.Consumer

class WorkerAlertEventConsumer<T>(private val fragment: WorkerAlertDetailFragment) : Consumer<Any> {
    override fun accept(result: Any?) {
        // A null or non-AlertAction input makes this cast throw before any branch runs.
        when (val action = result as AlertAction) {
            is ShowWorkerAlertDetailInfo -> {
                // Unlike the replacement screen, the progress bar is hidden before any view is
                // filled.
                fragment.hideProgressBar()
                val alert = action.workerAlertItemDetail
                // The item is stored on the fragment so that the dismissal-result branch can read
                // its id later.
                fragment.workerAlertItemDetail = alert
                fragment.requireView().findViewById<LinearLayout>(R.id.workerAlertDetailLayout).visibility = View.VISIBLE
                // The label text is the alert type, a space and the status lower-cased with the
                // default locale. For example, "Certificate" and "Expired" give "Certificate
                // expired".
                fragment.requireView().findViewById<AlertLabel>(R.id.alertLabel).applyAlertStatus("${alert.alertTypeParcelableItem.alertValue} ${alert.alertStatusParcelableItem.alertValue.toLowerCase()}", alert.alertStatusParcelableItem.resolveStatus())
                fragment.requireView().findViewById<AppCompatTextView>(R.id.alertTypeTextView).text = alert.alertTypeParcelableItem.alertValue
                // The header name line is hidden when alertName is null or empty.
                if (!TextUtils.isEmpty(alert.alertName)) {
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).text = alert.alertName
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility = View.VISIBLE
                } else {
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility = View.GONE
                }
                // Active alerts show numOfDays, and dismissed alerts show dismissed_by_text, a
                // space and dismissedBy. Any other state hides the line.
                when (fragment.alertState) {
                    AlertState.ACTIVE -> {
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).text = alert.numOfDays
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).visibility = View.VISIBLE
                    }
                    AlertState.DISMISSED -> {
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).text = buildString { append(fragment.getString(R.string.dismissed_by_text)).append(" ").append(alert.dismissedBy) }
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).visibility = View.VISIBLE
                    }
                    else -> fragment.requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).visibility = View.GONE
                }
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.workerCertificateNameContainer).setTextAndVisibility(alert.certificateName)
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.workerCertificateDescriptionContainer).setTextAndVisibility(alert.certificateDescription)
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.workerCertificateExpiryDateContainer).setTextAndVisibility(alert.certificateExpiryDate)

                fragment.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsGroupLayout).setOnClickListener(WorkerDetailToggleListener(fragment))
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.workerNameContainer).setTextAndVisibility(alert.workerName)
                // workerId is turned into text with toString before it is displayed.
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.workerIdContainer).setTextAndVisibility(alert.workerId.toString())
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.workerDesignationContainer).setTextAndVisibility(alert.workerDesignation)

                // Only active alerts ask the view model whether dismissal is allowed.
                if (fragment.alertState == AlertState.ACTIVE) {
                    fragment.viewModel.checkDismissAllowed()
                }
            }
            is ShowError -> fragment.handleError(action.error, "Error in getting Worker alert details")
            is GetOptionMenus -> {
                val options = action.optionList
                // An empty option list leaves the action bar button unchanged. Otherwise the whole
                // list goes to WorkerAlertOptionsClickListener, which decides what a tap does.
                if (options.isNotEmpty()) {
                    fragment.baseActivity.simpleActionBar.setFirstButtonIcon(R.drawable.ic_vertical_dots, WorkerAlertOptionsClickListener(fragment, options))
                }
            }
            is ShowDismissAlertDialog -> {
                // The id comes from the action, so the callback dismisses the alert the view model
                // named.
                val alertId: Int = action.alertId
                fragment.activity?.let { activity ->
                    val dismissAlertDialog = CallToActionDialog(activity, R.string.dismiss_alert_popup_title, R.string.dismiss_alert_popup_description)
                    dismissAlertDialog.setPositiveButtonTextAndAction(R.string.dismiss_text, WorkerDismissCallback(fragment, alertId))
                    dismissAlertDialog.setNegativeButton(R.string.cancel_option, null)
                    dismissAlertDialog.setCancelable(false)
                    dismissAlertDialog.show()
                }
            }
            is AlertDismissedResult -> {
                val isDismissalSuccessful = action.isAlertDismissed
                // This hides the progress bar shown by WorkerDismissCallback. The following cast
                // expects an AlertDetailActivity host and throws if the fragment has no activity.
                fragment.hideProgressBar()
                (fragment.activity as AlertDetailActivity).handleDismissResult(isDismissalSuccessful, fragment.workerAlertItemDetail.id)
            }
            else -> {}
        }
    }
}
