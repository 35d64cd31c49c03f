/*
 * Renders AlertAction events from the view model onto GatewayAlertGroupDetailFragment. The detail
 * event fills the screen, stores the detail on the fragment and, for active alerts, asks whether
 * dismissing is allowed. GetOptionMenus installs the overflow button, ShowDismissAlertDialog asks
 * for confirmation, and AlertDismissedResult hands the outcome to the activity.
 * AlertDismissedResult reads the stored detail's id, so the detail event has to arrive before it.
 * Any other action type is ignored.
 */
package app.alerts.detail

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.alert.state.AlertState as AlertStateEnum
import app.alert.action.AlertAction
import app.alert.action.AlertDismissedResult
import app.alert.action.GetOptionMenus
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowError
import app.alert.action.ShowUnexpectedAssetRemovalAlertDetailInfo
import com.am.shared.widget.alertlabel.AlertLabel
import com.am.ui.design.labelvalue.LabelValueCustomView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import io.reactivex.functions.Consumer
import design.dialog.dialogvariant.CallToActionDialog

/**
 * All view lookups go through requireView, which throws IllegalStateException when the fragment
 * has no view, so events must arrive while the fragment's view exists.
 */
class GatewayAlertDetailConsumer(
    private val fragment: GatewayAlertGroupDetailFragment
) : Consumer<AlertAction> {
    override fun accept(value: AlertAction) {
        when (value) {
            is ShowUnexpectedAssetRemovalAlertDetailInfo -> {
                val assetRemovalAlertDetail = value.unexpectedRemovalAssetAlertItemDetail
                // Stored first because AlertDismissedResult and the fragment's option handling
                // read its id later; the lateinit field throws if it is read before this runs.
                fragment.assetRemovalAlertDetail = assetRemovalAlertDetail
                // Clears the progress bar that the fragment shows before it requests the load.
                fragment.hideProgressBar()

                fragment.requireView().findViewById<LinearLayout>(R.id.gatewayAlertDetailLayout)
                    .visibility = View.VISIBLE

                fragment.requireView().findViewById<AppCompatTextView>(R.id.alertTypeTextView).text =
                    assetRemovalAlertDetail.alertTypeParcelableItem.alertValue

                // The name row shows only when alertName is non-empty.
                if (!TextUtils.isEmpty(assetRemovalAlertDetail.alertName)) {
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView)
                        .apply {
                            text = assetRemovalAlertDetail.alertName
                            visibility = View.VISIBLE
                        }
                } else {
                    fragment.requireView()
                        .findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility =
                        View.GONE
                }

                // The shared date container is titled for the unexpected removal date before its
                // value is set.
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.alertDateContainer)
                    .setTitle(fragment.getString(R.string.unexpected_asset_date))

                fragment.requireView().findViewById<LabelValueCustomView>(R.id.alertDateContainer)
                    .setTextAndVisibility(
                        assetRemovalAlertDetail.unexpectedRemovalDate
                    )

                fragment.requireView().findViewById<AlertLabel>(R.id.alertLabel).apply {
                    applyAlertStatus(
                        message = assetRemovalAlertDetail.alertStatusParcelableItem.alertValue,
                        alertStatusType = assetRemovalAlertDetail.alertStatusParcelableItem.resolveStatus()
                    )
                }

                // ACTIVE shows numOfDays. DISMISSED shows the dismissed-by label, a space and
                // dismissedBy, so if the label reads "Dismissed by" and dismissedBy is "ops", the
                // row reads "Dismissed by ops". Any other state hides the row.
                when (fragment.alertState) {
                    AlertStateEnum.ACTIVE -> fragment.requireView()
                        .findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView)
                        .apply {
                            text = assetRemovalAlertDetail.numOfDays
                            visibility = View.VISIBLE
                        }
                    AlertStateEnum.DISMISSED -> fragment.requireView()
                        .findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView)
                        .apply {
                            text = StringBuilder()
                                .append(fragment.getString(R.string.dismissed_by_text))
                                .append(" ")
                                .append(assetRemovalAlertDetail.dismissedBy)
                                .toString()

                            visibility = View.VISIBLE
                        }
                    else -> fragment.requireView()
                        .findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView)
                        .visibility = View.GONE
                }

                // setOnClickListener replaces any earlier listener, so repeated detail events
                // still leave one listener on the header.
                fragment.requireView()
                    .findViewById<RelativeLayout>(R.id.alertBasicDetailsGroupLayout)
                    .setOnClickListener(AlertBasicDetailsToggleListener(fragment))

                // Joins manufacturer and model with a space and trims the result: "Acme" and "X2"
                // give "Acme X2", "Acme" with no model gives "Acme", and neither gives an empty
                // string.
                val manufacturerModel = StringBuilder()

                assetRemovalAlertDetail.manufacturer?.let {
                    manufacturerModel.append(it)
                    manufacturerModel.append(" ")
                    if (assetRemovalAlertDetail.model != null) {
                        manufacturerModel.append("")
                    }
                }

                assetRemovalAlertDetail.model?.let { manufacturerModel.append(it) }
                fragment.requireView().findViewById<LabelValueCustomView>(
                    R.id.manufacturerModelContainer
                ).setTextAndVisibility(manufacturerModel.toString().trim())

                fragment.requireView().findViewById<LabelValueCustomView>(R.id.assetNameContainer)
                    .setTextAndVisibility(assetRemovalAlertDetail.assetName)

                // The scan code is followed by a space and displayFormat filled with "(", the type
                // value and ")" as its three arguments, but only when the type value is non-empty;
                // trim drops the leading space when scanCode is null.
                val scanCodeValue = StringBuilder()

                assetRemovalAlertDetail.scanCode?.let { scanCodeValue.append(it) }
                assetRemovalAlertDetail.scanCodeTypeParcelableItem?.let {
                    if (!TextUtils.isEmpty(it.value)) {
                        scanCodeValue.append(" ")
                        scanCodeValue.append(
                            String.format(
                                assetRemovalAlertDetail.displayFormat,
                                "(",
                                it.value,
                                ")"
                            )
                        )
                    }
                }

                fragment.requireView().findViewById<LabelValueCustomView>(R.id.scanCodeContainer)
                    .setTextAndVisibility(
                        scanCodeValue.toString().trim()
                    )

                fragment.requireView()
                    .findViewById<LabelValueCustomView>(R.id.inventoryNumberContainer)
                    .setTextAndVisibility(assetRemovalAlertDetail.inventoryNumber)

                // A null or empty location hides the whole location group, not only its row.
                with(assetRemovalAlertDetail.currentLocation) {
                    if (isNullOrEmpty()) {
                        fragment.requireView()
                            .findViewById<RelativeLayout>(R.id.alertLocationDetailsGroupLayout)
                            .visibility = View.GONE
                    } else {
                        fragment.requireView()
                            .findViewById<LabelValueCustomView>(R.id.currentLocationContainer)
                            .setTextAndVisibility(
                                this
                            )
                    }
                }

                with(assetRemovalAlertDetail) {
                    // There is no else branch, so without a parent storage name the group keeps
                    // the visibility it already has.
                    if (parentStorageAssetName != null) {
                        fragment.requireView()
                            .findViewById<ConstraintLayout>(R.id.alertWelriBexGroupLayout)
                            .apply {
                                visibility = View.VISIBLE
                            }
                        fragment.requireView()
                            .findViewById<LabelValueCustomView>(R.id.welriBexOfContainerLayout)
                            .setText(
                                parentStorageAssetName
                            )
                    }
                }

                // The divider above the responsible worker row is hidden on every detail event,
                // whatever that row holds.
                fragment.requireView().findViewById<View>(R.id.responsibleWorkerDivider)
                    .visibility = View.GONE
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.responsibleWorkerContainer)
                    .setTextAndVisibility(assetRemovalAlertDetail.responsibleWorker)

                fragment.requireView()
                    .findViewById<LabelValueCustomView>(R.id.inventoryWorkerContainer)
                    .setText(assetRemovalAlertDetail.inventoryWorker)

                // Only active alerts check whether dismissing is allowed; dismissed alerts and any
                // other state skip the check.
                if (fragment.alertState == AlertStateEnum.ACTIVE) {
                    fragment.gatewayAlertGroupDetailViewModelContract.checkDismissAllowed()
                }
            }

            is ShowError -> {
                // Hides the detail layout. showError then hides the progress bar and either shows
                // a not-found snackbar or passes the error to the activity.
                fragment.requireView().findViewById<LinearLayout>(R.id.gatewayAlertDetailLayout)
                    .visibility = View.GONE

                fragment.showError(
                    value.error,
                    "Error in fetching UnexpectedAssetRemoval Alert Details"
                )
            }

            is ShowDismissAlertDialog -> {
                val alertId = value.alertId
                // Without an activity no dialog is shown. The positive button runs
                // GatewayDismissAlertAction with the alert id carried by this event, and the
                // dialog is set not cancelable.
                fragment.activity?.let {
                    val confirmationDialog = CallToActionDialog(
                        it,
                        R.string.dismiss_alert_popup_title,
                        R.string.dismiss_alert_popup_description
                    )
                    confirmationDialog.setPositiveButton(
                        R.string.dismiss_text,
                        GatewayDismissAlertAction(fragment, alertId)
                    )
                    confirmationDialog.setNegativeButton(R.string.cancel_option)
                    confirmationDialog.setCancelable(false)
                    confirmationDialog.show()
                }
            }

            is AlertDismissedResult -> {
                val isAlertDismissed = value.isAlertDismissed
                // The id comes from the stored detail, not from the event; the cast requires the
                // host to be AlertDetailActivity and throws ClassCastException otherwise.
                fragment.hideProgressBar()
                (fragment.activity as AlertDetailActivity)
                    .handleDismissResult(
                        dismissedAlert = isAlertDismissed,
                        alertId = fragment.assetRemovalAlertDetail.id
                    )
            }

            is GetOptionMenus -> {
                val options = value.optionList
                // An empty option list leaves the action bar button unchanged; otherwise the
                // button gets the options through AlertOptionsClickListener.
                if (options.isNotEmpty()) {
                    fragment.baseActivity.simpleActionBar
                        .setFirstButtonIcon(R.drawable.ic_vertical_dots, AlertOptionsClickListener(fragment, options))
                }
            }
            else -> {}
        }
    }
}
