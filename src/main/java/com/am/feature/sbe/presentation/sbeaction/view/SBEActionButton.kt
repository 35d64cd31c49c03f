/*
 * A text button that starts hidden and whose clicks are routed by a state value instead of click
 * listeners. bind stores the data model and the listener, then subscribes a ButtonStateObserver
 * built with this button to the state the view model derives from the model's warranty exchange
 * status. performClick dispatches on sbeButtonState: the error state opens a dialog, EXCHANGE in
 * offline mode opens the navigator with the tool id, and every other state goes to the bound
 * listener. A click needs both bind and an assigned sbeButtonState first, or the lateinit fields
 * throw.
 */
package com.am.feature.sbe.presentation.sbeaction.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import navigator.NavigatorProvider
import app.navigator.hol.HolDataParcelable
import app.navigator.hol.ServiceRequestType
import app.base.view.BaseActivity
import sbe.datamodel.SBEDataModel
import sbe.action.listener.SBEButtonState as ButtonState
import sbe.action.listener.ButtonStateListener
import sbe.action.listener.ButtonStateObserver
import sbe.action.listener.WarrantyErrorPopupAction
import h.b.a.sbeaction.viewmodel.SbeButtonViewModel
import com.am.ui.design.button.TextButton
import design.dialog.dialogvariant.CallToActionDialog
import com.landalia.mobile.ontrack3.R

class SBEActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) : TextButton(context, attrs) {

    var sbeButtonViewModel = SbeButtonViewModel()

    init {
        hide()
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    internal var sbeDataModel: SBEDataModel? = null

    lateinit var sbeButtonState: ButtonState
    private lateinit var sbeButtonClickListener: ButtonStateListener

    /**
     * Recomputed on each read as a single "materialNo-serialNo" entry; with no model bound both
     * parts render as the text null, giving "null-null".
     */
    private val toolIds: List<String>
        get() = listOf("${sbeDataModel?.materialNo}-${sbeDataModel?.serialNo}")

    fun bind(sbeDataModel: SBEDataModel, listener: ButtonStateListener) {
        this.sbeDataModel = sbeDataModel
        // Stored before subscribing, since the fallback branch of performClick calls this
        // listener.
        this.sbeButtonClickListener = listener
        sbeButtonViewModel.getSBEButtonStatus(sbeDataModel.warrantyExchangeStatusInfo)
            .subscribe(ButtonStateObserver(this))
    }

    override fun performClick(): Boolean {
        when (sbeButtonState) {
            ButtonState.VISIBLE_WES_ERROR -> showWarrantyErrorPopup()

            ButtonState.EXCHANGE -> {
                // Assumes the view's context is a BaseActivity; any other context makes this cast
                // throw ClassCastException.
                if ((context as BaseActivity).isOfflineMode) {
                    NavigatorProvider.holNavigator.openHol(
                        context as Activity,
                        HolDataParcelable(
                            toolIds,
                            null,
                            ServiceRequestType.EXCHANGE_BATTERY
                        )
                    )

                } else {
                    (context as BaseActivity).resetExceptionHandler()
                }
            }

            else -> sbeButtonClickListener.onStateChanged(sbeButtonState, sbeDataModel)
        }
        // Reached after every branch, so the framework's click sound and accessibility event still
        // happen.
        return super.performClick()
    }

    private fun showWarrantyErrorPopup() {
        // Offers a call-to-customer-service action built with this button, plus a cancel button.
        CallToActionDialog(
            context,
            R.string.text_exchange_req_failed_title,
            R.string.text_contact_support_exchange_req_failed
        )
            .setPositiveButtonTextAndAction(R.string.text_call_customer_service, WarrantyErrorPopupAction(this))
            .setNegativeButton(R.string.cancel)
            .show()
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Blocks outside listeners so all click handling stays in performClick and the bound
        // ButtonStateListener.
        throw UnsupportedOperationException()
    }
}
