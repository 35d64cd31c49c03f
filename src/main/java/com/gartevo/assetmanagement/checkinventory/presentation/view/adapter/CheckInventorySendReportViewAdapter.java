/*
 * Lists workers in a RecyclerView, each with a checkbox that is ticked when the worker's id
 * matches the code of an entry in selectedItems. The constructor does not set workers; the list
 * shows nothing until that field is assigned. setSelectedItems swaps the selection list and
 * redraws. Each bind attaches a WorkerCheckedListener that holds this adapter, the row's worker
 * and its holder.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.ui.design.checkbox.IconCheckBox;
import com.landalia.mobile.ontrack3.R;

import app.base.view.BaseActivity;
import app.checkinventory.ui.worker.WorkerCheckedListener;
import app.checkinventory.ui.worker.WorkerSelectionListener;
import app.data.parcel.NamedValue;
import app.navigator.worker.WorkerParcelableItem;

import java.util.List;

public class CheckInventorySendReportViewAdapter extends RecyclerView.Adapter<CheckInventorySendReportViewAdapter.WorkerViewHolder> {

    public List<WorkerParcelableItem> workers;
    public WorkerSelectionListener selectionListener;
    public List<NamedValue> selectedItems;
    public BaseActivity loader;
    public FrameLayout container;

    public CheckInventorySendReportViewAdapter(
            WorkerSelectionListener selectionListener, List<NamedValue> selectedItems, BaseActivity loader, FrameLayout container) {

        this.selectionListener = selectionListener;
        this.selectedItems = selectedItems;
        this.loader = loader;
        this.container = container;
    }

    @Override
    public int getItemCount() {
        // A null workers list counts as zero rows.
        return workers == null ? 0 : workers.size();
    }

    @Override
    public void onBindViewHolder(WorkerViewHolder holder, final int position) {

        final WorkerParcelableItem workerItem = workers.get(position);

        // A null role or a null badge id hides its text view. Because every branch sets the
        // visibility, recycled rows never keep stale values.
        if (workerItem.getWorkerRoleParcelableItem() != null) {

            holder.workerRoleTextView.setVisibility(View.VISIBLE);
            holder.workerRoleTextView.setText(workerItem.getWorkerRoleParcelableItem().getWorkerValue());

        } else {

            holder.workerRoleTextView.setVisibility(View.GONE);
        }

        if (workerItem.getBadgeId() != null) {

            holder.workerIdTexView.setVisibility(View.VISIBLE);
            holder.workerIdTexView.setText(workerItem.getBadgeId());

        } else {

            holder.workerIdTexView.setVisibility(View.GONE);
        }

        // The old listener is removed before the box is reset. Otherwise setChecked on a recycled
        // box would fire the previous row's listener with the previous worker. The listener is
        // attached again only after the final checked state is set.
        holder.checkBoxSendReportWorker.setOnCheckedChangeListener(null);
        holder.checkBoxSendReportWorker.setChecked(false);
        holder.checkBoxSendReportWorker.setVisibility(View.VISIBLE);
        holder.rightImageView.setVisibility(View.GONE);

        // Fresh zero-margin params replace whatever params the name view had before, on every
        // bind.
        RelativeLayout.LayoutParams workerNameParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        workerNameParams.setMargins(0, 0, 0, 0);
        holder.workerNameTextView.setLayoutParams(workerNameParams);
        holder.workerNameTextView.setText(workerItem.getName());

        // A worker is checked when any entry's code equals its id. Duplicate entries just set true
        // again. A null selectedItems throws NullPointerException here.
        for (NamedValue item : selectedItems) {

            if (item.code == workerItem.getId()) {

                holder.checkBoxSendReportWorker.setChecked(true);
            }
        }

        holder.checkBoxSendReportWorker.setOnCheckedChangeListener(new WorkerCheckedListener(this, workerItem, holder));
    }

    @Override
    public WorkerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_worker_list_item, parent, false);
        return new WorkerViewHolder(view);
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to it appear on the next bind.
     */
    public void setSelectedItems(List<NamedValue> selectedItems) {
        this.selectedItems = selectedItems;
        notifyDataSetChanged();
    }

    /**
     * The generated binding class fills these fields through ButterKnife.bind.
     */
    public class WorkerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkBoxWorker)
        public IconCheckBox checkBoxSendReportWorker;
        @BindView(R.id.workerNameText)
        public AppCompatTextView workerNameTextView;
        @BindView(R.id.workerRoleText)
        public AppCompatTextView workerRoleTextView;
        @BindView(R.id.workerIdText)
        public AppCompatTextView workerIdTexView;
        @BindView(R.id.rightImageView)
        public AppCompatImageView rightImageView;

        public WorkerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
