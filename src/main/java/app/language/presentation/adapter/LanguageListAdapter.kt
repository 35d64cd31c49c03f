/*
 * Binds language rows to selection view holders and attaches click handlers. The list is filled
 * through setItems, which does not notify the adapter, so callers refresh it themselves, as the
 * selection observer does.
 */
package app.language.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.language.presentation.view.LanguageSelectionActivity
import widget.selection.model.SelectionItem
import widget.selection.model.SelectionViewHolder

class LanguageListAdapter(val languageSelectionActivity: LanguageSelectionActivity, val dataList: MutableList<SelectionItem> = mutableListOf()) : RecyclerView.Adapter<SelectionViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    /**
     * Replaces the contents in place, so dataList keeps the same list instance for outside
     * readers.
     */
    fun setItems(list: List<SelectionItem>) {
        dataList.clear()
        dataList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        return SelectionViewHolder(languageSelectionActivity, parent)
    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        val currentItem = dataList[position]
        holder.bind(currentItem)

        // The highlighted (current) language is not selectable
        if (currentItem.backgroundColor != R.color.cararra_color)
        {
            // A new listener is built on each bind, holding this row's item for the click result.
            val onClickListener = LanguageItemClickListener(currentItem, this, holder)

            holder.setOnRowClickListener(onClickListener)
        }
    }
}
