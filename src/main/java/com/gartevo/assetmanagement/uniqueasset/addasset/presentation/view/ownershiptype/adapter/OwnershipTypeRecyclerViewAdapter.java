/*
 * Lists ownership types as single-text rows and highlights the one whose code matches
 * selectedItem. A tap reads the row's current position and puts the chosen type and that position
 * in a result intent. It then sets RESULT_OK on the listener and finishes it. The listener is
 * typed as SelectionListener but is cast to OwnershipTypeSelectorActivity, so only that activity
 * can host this adapter.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.ownershiptype.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.ownershiptype.OwnershipTypeSelectorActivity;

import app.asset.status.model.OwnershipType;
import app.helpers.CommonHelpers;

import java.util.List;

/**
 * RecyclerView Adapter to render the OwnershipType.
 *
 */
public class OwnershipTypeRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Must be an OwnershipTypeSelectorActivity; any other implementation makes onClick throw
     * ClassCastException.
     */
    public final SelectionListener listener;
    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    public List<OwnershipType> items;
    public OwnershipType selectedItem;
    public Context context;

    public OwnershipTypeRecyclerViewAdapter(Context context, List<OwnershipType> items,
                                            OwnershipType selectedItem,
                                            SelectionListener listener) {
        this.context = context;
        this.items = items;
        this.selectedItem = selectedItem;
        this.listener = listener;
    }

    /**
     * Declares no methods, so it serves only as a type for the listener field.
     */
    public interface SelectionListener {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonHelpers.inflate(parent,
                R.layout.list_item_single_text, parent, false);
        return new TypeSelectorViewHolder(view);
    }

    /**
     * Matches by ownership type code rather than by reference, so a selected item that arrived
     * through a parcel, and so is a different object, still highlights its row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TypeSelectorViewHolder) holder).tvLabel
                .setText(items.get(position).getOwnershipTypeText());
        OwnershipType item = items.get(position);
        OwnershipType selected = item;
        // Both colours are set because recycled rows keep their old background; e.g. if
        // selectedItem has code C, the row with code C gets color_F7F5F2 and every other row
        // white.
        if (this.selectedItem.getOwnershipTypeCode().equals(selected.getOwnershipTypeCode())) {
            ((TypeSelectorViewHolder) holder).singleItemLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_F7F5F2));
        } else {
            ((TypeSelectorViewHolder) holder).singleItemLayout.setBackgroundColor(
                    ContextCompat.getColor(context, android.R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TypeSelectorViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.singleItemRowLayout)
        public RelativeLayout singleItemLayout;

        @BindView(R.id.rowTextView)
        public TextView tvLabel;

        public TypeSelectorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, and onClick reads the position at tap time, so
            // a recycled holder reports the row it currently shows.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            SelectionListener selectionListener = listener;
            // The item and the position both come from getAdapterPosition(), so the returned item
            // and position refer to the same row.
            OwnershipType item =
                    OwnershipTypeRecyclerViewAdapter.this.items.get(getAdapterPosition());
            int position = getAdapterPosition();

            // Return the chosen type and its position to the caller.
            Activity activity = (OwnershipTypeSelectorActivity) selectionListener;
            Intent intent = new Intent();
            intent.putExtra("selected_ownership_type", item);
            intent.putExtra("SelectedItemPos", position);
            // setResult must come before finish for the caller to receive RESULT_OK and the
            // extras.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
