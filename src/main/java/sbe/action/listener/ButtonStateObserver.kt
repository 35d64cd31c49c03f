package sbe.action.listener

import com.am.feature.sbe.presentation.sbeaction.view.SBEActionButton
import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.ButtonType
import com.am.ui.design.button.TextLength
import com.landalia.mobile.ontrack3.R

// custom observer to get the button state
class ButtonStateObserver(val button: SBEActionButton) : io.reactivex.observers.DisposableSingleObserver<SBEButtonState>() {

    override fun onSuccess(state: SBEButtonState) {
        // The state is stored first, even for HIDDEN, so the button always holds the latest
        // emission.
        button.sbeButtonState = state
        when (state) {
            SBEButtonState.HIDDEN -> {
                button.hide()
            }
            SBEButtonState.GREEN ->  {
                button.show()
                val text = if (button.textType == TextLength.LONG) {
                    R.string.text_battery_request_service
                } else {
                    R.string.text_battery_service
                }
                button.setButtonText(text)
            }
            // Both exchange states share one label.
            SBEButtonState.EXCHANGE, SBEButtonState.EXCHANGE_PENDING, SBEButtonState.VISIBLE_WES_ERROR -> {
                button.show()
                button.setButtonText(R.string.text_battery_exchange)
            }
            SBEButtonState.DISABLED -> {
                button.show()
                val text = if (button.textType == TextLength.LONG) {
                    R.string.text_battery_disable_now
                } else {
                    R.string.text_battery_disable
                }
                button.setButtonText(text)
            }
        }
        // Type and state are reset after every branch, including HIDDEN.
        button.setButtonType(ButtonType.CTA)
        button.setButtonState(ButtonState.NORMAL)
    }

    /**
     * An error only hides the button; the last stored state is left unchanged.
     */
    override fun onError(error: Throwable) {
        button.hide()
    }
}
