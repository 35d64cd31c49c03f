/*
 * Reacts to events from a service alert detail screen by casting each value to the alert action
 * type and updating the fragment it holds. The detail-info event stores the detail on the
 * fragment, fills the layout's sections from it, hides the progress bar and then asks the
 * fragment's view model to load permissions for the current alert state. Other events add an
 * options button to the action bar, start an activity for a result, toggle progress, report errors
 * and ask for dismissal in a dialog. The dismissal-result event reads the id of the detail stored
 * by an earlier detail-info event and hands it to the hosting activity.
 */
package app.alerts.detail

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.extensions.formatNumber
import app.alert.action.AlertAction as AlertDetailEvent
import app.alert.action.AlertDismissedResult
import app.alert.action.GetOptionMenus
import app.alert.action.OptionMenuClick
import app.alert.action.SetProgressBarVisibility
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowError
import app.alert.action.ShowServiceAlertDetailInfo
import app.alert.state.AlertState
import com.am.shared.widget.alertlabel.AlertLabel
import com.am.ui.design.labelvalue.LabelValueCustomView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import design.dialog.dialogvariant.CallToActionDialog
import io.reactivex.functions.Consumer
import java.util.Locale

/**
 * T is unconstrained, but accept casts every value to the alert action type, so a value of any
 * other type throws a ClassCastException.
 */
class ServiceAlertDetailConsumer<T>(val detailFragment: ServiceAlertFragment) : Consumer<T> {

    override fun accept(value: T) {
        // Actions not matched below fall through to the empty else branch and are ignored.
        when (val event = value as AlertDetailEvent) {
            is ShowServiceAlertDetailInfo -> {
                // Stored first because each later step in this branch reads the detail back from
                // the fragment, and the dismissal-result branch uses its id.
                detailFragment.serviceAlertDetail = event.serviceAlertItemDetail
                detailFragment.requireView().findViewById<LinearLayout>(R.id.serviceAlertDetailLayout).visibility = View.VISIBLE
                detailFragment.requireView().findViewById<AppCompatTextView>(R.id.alertTypeTextView).text = detailFragment.serviceAlertDetail.alertTypeParcelableItem.alertValue

                // TextUtils.isEmpty is true for both null and "", so either hides the name view.
                if (!TextUtils.isEmpty(detailFragment.serviceAlertDetail.alertName)) {
                    detailFragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).text = detailFragment.serviceAlertDetail.alertName
                    detailFragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility = View.VISIBLE
                } else {
                    detailFragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility = View.GONE
                }

                // The label text is "<critical code value> <type> <status>" for critical alerts
                // and "<type> <status>" otherwise, with the status lowercased in both and the type
                // lowercased only in the critical form; for type "Service" and status "Overdue"
                // with code value "C1" this gives "C1 service overdue", or "Service overdue" when
                // not critical; the second argument takes its status from resolveStatus.
                detailFragment.requireView().findViewById<AlertLabel>(R.id.alertLabel).applyAlertStatus(if (detailFragment.serviceAlertDetail.isCritical) "${detailFragment.serviceAlertDetail.criticalCode?.value} ${detailFragment.serviceAlertDetail.alertTypeParcelableItem.alertValue.lowercase(Locale.getDefault())} ${detailFragment.serviceAlertDetail.alertStatusParcelableItem.alertValue.lowercase(Locale.getDefault())}"
                  else
                "${detailFragment.serviceAlertDetail.alertTypeParcelableItem.alertValue} ${detailFragment.serviceAlertDetail.alertStatusParcelableItem.alertValue.lowercase(Locale.getDefault())}"
                  ,detailFragment.serviceAlertDetail.alertStatusParcelableItem.resolveStatus())

                // One view shows the remaining days for active alerts, "dismissed by" plus the
                // name for dismissed alerts, and is hidden for any other state.
                when(detailFragment.alertState){
                    AlertState.ACTIVE -> {
                        detailFragment.requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).apply{
                            text = detailFragment.serviceAlertDetail.numOfDays
                            visibility = View.VISIBLE
                        }
                    }
                    AlertState.DISMISSED ->{
                        detailFragment.requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).apply{
                            // The text is the dismissed_by_text string, one space, then the
                            // dismissedBy value.
                            text = StringBuilder().append(detailFragment.getString(R.string.dismissed_by_text)).append(" ").append(detailFragment.serviceAlertDetail.dismissedBy).toString()
                            visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        detailFragment.requireView().findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).apply{
                            visibility = View.GONE
                        }
                    }
                }



                detailFragment.requireView().findViewById<LabelValueCustomView>(R.id.serviceDateContainer).setTextAndVisibility(detailFragment.serviceAlertDetail.serviceDate)
                detailFragment.requireView().findViewById<LabelValueCustomView>(R.id.serviceTypeContainer).setText(detailFragment.serviceAlertDetail.serviceType.value)

                // Tapping the basic details header is handed to a toggle listener bound to this
                // fragment.
                detailFragment.requireView().findViewById<RelativeLayout>(R.id.alertBasicDetailsGroupLayout).setOnClickListener(ServiceAlertBasicDetailsToggleListener(detailFragment))

                // Without a completion date the whole section is hidden; without any other detail only its content is
                if (detailFragment.serviceAlertDetail.lastServiceCompletedDate.isNullOrEmpty()) {
                    detailFragment.requireView().findViewById<RelativeLayout>(R.id.lastServiceDetailsChildLayout). visibility = View.GONE
                    detailFragment.requireView().findViewById<RelativeLayout>(R.id.lastServiceDetailsGroupLayout). visibility = View.GONE
                    detailFragment.requireView().findViewById<View>(R.id.lastServiceDetailsDividerView). visibility = View.GONE
                } else if (detailFragment.serviceAlertDetail.lastServiceWorkerName.isNullOrEmpty()
                        && detailFragment.serviceAlertDetail.lastServiceVendorName.isNullOrEmpty()
                        && detailFragment.serviceAlertDetail.lastServiceCost.isNullOrEmpty()) {
                    // In this branch the header stays visible but its indicator is hidden and no
                    // toggle listener is attached, so nothing can be expanded.
                    detailFragment.requireView().findViewById<RelativeLayout>(R.id.lastServiceDetailsChildLayout). visibility = View.GONE
                    detailFragment.requireView().findViewById<AppCompatImageView>(R.id.lastServiceDetailsHeaderIndicator). visibility = View.GONE
                } else {
                    detailFragment.apply {
                        requireView().findViewById<LabelValueCustomView>(R.id.completedDateContainer).setTextAndVisibility(serviceAlertDetail.lastServiceCompletedDate)
                        requireView().findViewById<LabelValueCustomView>(R.id.workerNameContainer).setTextAndVisibility(serviceAlertDetail.lastServiceWorkerName)
                        requireView().findViewById<LabelValueCustomView>(R.id.serviceVendorNameContainer).setTextAndVisibility(serviceAlertDetail.lastServiceVendorName)
                        // A non-null cost is shown as its formatNumber result followed directly by
                        // the currency with no space; a null cost passes "".
                        requireView().findViewById<LabelValueCustomView>(R.id.serviceCostContainer). setTextAndVisibility(serviceAlertDetail.lastServiceCost?.let { "${it.formatNumber()}${serviceAlertDetail.lastServiceCurrency}" } ?: "")
                        // The toggle listener is attached only in this branch, where at least one
                        // last-service detail exists.
                        requireView().findViewById<RelativeLayout>(R.id.lastServiceDetailsGroupLayout).setOnClickListener(LastServiceToggleListener(detailFragment))
                    }
                }


                // Manufacturer and model are joined by one space and trimmed, so manufacturer "X"
                // with no model gives "X", and both null give "".
                detailFragment.requireView().findViewById<LabelValueCustomView>(R.id.manufacturerModelContainer).setTextAndVisibility(buildString {
                    detailFragment.serviceAlertDetail.manufacturer?.let {
                        append(it)
                        append(" ")
                    }
                    detailFragment.serviceAlertDetail.model?.let { append(it) }
                }.trim())

                detailFragment.requireView().findViewById<LabelValueCustomView>(R.id.assetNameContainer).setTextAndVisibility(detailFragment.serviceAlertDetail.assetName)

                detailFragment.requireView().findViewById<LabelValueCustomView>(R.id.scanCodeContainer)
                    .setTextAndVisibility(buildString {
                        detailFragment.serviceAlertDetail.scanCode?.let { append(it) }
                        if (detailFragment.serviceAlertDetail.scanCodeTypeParcelableItem != null && !TextUtils.isEmpty(detailFragment.serviceAlertDetail.scanCodeTypeParcelableItem?.value)) {
                            append(" ")
                            append(String.format(detailFragment.serviceAlertDetail.formatPattern, "(", detailFragment.serviceAlertDetail.scanCodeTypeParcelableItem?.value, ")"))
                        }
                    }.trim())

                detailFragment.requireView().findViewById<LabelValueCustomView>(R.id.inventoryNumberContainer).setTextAndVisibility(detailFragment.serviceAlertDetail.inventoryNumber)


                // With no current location the whole location group is hidden rather than just the
                // field.
                if (detailFragment.serviceAlertDetail.currentLocation.isNullOrEmpty()) {
                    detailFragment.requireView().findViewById<RelativeLayout>(R.id.alertLocationDetailsGroupLayout).visibility = View.GONE
                } else {
                    detailFragment.requireView().findViewById<LabelValueCustomView>(R.id.currentLocationContainer).setTextAndVisibility(detailFragment.serviceAlertDetail.currentLocation)
                }
                detailFragment.requireView().findViewById<LabelValueCustomView>(R.id.responsibleWorkerContainer).setTextAndVisibility(detailFragment.serviceAlertDetail.responsibleWorker)
                detailFragment.requireView().findViewById<LabelValueCustomView>(R.id.inventoryWorkerContainer).setText(detailFragment.serviceAlertDetail.inventoryWorker)

                detailFragment.hideProgressBar()
                // Permissions are requested only after the detail has been rendered, using the
                // fragment's current alert state.
                detailFragment.viewModel.loadPermissions(detailFragment.alertState)
            }
            is OptionMenuClick -> {
                // The fragment's requestCode is passed so the result comes back to this fragment's
                // activity-result handling.
                detailFragment.startActivityForResult(event.intent, detailFragment.requestCode, null)
            }
            is GetOptionMenus -> {
                val optionList = event.optionList
                // An empty option list leaves the action bar unchanged; otherwise the
                // vertical-dots button opens a listener holding this fragment and the list.
                if (optionList.isNotEmpty()) {
                    detailFragment.baseActivity.simpleActionBar
                        .setFirstButtonIcon(R.drawable.ic_vertical_dots,
                            ServiceAlertOptionsClickListener(detailFragment, optionList)
                        )
                }
            }
            is ShowError -> {
                // Progress is hidden before the error is shown so the spinner does not stay over
                // the error.
                detailFragment.hideProgressBar()
                // The throwable is passed along with a fixed message naming the detail load.
                detailFragment.showError(throwable = event.error, message = "Error in getting Service alert details")
            }
            is SetProgressBarVisibility -> {
                // A single action drives both showing and hiding progress.
                if (event.isVisible) detailFragment.showProgressBar() else detailFragment.hideProgressBar()
            }

            is ShowDismissAlertDialog -> {
                val alertId = event.alertId
                // The dialog is only built while the fragment is attached; with a null activity
                // nothing is shown.
                detailFragment.activity?.let {
                    CallToActionDialog(
                        context = it,
                        title = R.string.dismiss_alert_popup_title,
                        message = R.string.dismiss_alert_popup_description
                    ).apply {
                        // Confirming hands the fragment and alert id to AlertListReloadCallback.
                        setPositiveButtonTextAndAction(
                            R.string.dismiss_text,
                            AlertListReloadCallback(detailFragment, alertId)
                        )
                        setNegativeButtonText(R.string.cancel_option)
                        // The dialog cannot be cancelled by back press or outside taps, so the
                        // user must pick Dismiss or Cancel.
                        setCancelable(false)
                    }.show()
                }
            }


            is AlertDismissedResult -> {
                val isAlertDismissed = event.isAlertDismissed
                // The outcome is forwarded to the host, which must be an AlertDetailActivity, or
                // the cast throws; the id comes from the detail stored on the fragment.
                detailFragment.hideProgressBar()
                (detailFragment.activity as AlertDetailActivity).handleDismissResult(isAlertDismissed, detailFragment.serviceAlertDetail.id)
            }
            else -> {}
        }
    }
}
