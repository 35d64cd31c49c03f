/*
 * Shows a growing list of ServiceItem rows in a RecyclerView. Pages come in through
 * addServiceList, which appends them and redraws every row. Each bound row shows the item's name
 * on white. In mode "0", items whose associated flag is TRUE get grey text and a visible icon. A
 * click on a row goes to a ServiceItemClickListener built with this adapter and that row's item.
 */
package com.gartevo.assetmanagement.selectservice.presentation.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;

import app.helpers.CommonHelpers;
import app.notification.model.ServiceItem;
import app.attachment.upload.ServiceItemClickListener;
import app.attachment.upload.ServiceItemSelectListener;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class SelectServiceAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Stays null until the first addServiceList call; getItemCount then reports 0, so no row is
     * bound before items exist.
     */
    public List<ServiceItem> items;
    public ServiceItemSelectListener listener;
    /**
     * Compared with "0" on every bind, so it must be non-null by then; any other value hides the
     * icon.
     */
    public String mode;

    public SelectServiceAdapter(Context context, ServiceItemSelectListener listener, String mode) {
        this.context = context;
        this.listener = listener;
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i2) {
        View view = CommonHelpers.inflate(viewGroup, R.layout.select_service_recycle_item, viewGroup, false);
        return new ServiceListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ServiceListViewHolder holder = (ServiceListViewHolder) viewHolder;

        final ServiceItem serviceListItem = this.items.get(position);
        holder.serviceRowText.setText(serviceListItem.getName());
        // Holders are reused for other positions, so the background is set again on every bind.
        holder.serviceItemLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));

        // Example: in mode "0", a flag of TRUE gives grey text and a visible icon, while FALSE or
        // null gives black text and no icon.
        if(this.mode.equals("0")){
            if(Boolean.TRUE.equals(serviceListItem.getAssociatedFlag())){
                holder.serviceRowText.setTextColor(ContextCompat.getColor(this.context, R.color.inactive_light_grey));
                holder.serviceRowIcon.setVisibility(View.VISIBLE);
            }else{
                holder.serviceRowText.setTextColor(ContextCompat.getColor(this.context, R.color.black));
                holder.serviceRowIcon.setVisibility(View.GONE);
            }
        }else{
            // Outside mode "0" the icon is hidden for every item, whatever its flag.
            holder.serviceRowIcon.setVisibility(View.GONE);
        }

        // A new listener on each bind ties the click to this position's current item and replaces
        // any listener left from earlier use of the holder.
        holder.serviceItemLayout.setOnClickListener(new ServiceItemClickListener(this, serviceListItem));

    }

    /**
     * Appends one loaded page of services to the rows shown.
     */
    public void addServiceList(List<ServiceItem> serviceItems) {
        // The list is created here on the first page, so the constructor needs no list.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(serviceItems);
        // Redraws all rows, not only the appended ones.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ServiceListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.service_recyclerRowLayout)
        public LinearLayoutCompat serviceItemLayout;
        @BindView(R.id.serviceRowText)
        public AppCompatTextView serviceRowText;
        @BindView(R.id.serviceRowIconInfo)
        public AppCompatImageView serviceRowIcon;

        public ServiceListViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields from view, so they are set before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, view);
        }
    }
}
