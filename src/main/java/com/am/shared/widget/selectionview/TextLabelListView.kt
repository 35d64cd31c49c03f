/*
 * Shows a list of text rows from a single-list layout. Each populateList call builds a new
 * SingleTextAdapter over a copy of the rows and hands it the click host and the optional
 * preselected row.
 */
package com.am.shared.widget.selectionview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.selectionview.listener.ScrollListenerHost
import widget.selection.adapter.RowTextData
import widget.selection.adapter.SingleTextAdapter
import com.landalia.mobile.ontrack3.R
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Simple list of text labels
 */
class TextLabelListView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_single_item_list, this)
    }


    /**
     * @param rowClickListener - click listener for the item inside the recycler view
     */

    fun populateList(
        dataList: List<RowTextData>,
        rowClickListener: ScrollListenerHost,
        selectedTextData: RowTextData? = null
    ) {
        findViewById<ProgressBar>(R.id.progressBar)?.apply {
            visibility = View.VISIBLE
        }
        with( findViewById<RecyclerView>(R.id.textListView)) {
            // The adapter receives its own mutable copy, so the caller's list is not the one it
            // holds.
            val  textDataList = dataList.toMutableList()
            val listAdapter = SingleTextAdapter(this@TextLabelListView.context, textDataList, rowClickListener, selectedTextData)
            layoutManager = LinearLayoutManager(context)
            // The check keeps repeated populateList calls from stacking one divider per call.
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            adapter = listAdapter
        }
        findViewById<ProgressBar>(R.id.progressBar)?.apply {
            visibility = View.GONE
        }
    }
}
