/*
 * Reacts to each action emitted for the gateway-offline alert detail screen by casting it to
 * AlertAction and branching on its concrete type, working directly on the fragment it was built
 * with. A detail-info action stores the detail on the fragment and fills every view from it, with
 * some content chosen by the fragment's alertState. Error, dismiss-dialog, dismiss-result and
 * option-menu actions each trigger one reaction on the fragment or its host activity. The
 * dismiss-result branch reads the id of the detail that an earlier info action stored on the
 * fragment.
 */
package app.alerts.detail

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.alert.action.AlertAction
import app.alert.action.AlertDismissedResult
import app.alert.action.GetOptionMenus
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowError
import app.alert.action.ShowGatewayOfflineAlertDetailInfo
import app.alert.state.AlertState as AlertStateEnum
import app.alerts.detail.GatewayOfflineBasicDetailsToggleListener
import app.alerts.detail.GatewayDismissCallback
import app.alerts.detail.OptionsSheetClickListener
import app.alerts.detail.GatewayOfflineAlertDetailFragment
import com.am.shared.widget.alertlabel.AlertLabel
import com.am.ui.design.labelvalue.LabelValueCustomView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import design.dialog.dialogvariant.CallToActionDialog
import io.reactivex.functions.Consumer

class GatewayOfflineAlertDetailConsumer<T>(private val fragment: GatewayOfflineAlertDetailFragment) :
    Consumer<T> {
    override fun accept(item: T) {

        // The cast throws ClassCastException for any item that is not an AlertAction, and an
        // AlertAction that matches none of the branches below is ignored.
        val action = item as AlertAction
        when {
            action is ShowGatewayOfflineAlertDetailInfo -> {
                //collect alert item details
                fragment.gatewayOfflineAlertItemDetail =
                    action.gatewayOfflineAlertItemDetail
                // The detail is written to the fragment first and then read back, so later actions
                // such as AlertDismissedResult see the same object that filled the views.
                val alertItemDetail = fragment.gatewayOfflineAlertItemDetail

                //Hide progress view layout
                fragment.hideProgressBar()
                // This container is shown here and hidden again by the ShowError branch, so its
                // visibility follows whichever of the two actions came last.
                fragment.requireView().findViewById<LinearLayout>(R.id.gatewayAlertDetailLayout).visibility =
                    View.VISIBLE

                //Alerttype Value and name
                fragment.requireView().findViewById<AppCompatTextView>(R.id.alertTypeTextView).text =
                    alertItemDetail.alertTypeParcelableItem.alertValue

                //check if title is empty, discard title view display
                if (!TextUtils.isEmpty(alertItemDetail.alertName)) {
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).text =
                        alertItemDetail.alertName
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility =
                        View.VISIBLE
                } else {
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility =
                        View.GONE
                }

                // Both calls target the same container: its title is always the gateway-offline
                // date label, and its value comes from the detail.
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.alertDateContainer)
                    .setTitle(fragment.getString(R.string.gateway_offline_date))
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.alertDateContainer)
                    .setTextAndVisibility(alertItemDetail.gatewayOfflineDate)

                //GatewayOffline status and color
                fragment.requireView().findViewById<AlertLabel>(R.id.alertLabel)
                    .applyAlertStatus(
                        alertItemDetail.alertStatusParcelableItem.alertValue,
                        alertItemDetail.alertStatusParcelableItem.resolveStatus()
                    )

                //Initially set the Info layout and subsequently hide and display
                when (fragment.alertState) {
                    // One text view is shared by the cases: active alerts show numOfDays,
                    // dismissed alerts show the dismissed-by line, and every other state hides it.
                    AlertStateEnum.ACTIVE -> {
                        fragment.requireView()
                            .findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).text =
                            alertItemDetail.numOfDays
                        fragment.requireView()
                            .findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).visibility =
                            View.VISIBLE
                    }
                    AlertStateEnum.DISMISSED -> {
                        // The text is the dismissed_by_text string, one space, then dismissedBy,
                        // for example label text followed by " " and the name.
                        fragment.requireView()
                            .findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).text =
                            StringBuilder()
                                .append(fragment.getString(R.string.dismissed_by_text))
                                .append(" ")
                                .append(alertItemDetail.dismissedBy)
                                .toString()
                        fragment.requireView()
                            .findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).visibility =
                            View.VISIBLE
                    }
                    else -> fragment.requireView()
                        .findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).visibility =
                        View.GONE
                }

                //click listener for details group layout
                fragment.requireView()
                    .findViewById<RelativeLayout>(R.id.alertBasicDetailsGroupLayout)
                    .setOnClickListener(GatewayOfflineBasicDetailsToggleListener(fragment))

                //Manufacturer Model
                fragment.requireView()
                    .findViewById<LabelValueCustomView>(R.id.manufacturerModelContainer)
                    .setTextAndVisibility(StringBuilder().apply {
                        // The outer let runs only when manufacturer is non-null, but the chained
                        // also runs in every case, so model is appended whenever it is non-null.
                        // With manufacturer "Acme" and model "X1" the result is "Acme X1". With
                        // manufacturer null it is "X1". With model null the result is "Acme ",
                        // which the final trim turns into "Acme".
                        alertItemDetail.manufacturer?.let {
                            append(it)
                            append(" ")
                            alertItemDetail.model?.let {
                                //empty connector between manufacturer and model
                                append("")
                            }
                        }.also { alertItemDetail.model?.let { append(it) } }
                    }.toString().trim())


                //Asset Name
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.assetNameContainer)
                    .setTextAndVisibility(alertItemDetail.assetName)

                //scanCode
                fragment.requireView().findViewById<LabelValueCustomView>(R.id.scanCodeContainer)
                    .setTextAndVisibility(StringBuilder().apply {

                        // The scan code comes first when present. The type part is added only if
                        // the type object exists and its value is non-empty. That part is a space
                        // followed by the detail's own format pattern filled with "(", the type
                        // value and ")". The trim drops the leading space when scanCode is null.
                        alertItemDetail.scanCode?.let {
                            append(
                                it
                            )
                        }
                        alertItemDetail.scanCodeTypeParcelableItem?.let { scanCodeType ->
                            if (!TextUtils.isEmpty(scanCodeType.value)) {
                                append(
                                    " "
                                )

                                append(
                                    String.format(
                                        alertItemDetail.format,
                                        "(",
                                        scanCodeType.value,
                                        ")"
                                    )
                                )
                            }
                        }
                    }.toString().trim())

                //inventoryNumber
                fragment.requireView()
                    .findViewById<LabelValueCustomView>(R.id.inventoryNumberContainer)
                    .setTextAndVisibility(alertItemDetail.inventoryNumber)
                // If there is no location, the whole location group is hidden. Otherwise only the
                // value is set, and the group keeps its layout visibility.
                if (alertItemDetail.currentLocation.isNullOrEmpty()) {
                    fragment.requireView()
                        .findViewById<RelativeLayout>(R.id.alertLocationDetailsGroupLayout).visibility =
                        View.GONE
                } else {
                    //current location
                    fragment.requireView()
                        .findViewById<LabelValueCustomView>(R.id.currentLocationContainer)
                        .setTextAndVisibility(alertItemDetail.currentLocation)
                }
                // The storage group is only ever made visible here. When parentStorageAssetName is
                // null, its visibility is left as the layout defines it.
                if (alertItemDetail.parentStorageAssetName != null) {
                    fragment.requireView()
                        .findViewById<ConstraintLayout>(R.id.alertWelriBexGroupLayout).visibility =
                        View.VISIBLE
                    fragment.requireView()
                        .findViewById<LabelValueCustomView>(R.id.welriBexOfContainerLayout)
                        .setText(alertItemDetail.parentStorageAssetName)
                }
                fragment.requireView()
                    .findViewById<LabelValueCustomView>(R.id.responsibleWorkerContainer)
                    .setTextAndVisibility(alertItemDetail.responsibleWorker)

                fragment.requireView()
                    .findViewById<LabelValueCustomView>(R.id.inventoryWorkerContainer)
                    .setText(alertItemDetail.inventoryWorker)
                //check if dismiss option is allowed only for active alerts
                if (fragment.alertState == AlertStateEnum.ACTIVE) {
                    fragment.gatewayAlertGroupDetailViewModel.checkDismissAllowed()
                }

            }
            // The detail container is hidden before the error is reported, so stale content from
            // an earlier info action is not left on screen.
            action is ShowError -> {
                //Hide progressBar and show snackBar message

                fragment.requireView().findViewById<LinearLayout>(R.id.gatewayAlertDetailLayout).visibility =
                    View.GONE
                fragment.showError(action.error, "Error in fetching GatewayOffline Alert Details")
            }
            action is ShowDismissAlertDialog -> {
                // If the fragment is not attached to an activity, the action is dropped and no
                // dialog is shown.
                fragment.activity?.let {
                    CallToActionDialog(
                        it,
                        R.string.dismiss_alert_popup_title,
                        R.string.dismiss_alert_popup_description
                    ).apply {
                        // The positive button runs GatewayDismissCallback with the alert id
                        // carried by this action, not with the id of the stored detail.
                        setPositiveButtonTextAndAction(
                            R.string.dismiss_text,
                            GatewayDismissCallback(fragment, action.alertId)
                        )
                        setNegativeButton(R.string.cancel_option)
                        setCancelable(false)
                    }.show()
                }
            }
            // The host activity must be an AlertDetailActivity or this cast throws. The id passed
            // on comes from the detail stored by the last ShowGatewayOfflineAlertDetailInfo
            // action.
            action is AlertDismissedResult -> {
                val isDismissed = action.isAlertDismissed
                //Hide progress bar before handing the result to the activity
                fragment.hideProgressBar()
                (fragment.activity as AlertDetailActivity)
                    .handleDismissResult(isDismissed, fragment.gatewayOfflineAlertItemDetail.id)
            }
            action is GetOptionMenus -> {
                val optionList = action.optionList
                // An empty option list leaves the action bar button untouched, so no options sheet
                // can be opened for this alert.
                if (optionList.isNotEmpty()) {
                    fragment.baseActivity.simpleActionBar.setFirstButtonIcon(
                        R.drawable.ic_vertical_dots,
                        OptionsSheetClickListener(fragment, optionList)

                    )
                }
            }

        }
    }
}
