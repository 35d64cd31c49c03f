package app.allocationstatus.viewmodel

import android.content.Context
import io.reactivex.Single
import model.allocation.AllocationStatusType

interface AllocationStatusLabelsSource {

    /**
     * Load the list of simple text labels and attach them to their
     * corresponding allocation status value.
     * From resources (strings.xml).
     */
    fun loadStatusLabels(context: Context): Single<Map<AllocationStatusType, String>>
}
