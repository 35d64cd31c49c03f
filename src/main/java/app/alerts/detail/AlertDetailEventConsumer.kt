/*
 * Turns each item of the alert detail event stream into updates on the alert detail fragment. The
 * item is cast to AlertAction and handled by subtype: detail info fills the quantity item stock
 * layout field by field, errors go to the fragment's showError, menu options install the action
 * bar overflow button, a dismiss request opens a confirmation dialog, and a dismissal result is
 * passed to the hosting activity. The detail info branch stores the loaded detail on the fragment,
 * and the dismissal result branch later reads its id, so detail info must arrive before any
 * dismissal result.
 */
package app.alerts.detail

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import app.alert.action.AlertAction
import app.alert.action.AlertDismissedResult
import app.alert.action.GetOptionMenus
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowError
import app.alert.action.ShowQuantityItemStockAlertDetailInfo
import app.alert.state.AlertState
import app.extensions.formatDouble
import app.extensions.joinOrDefault
import com.am.shared.widget.alertlabel.AlertLabel
import com.am.ui.design.labelvalue.LabelValueCustomView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import design.dialog.dialogvariant.CallToActionDialog
import io.reactivex.functions.Consumer

/**
 * Consumes AlertAction's and calls the fragment methods accordingly.
 */
class AlertDetailEventConsumer<T>(private val fragment: AlertDetailFragment) : Consumer<Any> {
    override fun accept(o: Any) {
        // Any item that is not an AlertAction fails this cast with ClassCastException. AlertAction
        // subtypes that are not matched below fall through to the empty else branch.
        val alertAction = o as AlertAction
        when (alertAction) {

            is ShowQuantityItemStockAlertDetailInfo -> with(alertAction.quantityItemStockAlertItemDetail) {
                // The progress bar is hidden and the detail is stored before any view is touched.
                // The stored detail supplies the id that the fragment's option selection and the
                // dismissal result branch use.
                fragment.apply {
                    hideProgressBar()
                    quantityItemStockAlertItemDetail = this@with
                }.requireView().run {
                    findViewById<LinearLayout>(R.id.quantityItemStockAlertDetailLayout).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.alertTypeTextView).text =
                        this@with.alertTypeParcelableItem.alertValue
                    // TextUtils.isEmpty treats null and empty the same way, so the name line is
                    // hidden unless the scan code has at least one character.
                    if (!TextUtils.isEmpty(this@with.scanCode)) {
                        findViewById<AppCompatTextView>(R.id.alertNameTextView).text = this@with.scanCode
                        findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility = View.VISIBLE
                    } else {
                        findViewById<AppCompatTextView>(R.id.alertNameTextView).visibility = View.GONE
                    }
                    findViewById<AlertLabel>(R.id.alertLabel)
                        .applyAlertStatus(
                            this@with.alertStatusParcelableItem.alertValue,
                            this@with.alertStatusParcelableItem.resolveStatus()
                        )
                    // The days or dismissed-by line depends on the state read from the fragment's
                    // arguments. ACTIVE shows numOfDays. DISMISSED shows the dismissed_by_text
                    // string, a space and the dismissedBy value. Any other state hides the line.
                    when (fragment.alertState) {
                        AlertState.ACTIVE -> {
                            findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).text = numOfDays
                            findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).visibility =
                                View.VISIBLE
                        }
                        AlertState.DISMISSED -> {
                            findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).text =
                                StringBuilder()
                                    .append(fragment.getString(R.string.dismissed_by_text)).append(" ")
                                    .append(this@with.dismissedBy)
                                    .toString()
                            findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).visibility =
                                View.VISIBLE
                        }

                        else -> {
                            findViewById<AppCompatTextView>(R.id.noOfDaysToGoOrDismissedByTextView).visibility =
                                View.GONE
                        }
                    }
                    findViewById<LabelValueCustomView>(R.id.alertGeneratedDateContainer)
                        .setTextAndVisibility(alertGeneratedDate)
                    // Tapping the basic details header toggles that section through
                    // DetailsToggleClickListener; the listener is set again each time detail info
                    // arrives.
                    findViewById<RelativeLayout>(R.id.alertBasicDetailsGroupLayout)
                        .setOnClickListener(DetailsToggleClickListener(fragment))
                    // joinOrDefault receives manufacturer, model and a null default, and the
                    // container shows whatever it returns.
                    findViewById<LabelValueCustomView>(R.id.manufacturerModelContainer)
                        .setTextAndVisibility(joinOrDefault(manufacturer, model, null))
                    findViewById<LabelValueCustomView>(R.id.nameContainer)
                        .setTextAndVisibility(quantityItemName)
                    findViewById<LabelValueCustomView>(R.id.stockUnitContainer)
                        .setTextAndVisibility(stockUnit)
                    findViewById<LabelValueCustomView>(R.id.minQtyLimitContainer)
                        .setTextAndVisibility(minQTYLimit.formatDouble())
                    findViewById<LabelValueCustomView>(R.id.currentQtyContainer)
                        .setTextAndVisibility(currentQTY.formatDouble())
                    findViewById<LabelValueCustomView>(R.id.scanCodeContainer)
                        .setTextAndVisibility(
                            StringBuilder()
                                .run {
                                    // no scan code means no text at all
                                    scanCode?.let {
                                        append(scanCode)
                                        // The type is appended only when the type item is non-null
                                        // and its value is non-empty. For scan code A1 with type
                                        // value QR, the text is A1, a space, then String.format
                                        // applied to format with the arguments (, QR and ). An
                                        // empty but non-null scan code still enters this block.
                                        if (scanCodeTypeParcelableItem != null && !TextUtils.isEmpty(
                                                scanCodeTypeParcelableItem!!.value
                                            )
                                        ) {
                                            append(" ")
                                            append(
                                                String.format(
                                                    format,
                                                    "(",
                                                    scanCodeTypeParcelableItem!!.value,
                                                    ")"
                                                )
                                            )
                                        }
                                        toString()
                                    }
                                }
                        )
                    findViewById<LabelValueCustomView>(R.id.inventoryNumberContainer)
                        .setTextAndVisibility(inventoryNumber)
                    findViewById<LabelValueCustomView>(R.id.storedQtyItemOfContainer)
                        .setTextAndVisibility(storedQtyItemOf)
                    findViewById<LabelValueCustomView>(R.id.storageLocationContainer)
                        .setTextAndVisibility(storageLocation)
                    findViewById<LabelValueCustomView>(R.id.allocationNameContainer)
                        .setTextAndVisibility(allocationName)
                    // mainAllocation is a boolean, so this container always receives either the
                    // yes string or the no string.
                    findViewById<LabelValueCustomView>(R.id.mainAllocationContainer)
                        .setTextAndVisibility(
                            fragment.getString(
                                if (mainAllocation) {
                                    R.string.yes
                                } else {
                                    R.string.no
                                }
                            )
                        )
                    findViewById<LabelValueCustomView>(R.id.responsibleWorkerContainer)
                        .setTextAndVisibility(responsibleWorkerName)
                    // The inventory worker container is hidden every time detail info is shown.
                    findViewById<ViewGroup>(R.id.inventoryWorkerContainer).visibility = View.GONE
                    // The dismiss permission check is requested only for active alerts; dismissed
                    // and other states never trigger it.
                    if (fragment.alertState == AlertState.ACTIVE) {
                        fragment.viewModel.checkDismissAllowed()
                    }
                }
            }
            is ShowError -> {
                fragment.showError(
                    alertAction.error,
                    "Error in getting Worker alert details"
                )
            }
            is GetOptionMenus -> {
                val menuList = alertAction.optionList
                // The overflow button is installed only when at least one option exists; an empty
                // list leaves the action bar button unchanged.
                if (menuList.isNotEmpty()) {
                    fragment.baseActivity.simpleActionBar.setFirstButtonIcon(
                        R.drawable.ic_vertical_dots,
                        CloseButtonClickListener(
                            fragment,
                            menuList
                        )
                    )
                }
            }
            is ShowDismissAlertDialog -> {
                val alertId = alertAction.alertId
                // No dialog is built once the fragment is detached from its activity. Confirming
                // runs DismissAlertAction with the alert id carried by this action.
                fragment.activity?.let {
                    CallToActionDialog(
                        it,
                        R.string.dismiss_alert_popup_title,
                        R.string.dismiss_alert_popup_description
                    ).apply {
                        setPositiveButton(
                            R.string.dismiss_text,
                            DismissAlertAction(fragment, alertId)
                        )
                        setNegativeButton(R.string.cancel_option)
                        // The dialog is made non-cancelable, so the dismiss and cancel buttons are
                        // the intended ways to close it.
                        setCancelable(false)
                    }.show()
                }
            }
            is AlertDismissedResult -> {
                // Hides the progress bar shown by DismissAlertAction. The cast throws unless the
                // host is an AlertDetailActivity. The id comes from the stored detail, so reaching
                // this branch before detail info throws UninitializedPropertyAccessException.
                fragment.hideProgressBar()
                (fragment.activity as AlertDetailActivity).handleDismissResult(
                    alertAction.isAlertDismissed,
                    fragment.quantityItemStockAlertItemDetail.id
                )
            }
            else -> {}
        }
    }
}
