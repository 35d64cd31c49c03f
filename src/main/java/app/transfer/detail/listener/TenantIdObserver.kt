package app.transfer.detail.listener

import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity
import io.reactivex.functions.Consumer

/**
 * Copies each value from a reactive stream into the detail activity's tenant id. A value that is
 * not an Int throws ClassCastException.
 */
class TenantIdObserver constructor(private val activity: TransferDetailActivity): Consumer<Any> {
    override fun accept(t: Any) {
        activity.tenantId = t as Int
    }

}
