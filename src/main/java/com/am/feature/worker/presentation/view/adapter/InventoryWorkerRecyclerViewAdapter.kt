/*
 * Shows worker items in a RecyclerView, one row per item, and passes a tapped row's item to the
 * selection listener. onCreateViewHolder inflates the row and the holder looks up its views once.
 * onBindViewHolder fills the name, role and badge id, hiding the role and id views when those
 * values are absent. addItems appends to the list or adopts it, then redraws every row.
 */
package com.am.feature.worker.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.navigator.worker.WorkerParcelableItem
import worker.presentation.observers.WorkerSelectionListener
import com.landalia.mobile.ontrack3.R

class InventoryWorkerRecyclerViewAdapter : RecyclerView.Adapter<InventoryWorkerRecyclerViewAdapter.WorkerListViewHolder>() {

    /**
     * Null until the first addItems call; getItemCount reports 0 in that state.
     */
    var workerItems: MutableList<WorkerParcelableItem>? = null
    var selectionListener: WorkerSelectionListener? = null

    override fun getItemCount(): Int {
        return workerItems?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: WorkerListViewHolder,
        position: Int
    ) {
        val workerItem = workerItems?.get(position)
        val workerRoleItem = workerItem?.workerRoleParcelableItem
        // Both branches set visibility because holders are reused: a row that showed a role and is
        // then bound to an item without one is hidden here.
        if (workerRoleItem != null) {
            holder.roleText?.setVisibility(View.VISIBLE)
            val roleView = holder.roleText
            if (roleView != null) {
                val itemRole: CharSequence? = workerItem.workerRoleParcelableItem?.workerValue
                roleView.setText(itemRole)
            }
        } else {
            holder.roleText?.setVisibility(View.GONE)
        }
        holder.nameText?.let { view ->
            view.text = workerItem?.name
        }
        // The badge id uses the same show-or-hide pattern as the role.
        if (workerItem?.badgeId != null) {
            holder.idText?.setVisibility(View.VISIBLE)
            val idView = holder.idText
            if (idView != null) {
                idView.setText(workerItem.badgeId)
            }
        } else {
            holder.idText?.setVisibility(View.GONE)
        }
        // The row position is kept as the tag so the click listener can find the item
        holder.rowLayout?.let { view ->
            view.tag = position
        }
        // A new listener is attached on every bind; it reads the tag only when clicked, so it uses
        // the position this row was last bound to.
        holder.rowLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Nothing is reported while selectionListener is null.
                workerItems?.get(view.tag as Int)?.let { selectedItem ->
                    selectionListener?.onWorkerSelected(selectedItem)
                }
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkerListViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.inventory_worker_list_item, parent, false)
        val workerListViewHolder: WorkerListViewHolder = WorkerListViewHolder(view)
        return workerListViewHolder
    }

    fun addItems(
        workerItems: MutableList<WorkerParcelableItem>
    ) {
        // Later calls append to the existing list; the first call keeps the caller's list object
        // itself, so later appends also change that list.
        if (this.workerItems != null) {
            this.workerItems?.addAll(workerItems)
        } else {
            this.workerItems = workerItems
        }
        notifyDataSetChanged()
    }

    class WorkerListViewHolder : RecyclerView.ViewHolder {
        var rowLayout: LinearLayoutCompat? = null
        var nameText: AppCompatTextView? = null
        var roleText: AppCompatTextView? = null
        var idText: AppCompatTextView? = null

        /**
         * The views are looked up once per holder, not on every bind.
         */
        constructor(workerView: View) : super(workerView) {
            rowLayout = workerView.findViewById<LinearLayoutCompat>(R.id.recyclerRowLayout)
            nameText = workerView.findViewById<AppCompatTextView>(R.id.workerNameText)
            roleText = workerView.findViewById<AppCompatTextView>(R.id.workerRoleText)
            idText = workerView.findViewById<AppCompatTextView>(R.id.workerIdText)
        }
    }
}
