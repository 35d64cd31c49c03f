/*
 * Shows model names in a RecyclerView and emits the name of a tapped row on publishRelay. Binding
 * stores each row's position in its tag, and a per-row ModelClickListener reads that tag back to
 * find the model and push its modelName. publishRelay is lateinit, so it must be assigned before
 * any row is clicked. The models list is read on every bind and click, and is never copied.
 */
package app.assetmodel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.parcel.ModelDetails
import com.landalia.mobile.ontrack3.R
import com.jakewharton.rxrelay2.PublishRelay

internal class ModelSelectionViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * A null list counts as zero rows. Null entries bind as blank rows and emit nothing when
	 * clicked.
	 */
	var models: MutableList<ModelDetails?>? = null
	lateinit var publishRelay: PublishRelay<String>

	override fun getItemCount(): Int {
		val size = if (models != null) {
			models!!.size
		} else {
			0
		}
		return size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// This cast holds because onCreateViewHolder only ever creates ModelListViewHolder
		// instances.
		val viewHolder = holder as ModelListViewHolder
		viewHolder.nameView.text = if (models == null) {
			null
		} else {
			models?.get(position)?.let {
				it.modelName
			}
		}
		// The row position is read back from the tag when the row is clicked
		viewHolder.rowLayout.tag = position
		// A new listener is attached on every bind. It holds the adapter rather than the model, so
		// a click resolves against the current list.
		viewHolder.rowLayout.setOnClickListener(
			ModelSelectionViewAdapter.ModelClickListener(this)
		)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.manufacturer_list_item, parent, false)
		return ModelListViewHolder(view)
	}

	private class ModelClickListener(private val adapter: ModelSelectionViewAdapter) : View.OnClickListener {

		override fun onClick(view: View) {
			// This rebinds every row before the lookup. The clicked view's tag is read afterwards
			// and still holds the index assigned at its last bind.
			adapter.notifyDataSetChanged()
			val model = if (adapter.models != null) {
				adapter.models!![view.tag as Int]
			} else {
				null
			}
			// Clicking a row whose entry is null, or clicking when the list is null, emits
			// nothing.
			if (model != null) {
				adapter.publishRelay.accept(model.modelName)
			}
		}
	}

	private class ModelListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val rowLayout: RelativeLayout
		val nameView: TextView

		init {
			// These ids must exist in the manufacturer_list_item layout, or findViewById returns
			// null for these non-null properties.
			rowLayout = view.findViewById(R.id.manufacturerLayout)
			nameView = view.findViewById(R.id.rowNameText)
		}
	}
}
