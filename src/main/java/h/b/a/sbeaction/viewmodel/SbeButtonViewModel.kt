package h.b.a.sbeaction.viewmodel

import io.reactivex.Single
import sbe.action.listener.SBEButtonState
import warrantyexchange.datamodel.BatteryStatus
import warrantyexchange.datamodel.WarrantyExchangeStatusInfo

class SbeButtonViewModel {

    /**
     * The button state for a battery's warranty exchange status: batteries to be disabled get the
     * disable button, exchangeable ones the exchange button, an exchange service error the
     * exchange button that explains the error, an unknown status the service request; anything
     * else, or no status, hides the button.
     */
    fun getSBEButtonStatus(warrantyExchangeStatusInfo: WarrantyExchangeStatusInfo?): Single<SBEButtonState> =
        Single.just(
            when (warrantyExchangeStatusInfo?.status) {
                BatteryStatus.DISABLED_UNSERVICEABLE_AGED,
                BatteryStatus.DISABLED_UNSERVICEABLE_EXCEPTIONS -> SBEButtonState.DISABLED
                BatteryStatus.SERVICEABLE,
                BatteryStatus.BATTERY_REPLACEABLE -> SBEButtonState.EXCHANGE
                BatteryStatus.WES_ERROR -> SBEButtonState.VISIBLE_WES_ERROR
                BatteryStatus.UNKNOWN -> SBEButtonState.GREEN
                else -> SBEButtonState.HIDDEN
            }
        )
}
