/*
 * Callback used by WorkerSearchAdapter; items is the adapter's unchanged preselected list on every
 * call.
 */
package app.checkinventory.ui.worker

import app.navigator.worker.WorkerParcelableItem
import app.data.parcel.NamedValue

interface WorkerSelectionListener {
    fun onWorkerSelectionChanged(
        selectedItem: WorkerParcelableItem,
        selected: Boolean,
        items: List<NamedValue>
    )
}
