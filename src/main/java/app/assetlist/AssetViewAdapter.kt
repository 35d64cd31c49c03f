/*
 * Shows AssetRowItem rows in a RecyclerView, with a text search filter and support for loading
 * more rows page by page. contentList holds every row and filteredContent holds the rows on
 * screen. Both point to the same list object until a published filter result replaces
 * filteredContent, and setItems or addItems point them back together. The row type comes from each
 * item's listeners and the checkable flag, and onCreateViewHolder inflates the matching layout.
 */
package app.assetlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.asset.listener.ActionCallback
import app.asset.row.AssetRowItem
import app.assetlist.adapter.viewholder.AssetBaseViewHolder
import app.assetlist.adapter.viewholder.AssetMultiSelectViewHolder
import app.assetlist.adapter.viewholder.AssetViewWithRightIconViewHolder
import app.assetlist.adapter.viewholder.RowType
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import java.util.Locale

class AssetViewAdapter(
	private val context: Context,
	private var checkable: Boolean,
	private val contentList: MutableList<AssetRowItem>,
	private val picasso: Picasso
) : RecyclerView.Adapter<AssetBaseViewHolder>(), Filterable {
	
	private val inflater: LayoutInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
	/**
	 * Starts as the same object as contentList, so in-place edits to contentList show up here
	 * until a filter result replaces it.
	 */
	private var filteredContent: MutableList<AssetRowItem> = contentList
	private var listener: ActionCallback? = null
	
	override fun getItemCount(): Int {
		return filteredContent.size
	}
	
	override fun getItemViewType(position: Int): Int {
		val item = filteredContent[position]
		// A check box row needs both a check box listener and checkable set. For example, with
		// checkable false, an item with both listeners gets the right icon row.
		return if (item.onCheckBoxClickListener != null && checkable) {
			RowType.ROW_WITH_CHECKBOX.value
		} else if (item.onRightIconClickListener != null) {
			RowType.ROW_WITH_RIGHT_ICON.value
		} else {
			RowType.ROW_SIMPLE.value
		}
	}
	
	override fun onBindViewHolder(
		holder: AssetBaseViewHolder,
		position: Int
	) {
		holder.bind(filteredContent[position]);
		listener?.let {
			// Fires on every bind of the last shown row, so scrolling back to it calls the
			// listener again.
			if (filteredContent.isNotEmpty() && position == filteredContent.size - 1){
				it.run()
			}
		}
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): AssetBaseViewHolder {
		// Matches the values from getItemViewType; any other value gets the plain row.
		return if (viewType == RowType.ROW_WITH_RIGHT_ICON.value) {
			AssetViewWithRightIconViewHolder(
				context,
				inflater.inflate(R.layout.base_row_with_right_icon, parent, false),
				picasso
			)
		} else if (viewType == RowType.ROW_WITH_CHECKBOX.value) {
			AssetMultiSelectViewHolder(
				context,
				inflater.inflate(R.layout.base_row_with_check_box, parent, false),
				picasso
			)
		} else {
			AssetBaseViewHolder(
				context,
				inflater.inflate(R.layout.base_row, parent, false),
				picasso
			)
		}
	}
	
	override fun getFilter(): Filter {
		return object : Filter() {
			override fun performFiltering(charSequence: CharSequence): FilterResults {
				val searchString: String = charSequence.toString()
				// An empty query restores the full list rather than showing nothing.
				val results: MutableList<AssetRowItem> = if (searchString.isEmpty()) {
					allContent
				} else {
					val filteredList = arrayListOf<AssetRowItem>()
					// Case-insensitive substring match in the default locale on imageSrc,
					// secondaryText, then thirdText. Null fields are skipped, and continue keeps
					// an item from being added twice.
					for (item in allContent) {
						if (item.imageSrc?.lowercase(Locale.getDefault())?.contains(searchString.lowercase(Locale.getDefault())) == true) {
							filteredList.add(item)
							continue;
						}
						if (item.secondaryText?.lowercase(Locale.getDefault())?.contains(searchString.lowercase(Locale.getDefault())) == true) {
							filteredList.add(item)
							continue;
						}
						if (item.thirdText?.lowercase(Locale.getDefault())?.contains(searchString.lowercase(Locale.getDefault())) == true) {
							filteredList.add(item)
						}
					}
					
					filteredList
				}
				return FilterResults().apply { values = results }
			}
			
			override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
				// Replaces only the shown rows; contentList is left unchanged.
				filteredContent = filterResults.values as ArrayList<AssetRowItem>
				// notify observers that the whole data set changed
				notifyDataSetChanged()
			}
		}
	}
	
	val allContent: MutableList<AssetRowItem>
		get() = contentList
	
	fun setItems(list: MutableList<AssetRowItem>) {
		// Refills contentList in place, so allContent keeps returning the same object.
		contentList.clear()
		contentList.addAll(list)
		filteredContent = contentList
		// notify observers that the whole data set changed
		notifyDataSetChanged()
	}
	
	/**
	 * Appends a page of rows; like setItems, any active filter is dropped.
	 */
	fun addItems(list: MutableList<AssetRowItem>) {
		contentList.addAll(list)
		filteredContent = contentList
		notifyDataSetChanged()
	}
	
	// Checkable rows show a check box instead of their right icon
	fun setCheckable(checkable: Boolean) {
		// Rebinds every row because getItemViewType reads checkable, so rows may switch layouts.
		this.checkable = checkable
		notifyDataSetChanged()
	}
	
	// Runs when the last row is bound, so the owner can load the next page
	fun setListener(listener: ActionCallback) {
		this.listener = listener
	}
}
