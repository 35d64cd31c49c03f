/*
 * Builds the status picker rows. getItemViewType picks a view type for each position,
 * onCreateViewHolder inflates a disabled or a selectable row from that type, and onBindViewHolder
 * fills the label and highlights the selectable row whose code matches selectedStatus. Tapping a
 * selectable row returns that item as "selected_status" with RESULT_OK and finishes the activity,
 * so listener must be an AssetStatusSelectorActivity. Disabled rows pass their taps to
 * StatusDisabledInfoClickListener.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype.AssetStatusSelectorActivity;
import app.asset.status.model.AssetStatusParcelableItem;
import app.asset.enums.AssetStatus;

import java.util.List;
import app.assetstatus.items.StatusDisabledInfoClickListener;

/**
 * Lists the asset statuses to choose from; retired and disposed can be shown as disabled.
 */
public class StatusSelectorRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types are these ordinals, ENABLED 0 and DISABLED 1; getItemViewType and
     * onCreateViewHolder must use the same mapping.
     */
    public enum StatusAvailability {
        ENABLED, DISABLED;
    }

    /**
     * Has no methods; it only types the listener, which StatusSelectorViewHolder.onClick casts to
     * AssetStatusSelectorActivity.
     */
    public interface StatusSelectedListener {

    }

    public final StatusSelectedListener listener;

    public Context context;
    /**
     * Its status code is read whenever a selectable row is bound, so it must be non-null while
     * such a row exists.
     */
    public final AssetStatusParcelableItem selectedStatus;
    public List<AssetStatusParcelableItem> statuses;
    /**
     * When false, getItemViewType returns ENABLED without parsing any status code.
     */
    public boolean retiredAndDisposedDisabled;

    public StatusSelectorRecyclerViewAdapter(Context context, List<AssetStatusParcelableItem> statuses, AssetStatusParcelableItem status, StatusSelectedListener listener, boolean retiredAndDisposedDisabled) {
        this.context = context;
        this.statuses = statuses;
        this.selectedStatus = status;
        this.listener = listener;
        this.retiredAndDisposedDisabled = retiredAndDisposedDisabled;
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (retiredAndDisposedDisabled) {
            // the statuses at ordinals 4 and 5 are not selectable here
            int ordinal = AssetStatus.valueOf(statuses.get(position).getStatusCode()).ordinal();
            if (ordinal == 4 || ordinal == 5) {
                return StatusAvailability.DISABLED.ordinal();
            }
        }
        return StatusAvailability.ENABLED.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AssetStatusParcelableItem status = statuses.get(position);
        // Any holder that is not a disabled row is treated as selectable.
        if (holder instanceof StatusDisabledViewHolder)
            ((StatusDisabledViewHolder) holder).tvLabel.setText(status.getStatusText());
        else {
            ((StatusSelectorViewHolder) holder).tvLabel.setText(status.getStatusText());
            RelativeLayout v = ((StatusSelectorViewHolder) holder).singleItemLayout;
            // Matches on status code, not on object identity, because the items are separate
            // parcelled copies.
            if (statuses.get(position).getStatusCode().equals(selectedStatus.getStatusCode())) {
                // Both branches set a colour because recycled holders keep the background from
                // their last binding.
                v.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F7F5F2));
            } else {
                v.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than DISABLED inflates the selectable row layout.
        if (viewType == StatusAvailability.DISABLED.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_disable_text, parent, false);
            return new StatusDisabledViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_single_text, parent, false);
            return new StatusSelectorViewHolder(view);
        }
    }

    public class StatusDisabledViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLabel)
        public TextView tvLabel;
        /** The adapter this row belongs to (read by StatusDisabledInfoClickListener). */
        public final StatusSelectorRecyclerViewAdapter adapter = StatusSelectorRecyclerViewAdapter.this;
        
        public StatusDisabledViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener gets this holder and can reach the adapter through its adapter field.
            itemView.setOnClickListener(new StatusDisabledInfoClickListener(this));
        }
    }

    public class StatusSelectorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvLabel)
        public TextView tvLabel;
        @BindView(R.id.singleItemRowLayout)
        public RelativeLayout singleItemLayout;

        public StatusSelectorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses the holder's current adapter position, so the item still matches if rows moved
            // after binding.
            AssetStatusParcelableItem status = statuses.get(getAdapterPosition());
            Activity activity = (AssetStatusSelectorActivity) listener;
            Intent intent = new Intent();
            // Uses the same extra key the activity reads when it is launched, so the result can be
            // passed back in as the next preselection.
            intent.putExtra("selected_status", status);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
