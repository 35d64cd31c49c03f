package worker.presentation.observers

import app.navigator.worker.WorkerParcelableItem

/**
 * Callback for a selected worker.
 */
interface WorkerSelectionListener {
    /**
     * Receives the whole parcelable item, not only its id.
     */
    fun onWorkerSelected(worker: WorkerParcelableItem)
}
