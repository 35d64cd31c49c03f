/*
 * Completion observer that emits one adapter item on publishRelay when a Completable finishes;
 * subscription and errors are ignored.
 */
package app.inventory.worker.adapter

import android.view.View
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

// Publishes the worker at the view's tagged position once saving completes.
internal class RecentWorkerObserver(
    private val adapter: WorkerViewAdapter,
    private val itemView: View,
) : CompletableObserver {

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {
        // The tag must hold an Int index within items, or this throws.
        val position = itemView.tag as Int
        val workerItem = adapter.items[position]

        adapter.publishRelay.accept(workerItem)
    }

    override fun onError(e: Throwable) {}
}
