package app.manufacturer.presentation.selection.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.am.feature.assetmetadata.manufacturer.presentation.view.ManufacturerSelectionActivity
import widget.selection.model.SelectionItem
import widget.selection.model.SelectionViewHolder

/**
 * This class provide bindings between data set let say [dataList] and the view.
 *
 * @param dataList is the data list that is to be showed.
 * @param manufacturerSelectionActivity is the context which needs to be passed in order to inflate components.
 */
class ManufactureSelectionAdapter(
    val manufacturerSelectionActivity: ManufacturerSelectionActivity,
    private val dataList: MutableList<SelectionItem> = mutableListOf()
) :
    RecyclerView.Adapter<SelectionViewHolder>() {


    /**
     * Every row uses the same holder type, and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder =
        SelectionViewHolder(manufacturerSelectionActivity, parent)

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
        // A new listener is set at each bind, so a recycled holder never keeps the previous item's
        // click.
        holder.setOnRowClickListener(ManufacturerClickListener(item, this, holder))
    }

    /**
     * Function to add items to [dataList] and update views
     */
    fun addItems(list: List<SelectionItem>) {
        // Appends and never replaces, so duplicate input shows up as duplicate rows.
        dataList.addAll(list)
        // Rebinds everything, because the inserted range is not reported.
        notifyDataSetChanged()
    }

    /**
     * Replaces [dataList] with the given items and updates views
     */
    fun swap(list: List<SelectionItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
}
