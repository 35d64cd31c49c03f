/*
 * Turns alert-detail events from an RxJava stream into updates on the transfer alert detail
 * fragment, running every branch in the fragment's scope. The detail-info event stores the detail,
 * fills the layout, hides the progress bar and then asks the view model to load permissions for
 * the asset and alert state. Dismissal runs as a cycle. A dialog event shows a confirmation whose
 * positive button is an AlertDismissCallback, which shows the progress bar and requests deletion.
 * The later result event hides the progress bar and reports the stored detail's id to the
 * activity. Other events show errors, snackbars or menus, or navigate home.
 */
package app.alerts.detail

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.alert.action.FailedToAddAsset
import app.alert.action.GetOptionMenus
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowError
import app.alert.action.ShowTransferAlertDetailInfo
import app.alert.action.AlertIdle
import app.alert.action.AlertDismissedResult
import app.alert.state.AlertState
import app.exceptions.TransferCartLimitException
import app.base.view.BaseActivity
import com.am.shared.widget.alertlabel.AlertLabel
import com.am.ui.design.labelvalue.LabelValueCustomView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import design.dialog.dialogvariant.CallToActionDialog
import io.reactivex.functions.Consumer
import java.util.Locale
import navigator.NavigatorProvider

/**
 * Generic over T; events are matched by type at run time and anything unmatched is ignored.
 */
class TransferAlertEventConsumer<T>(private val detailFragment: TransferAlertDetailFragment) :
    Consumer<T> {
    override fun accept(event: T) {
        with(detailFragment) {
            when (event) {
                is ShowTransferAlertDetailInfo -> {
                    // The detail is stored first so a later AlertDismissedResult can read its id;
                    // every binding below reads the detail's fields through run.
                    event.transferAlertItemDetail.run {
                        transferAlertDetail = this
                        detailFragment.requireView()
                            .findViewById<LinearLayout>(R.id.transferAlertDetailLayout).visibility =
                            View.VISIBLE
                        val alertTypeName = alertTypeParcelableItem.alertValue
                        requireView().findViewById<AppCompatTextView>(R.id.alertTypeTextView).text =
                            alertTypeName
                        // An empty or null name hides the name view.
                        if (!TextUtils.isEmpty(alertName)) {
                            requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).text =
                                alertName
                            requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility =
                                View.VISIBLE
                        } else {
                            requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility =
                                View.GONE
                        }
                        // Label text is the type name plus the status lowercased in the default
                        // locale, e.g. "Transfer" and "Active" give "Transfer active".
                        requireView().findViewById<AlertLabel>(R.id.alertLabel)
                            .applyAlertStatus(
                                "$alertTypeName ${
                                    alertStatusParcelableItem.alertValue.lowercase(Locale.getDefault())
                                }",
                                alertStatusParcelableItem.resolveStatus()
                            )
                        // Shared text view: days remaining when active, dismissed_by_text plus a
                        // space and dismissedBy when dismissed, and hidden for any other state.
                        when (alertState) {
                            AlertState.ACTIVE -> {
                                requireView().findViewById<TextView>(R.id.noOfDaysToGoOrDismissedByTextView)
                                    .apply {
                                        text = numOfDays
                                        visibility = View.VISIBLE
                                    }
                            }

                            AlertState.DISMISSED -> {
                                requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView)
                                    .apply {
                                        text = StringBuilder()
                                            .append(getString(R.string.dismissed_by_text))
                                            .append(" ")
                                            .append(dismissedBy)
                                            .toString()
                                        visibility = View.VISIBLE
                                    }
                            }

                            else -> {
                                requireView().findViewById<TextView>(R.id.noOfDaysToGoOrDismissedByTextView).visibility =
                                    View.GONE
                            }
                        }

                        requireView().findViewById<LabelValueCustomView>(R.id.transferReturnDateContainer)
                            .setTextAndVisibility(transferReturnDate)

                        requireView().findViewById<LabelValueCustomView>(R.id.transferReturnLocationContainer)
                            .setTextAndVisibility(defaultLocation)

                        // setOnClickListener replaces any listener from an earlier detail-info
                        // event.
                        requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsGroupLayout)
                            .setOnClickListener(TransferDetailsToggleListener(detailFragment))

                        // "Acme" and "X1" give "Acme " then "X1", i.e. "Acme X1". A manufacturer
                        // alone trims to "Acme", and neither part gives empty text.
                        requireView().findViewById<LabelValueCustomView>(R.id.manufacturerModelContainer)
                            .setTextAndVisibility(
                                buildString {
                                    manufacturer?.let {
                                        append(it)
                                        append(" ")
                                        model?.let {
                                            // the connector between manufacturer and model is empty
                                            append("")
                                        }
                                    }
                                    model?.let {
                                        append(it)
                                    }
                                }.trim()
                            )
                        requireView().findViewById<LabelValueCustomView>(R.id.assetNameContainer)
                            .setTextAndVisibility(assetName)
                        // Scan code, then, when the type value is non-empty, a space and
                        // formatPattern applied to "(", the value and ")". For example, "123",
                        // "QR" and "%s%s%s" give "123 (QR)". A null pattern leaves only the space,
                        // which trim removes.
                        requireView().findViewById<LabelValueCustomView>(R.id.scanCodeContainer)
                            .setTextAndVisibility(
                                buildString {
                                    scanCode?.let { append(it) }
                                    scanCodeTypeParcelableItem?.let { parcelable ->
                                        if (!TextUtils.isEmpty(parcelable.value)) {
                                            append(" ")

                                            formatPattern?.run {
                                                append(
                                                    String.format(
                                                        this,
                                                        "(",
                                                        parcelable.value,
                                                        ")"
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }.trim()
                            )
                        requireView().findViewById<LabelValueCustomView>(R.id.inventoryNumberContainer)
                            .setTextAndVisibility(inventoryNumber)
                        // An empty or null location hides the group; otherwise the group is made
                        // visible explicitly, so one hidden for an earlier detail shows again.
                        if (currentLocation.isNullOrEmpty()) {
                            requireView().findViewById<RelativeLayout>(R.id.alertLocationDetailsGroupLayout).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.alertLocationDetailsGroupLayout).visibility =
                                View.VISIBLE
                            requireView().findViewById<LabelValueCustomView>(R.id.currentLocationContainer)
                                .setTextAndVisibility(currentLocation)
                        }
                        requireView().findViewById<LabelValueCustomView>(R.id.responsibleWorkerContainer)
                            .setTextAndVisibility(responsibleWorker)
                        requireView().findViewById<LabelValueCustomView>(R.id.inventoryWorkerContainer)
                            .setText(inventoryWorker)

                        // The progress bar is hidden only after every field is bound, and then
                        // permissions are requested for the stored detail's asset id and its alert
                        // state.
                        hideProgressBar()
                        viewModel.loadPermissions(transferAlertDetail.assetId, alertState)
                    }
                }

                is ShowError -> {
                    // Only reports the error; unlike the detail branch, this leaves the detail
                    // layout's visibility unchanged.
                    showError(event.error, "Error in getting Transfer alert details")
                }

                is AlertIdle -> {
                    // Opens the default home screen through the home navigator; skipped when the
                    // fragment has no activity.
                    activity?.let { activity ->
                        NavigatorProvider.homeNavigator
                            .openHomeDefault(activity)
                    }
                }

                is FailedToAddAsset -> {
                    event.error.run {
                        // The host must be a BaseActivity; any other activity makes this cast
                        // throw.
                        val baseActivity = activity as BaseActivity
                        // A cart limit error shows the limit message through showIfNotEmpty. Every
                        // other error shows the generic failure text through showWithDuration,
                        // with 0 passed as the duration argument.
                        if (this is TransferCartLimitException) {
                            baseActivity.getSnackBarView()
                                .showIfNotEmpty(
                                    baseActivity.findViewById(android.R.id.content),
                                    baseActivity.getString(R.string.add_to_transfer_failed_limit_msg)
                                )
                        } else {
                            baseActivity.getSnackBarView()
                                .showWithDuration(
                                    baseActivity.findViewById(android.R.id.content),
                                    baseActivity.getString(R.string.asset_failed_to_add_transfer_cart_text),
                                    0
                                )
                        }
                    }
                }

                is GetOptionMenus -> {
                    // An empty option list leaves the action bar untouched; otherwise the dots
                    // icon opens ActionsSheetClickListener with this list.
                    event.optionList.run {
                        if (isNotEmpty()) {
                            baseActivity.getSimpleActionBar()
                                .setFirstButtonIcon(
                                    R.drawable.ic_vertical_dots,
                                    ActionsSheetClickListener(detailFragment, this)
                                )
                        }
                    }
                }

                is ShowDismissAlertDialog -> {
                    // Skipped without an activity. Confirming runs AlertDismissCallback, which
                    // shows the progress bar and asks the view model to delete a list holding only
                    // this alert id.
                    event.alertId.let { alertId ->
                        activity?.let { activity ->
                            with(
                                CallToActionDialog(
                                    activity,
                                    R.string.dismiss_alert_popup_title,
                                    R.string.dismiss_alert_popup_description,
                                )
                            ) {
                                setPositiveButton(
                                    listener = AlertDismissCallback(
                                        detailFragment,
                                        alertId
                                    ),
                                    text = R.string.dismiss_text
                                )
                                setNegativeButton(text = R.string.cancel_option)
                                setCancelable(false)
                                show()
                            }
                        }
                    }
                }
                is AlertDismissedResult -> {
                    // Closes the dismiss cycle: hides the progress bar shown by
                    // AlertDismissCallback, then passes the outcome and stored detail id to the
                    // host, which must be an AlertDetailActivity or the cast throws.
                    val isAlertDismissed = event.isAlertDismissed
                    hideProgressBar()
                    (activity as AlertDetailActivity).handleDismissResult(
                        isAlertDismissed,
                        transferAlertDetail.id
                    )
                }
                else -> {}
            }
        }
    }
}
