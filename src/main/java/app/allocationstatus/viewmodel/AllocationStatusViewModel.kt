/*
 * Builds an ordered map from six allocation statuses to label strings read from the given
 * context's resources, and returns it as an already completed Single.
 */
package app.allocationstatus.viewmodel

import android.content.Context
import com.landalia.mobile.ontrack3.R
import io.reactivex.Single
import model.allocation.AllocationStatusType

class AllocationStatusViewModel : AllocationStatusLabelsSource {

    /**
     * Maps every allocation status to its label from the string resources,
     * in a fixed order.
     */
    override fun loadStatusLabels(context: Context): Single<Map<AllocationStatusType, String>> {
        // Insertion order is kept here and by toMap below, so anything iterating the map sees the
        // statuses in the order assigned.
        val statusLabels = LinkedHashMap<AllocationStatusType, String>()
        statusLabels[AllocationStatusType.AVAILABLE] = context.getString(R.string.quantity_available)
        statusLabels[AllocationStatusType.CONSUMED] = context.getString(R.string.quantity_consumed)
        statusLabels[AllocationStatusType.DISPOSED] = context.getString(R.string.quantity_disposed)
        statusLabels[AllocationStatusType.INREP] = context.getString(R.string.quantity_inrep)
        statusLabels[AllocationStatusType.LSTORSTOL] = context.getString(R.string.quantity_lstorstol)
        statusLabels[AllocationStatusType.RESERVED] = context.getString(R.string.quantity_reserved)
        val statusMap = statusLabels.toMap()
        // The map is built eagerly when this method is called, so resource lookups happen at call
        // time, not on subscription.
        return Single.just(statusMap)
    }
}
