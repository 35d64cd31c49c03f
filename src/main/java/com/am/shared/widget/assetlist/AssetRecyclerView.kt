/*
 * Shows a list of asset rows and keeps all row data in the adapter's allContent list, which the
 * lookup, edit and check-state methods read or change directly before telling the adapter what to
 * redraw. The adapter is created lazily: setContent, addContent and setEndOfListListener build it
 * through initAdapter when it is absent, and otherwise hand the data or listener to the existing
 * one. Until one of them has run, most other methods do nothing or return null, false or -1. The
 * multi-select flag is also kept here, so an adapter built later starts in the mode last chosen.
 */
package com.am.shared.widget.assetlist

import android.content.Context
import android.util.AttributeSet
import android.widget.Filter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assetlist.AssetViewAdapter
import app.asset.listener.ActionCallback
import app.asset.row.AssetRowItem
import com.am.ui.design.checkbox.MultiStateCheckBox
import com.squareup.picasso.Picasso

class AssetRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * Read by initAdapter when it creates the adapter, so a mode chosen before any content arrives
     * still applies.
     */
    private var multiSelectMode: Boolean = false
    private val emptyText = ""
    private val noPosition = -1

    @JvmField
    var adapter: AssetViewAdapter? = null

    /**
     * Keeps the flag and, if an adapter already exists, switches its rows' checkability at once.
     */
    private fun setMultiSelectMode(enabled: Boolean) {
        multiSelectMode = enabled
        val adapter = this.adapter
        if (adapter != null) {
            adapter.setCheckable(enabled)
        }
    }

    fun isMultiSelectMode(): Boolean {
        return multiSelectMode
    }

    fun enterMultiSelectMode() {
        setMultiSelectMode(true)
    }

    fun exitMultiSelectMode() {
        setMultiSelectMode(false)
    }

    /**
     * Null rather than 0 tells the caller that no adapter has been created yet.
     */
    fun getAssetCount(): Int? {
        val adapter = this.adapter
        if (adapter != null) {
            return adapter.getItemCount()
        }
        return null
    }

    fun getFilter(): Filter? {
        val adapter = this.adapter
        if (adapter != null) {
            return adapter.getFilter()
        }
        return null
    }

    /**
     * The index must lie within allContent, otherwise removeAt throws. After the removal notice,
     * the rows from index onward are marked changed, with the new list size as the count, so later
     * rows rebind at their shifted positions.
     */
    fun removeAssetAt(index: Int) {
        val adapter = this.adapter
        if (adapter != null) {
            adapter.allContent.removeAt(index)
            adapter.notifyItemRangeRemoved(index, 1)
            val itemCount = adapter.allContent.size
            adapter.notifyItemRangeChanged(index, itemCount, null)
        }
    }

    fun updateAssetRow(assetRowItem: AssetRowItem, position: Int) {
        val adapter = this.adapter
        if (adapter != null) {
            // Positions at or past the end are ignored, for example position 3 in a 3-row list. A
            // negative position passes this check and then fails on indexing.
            if (adapter.allContent.size > position) {
                // A row with a positive id replaces the stored object outright.
                if (assetRowItem.id > 0) {
                    adapter.allContent[position] = assetRowItem
                } else {
                    // Rows without an id keep their identity and only take over the displayed values
                    adapter.allContent[position].imageSrc = assetRowItem.imageSrc
                    adapter.allContent[position].primaryText = assetRowItem.primaryText
                    adapter.allContent[position].secondaryText = assetRowItem.secondaryText
                    adapter.allContent[position].thirdText = assetRowItem.thirdText
                    adapter.allContent[position].assetStatusCode = assetRowItem.assetStatusCode
                    adapter.allContent[position].assetStatusValue = assetRowItem.assetStatusValue
                }
                // Only this one row is rebound, whichever branch ran.
                adapter.notifyItemRangeChanged(position, 1, null)
            }
        }
    }

    /**
     * Returns this so calls can be chained. With no adapter yet, it first builds one from an empty
     * list and then attaches the listener.
     */
    fun setEndOfListListener(picasso: Picasso, onEndOfListListener: ActionCallback): RecyclerView {
        val adapter = this.adapter
        if (adapter != null) {
            adapter.setListener(onEndOfListListener)
        } else {
            initAdapter(emptyList(), picasso)
            val adapter2 = this.adapter
            if (adapter2 != null) {
                adapter2.setListener(onEndOfListListener)
            }
        }
        return this
    }

    /**
     * Replaces the rows of an existing adapter. Otherwise this list becomes the content of the
     * first adapter.
     */
    fun setContent(contentList: MutableList<AssetRowItem>, picasso: Picasso): RecyclerView {
        val adapter = this.adapter
        if (adapter != null) {
            adapter.setItems(contentList)
        } else {
            initAdapter(contentList, picasso)
        }
        return this
    }

    /**
     * Appends to an existing adapter. With none, the list becomes its initial content, exactly as
     * in setContent.
     */
    fun addContent(contentList: MutableList<AssetRowItem>, picasso: Picasso): RecyclerView {
        val adapter = this.adapter
        if (adapter != null) {
            adapter.addItems(contentList)
        } else {
            initAdapter(contentList, picasso)
        }
        return this
    }

    fun setCheckStateById(assetId: Int, state: MultiStateCheckBox.State) {
        val adapter = this.adapter
        if (adapter != null) {
            // Throws NoSuchElementException when no row has this id
            val row = adapter.allContent.first { it.id == assetId }
            row.checkValue = state
            // Rebinds every row, not only the one whose state changed.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns Unit when the states were set and null when there was no adapter to change.
     */
    fun setAllCheckStates(value: MultiStateCheckBox.State): Unit? {
        val adapter = this.adapter
        if (adapter != null) {
            for (row in adapter.allContent) {
                row.checkValue = value
            }
            adapter.notifyDataSetChanged()
            return Unit
        }
        return null
    }

    /**
     * Only CHECKED counts as true. A missing row, a missing adapter or any other state gives
     * false.
     */
    fun isAssetChecked(assetId: Int): Boolean {
        val checked = MultiStateCheckBox.State.CHECKED
        val state = adapter?.allContent
            ?.filter { it.id == assetId }
            ?.getOrNull(0)
            ?.checkValue
            ?: MultiStateCheckBox.State.UNCHECKED
        return checked == state
    }

    /**
     * The identifier (primary text) of the row at this list position, or null when there is no
     * such row.
     */
    fun getAssetIdentifier(position: Int): String? {
        return adapter?.allContent?.getOrNull(position)?.primaryText
    }

    fun findAssetById(id: Int): AssetRowItem? {
        return adapter?.allContent?.firstOrNull { it.id == id }
    }

    fun indexOfAssetId(id: Int): Int {
        val adapter = this.adapter
        if (adapter != null) {
            val allContent = adapter.allContent
            val row = adapter.allContent.firstOrNull { it.id == id }
            // Without a match noPosition is looked up, which is never in the list, so the result is -1
            return allContent.indexOf(row ?: noPosition)
        }
        return noPosition
    }

    /**
     * toMutableList makes a new list, so the caller's list is not shared with the adapter.
     * Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical LinearLayoutManager.
     */
    fun initAdapter(contentList: List<AssetRowItem>, picasso: Picasso) {
        this.adapter = AssetViewAdapter(context, multiSelectMode, contentList.toMutableList(), picasso)
        setLayoutManager(LinearLayoutManager(context))
        addItemDecoration(DividerItemDecoration(context, 1))
        setAdapter(this.adapter)
    }
}
