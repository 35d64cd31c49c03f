/*
 * Turns the alert-detail events of an RxJava stream into screen updates on the ownership detail
 * fragment. Every branch runs inside the fragment's scope, so it reaches the fragment's views,
 * view model and fields directly. A detail-info event fills the layout and stores the detail on
 * the fragment. A later dismissed-result event reads that stored id, so the detail-info event must
 * arrive first. For an active alert, filling the layout ends by asking the view model whether
 * dismissal is allowed, while option menus and the dismiss dialog arrive as their own events.
 */
package app.alerts.detail

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.alert.action.AlertDismissedResult
import app.alert.action.GetOptionMenus
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowError
import app.alert.action.ShowOwnershipAlertDetailInfo
import app.shared.common.domain.alert.model.AlertType as AlertType2
import app.alert.state.AlertState
import com.am.shared.widget.alertlabel.AlertLabel
import com.am.ui.design.labelvalue.LabelValueCustomView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import design.dialog.dialogvariant.CallToActionDialog
import io.reactivex.functions.Consumer
import java.util.Locale

/**
 * Generic over T so it can subscribe to any stream; accept matches the event's type at run time
 * and ignores anything unmatched.
 */
class OwnershipAlertEventConsumer<T>(private val detailFragment: OwnershipAlertDetailFragment) :
    Consumer<T> {
    override fun accept(event: T) {
        with(detailFragment) {
            when (event) {
                is ShowOwnershipAlertDetailInfo -> {
                    // The progress bar is hidden first, so it also goes away when the detail turns
                    // out null and the error path runs.
                    hideProgressBar()
                    // The layout is shown before the null check; only a ShowError event hides it
                    // again.
                    requireView().findViewById<LinearLayout>(R.id.ownershipAlertDetailLayout).visibility =
                        View.VISIBLE
                    // A null detail skips all binding and falls to the showError call after the
                    // let block, with a fixed exception saying the ownership alert type could not
                    // be handled.
                    event.ownershipAlertDetail?.let {
                        // Kept on the fragment so a later AlertDismissedResult can pass its id to
                        // the activity.
                        ownershipAlertDetail = it
                        val alertTypeName = it.alertTypeParcelableItem.alertValue
                        requireView().findViewById<AppCompatTextView>(R.id.alertTypeTextView).text =
                            alertTypeName
                        // An empty or null name hides the name view instead of leaving a blank
                        // line.
                        if (!TextUtils.isEmpty(it.alertName)) {
                            requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).text =
                                it.alertName
                            requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility =
                                View.VISIBLE
                        } else {
                            requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility =
                                View.GONE
                        }
                        with(it) {
                            // The label text joins the type name and the status lowercased in the
                            // default locale, e.g. type "Ownership" with status "Active" gives
                            // "Ownership active"; the second argument comes from resolveStatus on
                            // the same status item.
                            requireView().findViewById<AlertLabel>(R.id.alertLabel)
                                .applyAlertStatus(
                                    "$alertTypeName ${
                                        alertStatusParcelableItem.alertValue.lowercase(Locale.getDefault())
                                    }",
                                    alertStatusParcelableItem.resolveStatus()
                                )
                            // One text view serves both states: it shows days remaining for an
                            // active alert and who dismissed it for a dismissed one, and it is
                            // hidden for any other state.
                            when (alertState) {
                                AlertState.ACTIVE -> {
                                    requireView().findViewById<TextView>(R.id.noOfDaysToGoOrDismissedByTextView).apply {
                                        text = numOfDays
                                        visibility = View.VISIBLE
                                    }
                                }

                                AlertState.DISMISSED -> {
                                    requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView)
                                        .apply {
                                            // Reads as the dismissed_by_text resource, a single
                                            // space, then the dismissedBy value.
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


                            // The title is chosen from alertTypeParcelableItem.alertCode before
                            // the date value is set, e.g. a code of OWNERSHIP_FLEET_ALERT gives
                            // the fleets_exchange_date title.
                            requireView().findViewById<LabelValueCustomView>(R.id.ownershipDateContainer)
                                .apply {
                                    // valueOf throws IllegalArgumentException when alertCode is
                                    // not an alert type code. WARRANTY and every other type share
                                    // the warranty expiry title.
                                    setTitle(
                                        when (AlertType2.valueOf(alertTypeParcelableItem.alertCode)) {
                                            AlertType2.OWNERSHIP_RENTAL_ALERT -> context.getString(R.string.rentals_return_date)
                                            AlertType2.OWNERSHIP_FLEET_ALERT -> context.getString(R.string.fleets_exchange_date)
                                            AlertType2.OWNERSHIP_LOANED_ALERT -> context.getString(R.string.loaned_end_date)

                                            AlertType2.OWNERSHIP_WARRANTY_ALERT -> context.getString(R.string.warranty_expiry_date)

                                            else -> context.getString(R.string.warranty_expiry_date)
                                        }
                                    )
                                }
                                .setTextAndVisibility(ownershipDate)

                            // setOnClickListener replaces any listener attached by an earlier
                            // detail-info event, so repeated events do not stack listeners.
                            requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsGroupLayout)
                                .setOnClickListener(AlertDetailsToggleListener(detailFragment))

                            // With both parts, "Acme" and "X1" build "Acme " then "X1", giving
                            // "Acme X1". With only a manufacturer, the trailing space is trimmed
                            // to "Acme". With neither, the text is empty.
                            requireView().findViewById<LabelValueCustomView>(R.id.manufacturerModelContainer)
                                .setTextAndVisibility(
                                    buildString {
                                        this@with.manufacturer?.let {
                                            append(it)
                                            append(" ")
                                            this@with.model?.let {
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
                            // Starts with the scan code, then, if the type value is non-empty, a
                            // space and the result of the item's format pattern applied to "(",
                            // the value and ")". For example, code "123", value "QR" and pattern
                            // "%s%s%s" give "123 (QR)". With a null pattern only the space is
                            // added, and trim removes it.
                            requireView().findViewById<LabelValueCustomView>(R.id.scanCodeContainer)
                                .setTextAndVisibility(buildString {
                                    this@with.scanCode?.let { append(it) }
                                    this@with.scanCodeTypeParcelableItem?.let { parcelable ->
                                        if (!TextUtils.isEmpty(parcelable.value)) {
                                            append(" ")

                                            this@with.format?.run {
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
                                }.trim())
                            requireView().findViewById<LabelValueCustomView>(R.id.inventoryNumberContainer)
                                .setTextAndVisibility(inventoryNumber)
                            // A null or empty location hides the whole location group rather than
                            // just the value row.
                            if (currentLocation.isNullOrEmpty()) {
                                requireView().findViewById<RelativeLayout>(R.id.alertLocationDetailsGroupLayout).visibility =
                                    View.GONE
                            } else {
                                requireView().findViewById<LabelValueCustomView>(R.id.currentLocationContainer)
                                    .setTextAndVisibility(currentLocation)
                            }

                            requireView().findViewById<LabelValueCustomView>(R.id.responsibleWorkerContainer)
                                .setTextAndVisibility(responsibleWorker)
                            requireView().findViewById<LabelValueCustomView>(R.id.inventoryWorkerContainer)
                                .setText(inventoryWorker)
                            // Only active alerts ask the view model whether dismissal is allowed;
                            // dismissed and other states skip the check.
                            if (alertState == AlertState.ACTIVE) {
                                viewModel.checkDismissAllowed()
                            }
                        }
                    } ?: showError(
                        Exception("Unable to handle ownership alert type"),
                        "Error in getting ownership alert details"
                    )
                }

                is ShowError -> {
                    // Hiding the layout keeps a half-filled or stale detail from showing beneath
                    // the error.
                    requireView().findViewById<LinearLayout>(R.id.ownershipAlertDetailLayout).visibility =
                        View.GONE
                    showError(event.error, "Error in getting ownership alert details")
                }

                is GetOptionMenus -> {
                    // An empty option list leaves the action bar untouched; otherwise the dots
                    // icon is wired to OwnershipAlertOptionsClickListener with this list.
                    event.optionList.run {
                        if (isNotEmpty()) {
                            baseActivity.getSimpleActionBar()
                                .setFirstButtonIcon(
                                    R.drawable.ic_vertical_dots,
                                    OwnershipAlertOptionsClickListener(detailFragment, this)
                                )
                        }
                    }
                }

                is ShowDismissAlertDialog -> {
                    // No dialog is built when the fragment has no activity. The positive button
                    // carries a ReloadListener for this alert id, and the negative button only
                    // gets its text here.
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
                                    listener = ReloadListener(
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
                    // Hides the progress bar, then hands the outcome and the stored detail's id to
                    // the host, which must be an AlertDetailActivity or the cast throws.
                    val isAlertDismissed = event.isAlertDismissed
                    hideProgressBar()
                    (activity as AlertDetailActivity).handleDismissResult(
                        isAlertDismissed,
                        ownershipAlertDetail.id
                    )
                }
                else -> {}
            }
        }
    }

}
