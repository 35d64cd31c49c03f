package app.transfer.detail.listener

import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity
import io.reactivex.functions.Consumer

/**
 * Copies each value from a reactive stream into the detail activity's timezone. A value that is
 * not a String throws ClassCastException.
 */
class TimeZoneObserver  constructor(private val activity: TransferDetailActivity): Consumer<Any> {
    override fun accept(t: Any) {
        activity.timeZone = t as String
    }

}
