/*
 * Reacts to alert actions for the replacement alert detail screen and applies each one to
 * ReplacementAlertDetailFragment. The detail-info action stores the alert item on the fragment and
 * fills the header, status label and label-value rows. It then wires the section toggle, hides the
 * progress bar and, for active alerts, asks the view model whether dismissal is allowed. The
 * option-menu and dismissal-result branches read the id of that stored item, so they rely on the
 * detail action having been handled first. The dismiss dialog hands its positive button to
 * ReplacementDismissCallback, and other action types are ignored.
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
import app.alert.action.ShowReplacementBrandAssetAlertDetailInfo
import app.alert.action.AlertDismissedResult
import app.alert.state.AlertState
import app.core.model.alert.status.AlertStatusType
import app.talvavio.OptionBottomSheetDialogFragment
import com.am.shared.widget.alertlabel.AlertLabel
import com.am.ui.design.labelvalue.LabelValueCustomView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import design.dialog.dialogvariant.CallToActionDialog
import io.reactivex.functions.Consumer

/**
 * Alert detail page event consumer
 */
class ReplacementAlertEventConsumer<T>(private val fragment: ReplacementAlertDetailFragment) : Consumer<Any> {
    override fun accept(result: Any?) {
        // A null or non-AlertAction input makes this cast throw before any branch runs.
        when (val action = result as AlertAction) {
            is ShowReplacementBrandAssetAlertDetailInfo -> {
                val alert = action.replacementBrandAssetAlertItemDetail
                // The item is stored on the fragment so that the single-option dismiss path and
                // the dismissal-result branch can read its id later.
                fragment.assetAlertItemDetail = alert
                fragment.requireView().findViewById<LinearLayout>(R.id.replacementQuabeNiaAlertDetailLayout).visibility = View.VISIBLE
                fragment.requireView().findViewById<AppCompatTextView>(R.id.alertTypeTextView).text = alert.alertTypeParcelableItem.alertValue

                // The header name line shows the scan code and is hidden when the scan code is
                // null or empty.
                if (!TextUtils.isEmpty(alert.scanCode)) {
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).text = alert.scanCode
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility = View.VISIBLE
                } else {
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility = View.GONE
                }
                fragment.requireView().findViewById<AlertLabel>(R.id.alertLabel).applyAlertStatus(alert.alertStatusParcelableItem.alertValue, alert.alertStatusParcelableItem.resolveStatus())
                // Tapping the label opens the dismiss dialog while the status is not resolved; a
                // resolved one opens the badge's details.
                fragment.requireView().findViewById<AlertLabel>(R.id.alertLabel).setOnClickListener {
                    val bs = alert.alertStatusParcelableItem.resolveStatus()
                    if (bs != AlertStatusType.COMPLETE) {
                        fragment.viewModel.showDismissDialog(alert.id)
                    } else {
                        BadgeDetailsClickListener(fragment, alert).onClick(it)
                    }
                }
                // Only dismissed alerts show this line, built as the dismissed_by_text string, a
                // space, then dismissedBy; every other state hides it.
                if (fragment.alertState == AlertState.DISMISSED) {
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).text = buildString { append(fragment.getString(R.string.dismissed_by_text)) .append(" ").append(alert.dismissedBy) }
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).visibility = View.VISIBLE
                } else {
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).visibility = View.GONE
                }
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.replacementDateContainer).setTextAndVisibility(alert.replacementDate)
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.previousSerialNumberContainer).setTextAndVisibility(alert.previousSerialNumber)

                fragment.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsGroupLayout).setOnClickListener(ReplacementBasicDetailsToggleListener(fragment))
                // Manufacturer and model are joined with a space and then trimmed. For example,
                // "ABC" and "X1" give "ABC X1", manufacturer alone gives "ABC" once the trailing
                // space is trimmed, and neither gives an empty string.
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.manufacturerModelContainer).setTextAndVisibility(
                        buildString {
                            alert.manufacturer?.let {
                                this.append(it).append(" ")
                                if (alert.model != null) {
                                    this.append("")
                                }
                            }
                            alert.model?.let {
                                this.append(it)
                            }
                        }.trim()
                )
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.assetNameContainer).setTextAndVisibility(alert.assetName)
                // The scan code is followed by a space and the type value, passed through
                // formatPattern with "(", the value and ")" as its three arguments. With a pattern
                // such as "%s%s%s", "123" and type "QR" give "123 (QR)". A missing or empty type
                // leaves just the scan code, and trim drops the leading space when the scan code
                // is null.
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.scanCodeContainer).setTextAndVisibility(
                        buildString {
                            alert.scanCode?.let {
                                this.append(it)
                            }
                            alert.scanCodeTypeParcelableItem?.let {
                                if (!TextUtils.isEmpty(it.value)) {
                                    this.append(" ")
                                    this.append(String.format(alert.formatPattern, "(", it.value, ")"))
                                }
                            }
                        }.trim()
                )
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.inventoryNumberContainer).setTextAndVisibility(alert.inventoryNumber)
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.serialNumberContainer).setTextAndVisibility(alert.serialNumber)
                // A null or empty location hides the whole location group rather than only its
                // row.
                if (alert.currentLocation.isNullOrEmpty()) {
                    fragment.requireView().findViewById<RelativeLayout>(R.id.alertLocationDetailsGroupLayout).visibility = View.GONE
                } else {
                    fragment.requireView().findViewById<LabelValueCustomView>(R.id.currentLocationContainer).setTextAndVisibility(alert.currentLocation)
                }

                fragment.requireView().findViewById<LabelValueCustomView>(R.id.responsibleWorkerContainer).setTextAndVisibility(alert.responsibleWorker)
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.inventoryWorkerContainer).setText(alert.inventoryWorker)
                fragment.hideProgressBar()

                // Only active alerts ask the view model whether dismissal is allowed; dismissed
                // alerts skip the check.
                if (fragment.alertState == AlertState.ACTIVE) {
                    fragment.viewModel.checkDismissAllowed()
                }
            }
            is ShowError -> fragment.handleError(action.error, "Error in getting replacement examplebrand asset alert details")
            is GetOptionMenus -> {
                val options = action.optionList
                // With an empty option list the action bar button is left as it was.
                if (options.isNotEmpty()) {
                    fragment.baseActivity.simpleActionBar.setFirstButtonIcon(R.drawable.ic_vertical_dots) {
                        // The options list is captured when the icon is set. Several options open
                        // the bottom sheet with the fragment as listener. A single option acts
                        // only if its title is dismiss_text, which opens the dismiss dialog for
                        // the stored alert; any other single option does nothing on tap.
                        if (options.size > 1) {
                            fragment.activity?.let {
                                val optionsSheet = OptionBottomSheetDialogFragment.newInstance(R.string.close)
                                optionsSheet.setOptions(options)
                                optionsSheet.setListener(fragment)
                                optionsSheet.show(it)
                            }
                        } else {
                            if (options[0].title == R.string.dismiss_text) {
                                fragment.viewModel.showDismissDialog(fragment.assetAlertItemDetail.id)
                            }
                        }
                    }
                }
            }
            is ShowDismissAlertDialog -> {
                // The id comes from the action rather than the stored item, so the dialog's
                // callback dismisses exactly the alert the view model named.
                val alertId: Int = action.alertId
                fragment.activity?.let { activity ->
                    val dismissAlertDialog = CallToActionDialog(activity, R.string.dismiss_alert_popup_title, R.string.dismiss_alert_popup_description)
                    dismissAlertDialog.setPositiveButtonTextAndAction(R.string.dismiss_text, ReplacementDismissCallback(fragment, alertId))
                    dismissAlertDialog.setNegativeButton(R.string.cancel_option, null)
                    dismissAlertDialog.setCancelable(false)
                    dismissAlertDialog.show()
                }
            }
            is AlertDismissedResult -> {
                val isDismissalSuccessful = action.isAlertDismissed
                // This hides the progress bar shown by ReplacementDismissCallback. The cast that
                // follows expects the fragment to be hosted by AlertDetailActivity and throws if
                // the fragment has no activity.
                fragment.hideProgressBar()
                (fragment.activity as AlertDetailActivity).handleDismissResult(isDismissalSuccessful, fragment.assetAlertItemDetail.id)
            }
            else -> {}
        }
    }
}
