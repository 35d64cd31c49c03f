/*
 * Handles a tap on a worker row. It highlights the row, refreshes the adapter, and saves a copy of
 * the tapped worker stamped with the current time in milliseconds; RecentWorkerObserver receives
 * the outcome. The view's tag must hold the row's index in adapter.items, as WorkerViewAdapter
 * sets it.
 */
package app.inventory.worker.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.navigator.worker.WorkerParcelableItem
import com.landalia.mobile.ontrack3.R

class WorkerItemClickListener(private val adapter: WorkerViewAdapter) :
  View.OnClickListener {

	override fun onClick(view: View) {
		view.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.cararra_color))
		adapter.notifyDataSetChanged()
		// Store a copy of the clicked item stamped with the current time
		adapter
		  .workerViewModelContract
		  .saveWorker(adapter.items[view.tag as Int].let { worker ->
			  WorkerParcelableItem(worker.id, worker.name, System.currentTimeMillis().toDouble(),
				worker.totalRecords, worker.workerRoleParcelableItem, worker.email, worker.badgeId)
		  })
		  .subscribe(RecentWorkerObserver(adapter, view))
	}
}
