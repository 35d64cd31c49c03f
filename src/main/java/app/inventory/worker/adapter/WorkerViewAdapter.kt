/*
 * Shows workers in a RecyclerView, one row per item, with the worker's name and the location icon
 * hidden. addItems appends to items and redraws the whole list; nothing here removes entries. Each
 * bound row stores its adapter position in its tag and gets a WorkerItemClickListener, which reads
 * that tag back to choose the worker to save.
 */
package app.inventory.worker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.navigator.worker.WorkerParcelableItem
import app.worker.viewmodel.WorkerViewModelContract
import com.landalia.mobile.ontrack3.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class WorkerViewAdapter(
  val workerViewModelContract: WorkerViewModelContract,
  val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var items = mutableListOf<WorkerParcelableItem>()

	/**
	 * Set only by getPublishRelay, so reading it before that call throws
	 * UninitializedPropertyAccessException.
	 */
	internal lateinit var publishRelay: PublishRelay<WorkerParcelableItem>

	fun addItems(workerItems: List<WorkerParcelableItem>) {
		items.addAll(workerItems)
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int = items.size

	override fun onCreateViewHolder(
	  parent: ViewGroup,
	  viewType: Int
	): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context)
		  .inflate(R.layout.recycler_list_item, parent, false)
		return WorkerListViewHolder(view)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val wizardListVH = holder as WorkerListViewHolder
		wizardListVH.locationIcon.visibility = View.GONE
		// The index comes from adapterPosition rather than the position argument, and a null name
		// shows as an empty string.
		wizardListVH.locationText.text = items[wizardListVH.adapterPosition].name ?: ""
		wizardListVH.rowLayout.tag = wizardListVH.adapterPosition
		wizardListVH.rowLayout.setOnClickListener(WorkerItemClickListener(this))
	}

	/**
	 * Each call replaces publishRelay with a new relay, so only the Observable from the latest
	 * call stays tied to the field.
	 */
	fun getPublishRelay(): Observable<WorkerParcelableItem> {
		publishRelay = PublishRelay.create()
		return publishRelay
	}

	class WorkerListViewHolder(workerView: View) : RecyclerView.ViewHolder(workerView) {
		val rowLayout: LinearLayoutCompat = workerView.findViewById(R.id.recyclerRowLayout)
		val locationText: AppCompatTextView = workerView.findViewById(R.id.locationRowText)
		val locationIcon: AppCompatImageView = workerView.findViewById(R.id.locationRowIcon)
	}
}
