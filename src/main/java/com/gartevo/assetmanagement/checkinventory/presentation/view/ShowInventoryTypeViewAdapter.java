/*
 * Shows inventory asset rows in a RecyclerView, laid out in one of three modes given by viewType
 * (100, 101 or 102). setItems copies the list into items, sorts it in mode 101, finds the first
 * row of each scan-method group, then redraws. onBindViewHolder reads that state to fill each row
 * with an optional section header, model, location or employee, scan code, image and a
 * mode-specific navigate icon. In mode 100, binding the last row asks the listener to refresh. Row
 * taps pass through the generated binding to RowViewHolder.onRowClick, which reports the item,
 * mode and position to the listener.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.checkinventory.di.ScopeKey;
import app.checkinventory.listeners.CheckedItemComparator;
import app.checkinventory.listeners.RowClickListener;
import app.checkinventory.data.CheckInventoryListener;
import app.checkinventory.data.CheckInventoryRepository;
import app.data.parcel.InventoryAssetItem;
import app.di.AppComponent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShowInventoryTypeViewAdapter extends RecyclerView.Adapter<ShowInventoryTypeViewAdapter.RowViewHolder> {

    /**
     * Gets onRefresh when the last row is bound in mode 100, and onAssetSelected on row taps.
     */
    public final CheckInventoryListener listener;
    public final Picasso imageLoader;
    public Context context;
    /**
     * Taken from a reader component that each adapter instance creates for itself.
     */
    public CheckInventoryRepository presenter;
    /**
     * When true, the location line shows the responsible employee's name instead of the current
     * location name.
     */
    public boolean useSecondaryLocation;
    /**
     * Owned by the adapter. setItems copies entries into this list, so sorting never reorders the
     * caller's list.
     */
    public List<InventoryAssetItem> items;
    // 101 shows the list grouped by scan method (0 bluetooth, 1 barcode, 2 manual)
    public int viewType;

    //Indices for first entry of header in the assets recyclerview for group picking
    public int bluetoothHeaderPosition;
    public int barcodeHeaderPosition;
    public int manualHeaderPosition;


    /**
     * items starts empty, so the count is 0 until setItems is called. The application context must
     * be a LandaliaApplication, or the cast below throws ClassCastException.
     */
    public ShowInventoryTypeViewAdapter(CheckInventoryListener listener, Picasso imageLoader, Context context) {
        this.listener = listener;
        this.imageLoader = imageLoader;
        this.context = context;
        items = new ArrayList<>();

        Context appContext = LandaliaApplication.instance;
        AppComponent appComponent = ((LandaliaApplication) context.getApplicationContext()).appComponent;
        // A new ScopeKey each time gives every adapter its own reader component.
        AppComponent.ReaderComponent reader = appComponent.createReaderComponent(new ScopeKey());
        presenter = reader.readerRepositoryProvider.get();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, final int position) {

        InventoryAssetItem inventoryItem = items.get(position);

        // Header positions are -1 for groups that have no rows, and no row has position -1, so a
        // missing group never gets a header. Every branch sets the visibility, so a recycled
        // holder never keeps a header from an earlier row.
        if (101 == viewType) {

            // Example: scan methods [0,0,1,2] give bluetooth 0, barcode 2 and manual 3, so row 2
            // shows the barcode header and row 1 shows none.
            if (position == bluetoothHeaderPosition) {

                holder.headerParentLayout.setVisibility(View.VISIBLE);
                holder.sectionHeaderTextView.setText(context.getResources().getString(R.string.inventory_bluetoothscan));

            } else if (position == barcodeHeaderPosition) {

                holder.headerParentLayout.setVisibility(View.VISIBLE);
                holder.sectionHeaderTextView.setText(context.getResources().getString(R.string.inventory_barcodescan));

            } else if (position == manualHeaderPosition) {

                holder.headerParentLayout.setVisibility(View.VISIBLE);
                holder.sectionHeaderTextView.setText(context.getResources().getString(R.string.inventory_manualscan));

            } else {
                holder.headerParentLayout.setVisibility(View.GONE);
            }

        } else {
            holder.headerParentLayout.setVisibility(View.GONE);
        }

        String scanCode = inventoryItem.getScanCode();
        String inventoryNumber = inventoryItem.getInventoryNumber();

        if (TextUtils.isEmpty(inventoryItem.getManufacturerAndModelName())) {
            holder.inventoryModelText.setVisibility(View.GONE);
        } else {
            holder.inventoryModelText.setVisibility(View.VISIBLE);
            holder.inventoryModelText.setText(inventoryItem.getManufacturerAndModelName());
        }

        String assetLocationName;
        // A null name becomes an empty string, so the isEmpty check below hides the line instead
        // of showing blank text.
        if (useSecondaryLocation) {
            assetLocationName = inventoryItem.getAssetResponsibleEmployeeName() != null ? inventoryItem.getAssetResponsibleEmployeeName() : "";
        } else {
            assetLocationName= inventoryItem.getAssetCurrentLocationName() != null ? inventoryItem.getAssetCurrentLocationName() : "";
        }

        if (TextUtils.isEmpty(assetLocationName)) {
            holder.inventoryLocationText.setVisibility(View.GONE);
        } else {
            holder.inventoryLocationText.setVisibility(View.VISIBLE);
            String location = useSecondaryLocation ?
                    inventoryItem.getAssetResponsibleEmployeeName() != null ? inventoryItem.getAssetResponsibleEmployeeName() : "" :
                    inventoryItem.getAssetCurrentLocationName() != null ? inventoryItem.getAssetCurrentLocationName() : "";
            holder.inventoryLocationText.setText(location);
        }

        // Falls back to the inventory number only when the scan code is null. An empty scan code
        // is shown as empty.
        if (scanCode != null) {
            holder.inventoryScanCodeText.setText(scanCode);
        } else {
            holder.inventoryScanCodeText.setText(inventoryNumber);
        }

        // Picasso shows the placeholder while loading and the same drawable if loading fails.
        // fit() scales to the view's measured size, and noFade skips the fade-in.
        RequestCreator imageRequest = imageLoader.load(inventoryItem.getAssetImageUrl());
        imageRequest.error(R.drawable.ic_placeholder_tool);
        imageRequest.placeholder(R.drawable.ic_placeholder_tool);
        imageRequest.noFade();
        imageRequest.fit();
        imageRequest.into(holder.inventoryModelImageView, null);

        int navigateIconSrc = -1;
        // Mode 100 always uses the menu icon, mode 102 always uses the chevron, and mode 101 uses
        // the menu icon only for manually scanned items (scan method 2).
        if (100 == viewType) {
            navigateIconSrc = R.drawable.ic_ellipsis_vertical;

        } else if (101 == viewType) {

            //manually scanned assets get the menu icon instead of the arrow
            if(inventoryItem.getScanMethod() != 2){
                navigateIconSrc = R.drawable.ic_chevron_right_red;
            } else {
                navigateIconSrc = R.drawable.ic_ellipsis_vertical;
            }
        } else if (102 == viewType) {

            navigateIconSrc = R.drawable.ic_chevron_right_red;
        }
        holder.inventoryNavigateImageView.setImageResource(navigateIconSrc);

        // Only rows showing the menu icon are given a click listener here, so these two conditions
        // must match the icon choice above. Other rows drop a listener left from a recycled row,
        // so a tap on their chevron reaches the row as on a fresh holder.
        if (100 == viewType || (101 == viewType  && inventoryItem.getScanMethod() == 2)) {

            // The position given here is the one at bind time, not the tap time.
            holder.inventoryNavigateImageView.setOnClickListener(new RowClickListener(this,holder,position));

        } else {
            holder.inventoryNavigateImageView.setOnClickListener(null);
            holder.inventoryNavigateImageView.setClickable(false);
        }

        // Example: with 20 items, binding position 19 calls onRefresh. It fires again each time
        // that row is re-bound, and never fires for an empty list.
        if (100 == viewType && position == getItemCount() - 1) {
            //last Row
            listener.onRefresh();
        }
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_inventory_items, parent, false);
        return new RowViewHolder(view);
    }

    /**
     * contactFormType becomes the display mode. The steps must run in this order: replace and sort
     * the items, then compute header positions, then notify. Binding reads the positions, so they
     * must match the sorted list. A null list throws NullPointerException at addAll, after the old
     * items are already cleared.
     */
    public void setItems(int contactFormType, List<InventoryAssetItem> items,boolean useSecondaryLocation) {

        this.useSecondaryLocation = useSecondaryLocation;

        this.items.clear();
        this.items.addAll(items);
        this.viewType = contactFormType;

        if (101 == this.viewType) {
            Collections.sort(this.items,CheckedItemComparator.instance);
        }

        updateHeaderPositions();

        notifyDataSetChanged();
    }

    /**
     * Records the first index of each scan method, or -1 if there is none. Example: scan methods
     * [0,1,1,2] give bluetooth 0, barcode 1 and manual 3. Other scan-method values are ignored.
     * Outside mode 101 the old values stay, but binding reads them only in mode 101.
     */
    public final void updateHeaderPositions() {
        if (101 == this.viewType) {

            this.barcodeHeaderPosition = -1;
            this.bluetoothHeaderPosition = -1;
            this.manualHeaderPosition = -1;

            for (int i = 0; i < items.size(); i++) {
                InventoryAssetItem inventoryAssetItem = items.get(i);
                switch (inventoryAssetItem.getScanMethod()) {

                    case 0:
                        if (bluetoothHeaderPosition == -1) {
                            bluetoothHeaderPosition = i;
                        }
                        break;

                    case 1:
                        if (barcodeHeaderPosition == -1) {
                            barcodeHeaderPosition = i;
                        }
                        break;

                    case 2:
                        if (manualHeaderPosition == -1) {
                            manualHeaderPosition = i;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * An inner class, so onRowClick reads the adapter's current items, listener and viewType.
     */
    public class RowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_rl)
        public RelativeLayout headerParentLayout;
        @BindView(R.id.inventoryModelImageView)
        public ImageView inventoryModelImageView;
        @BindView(R.id.inventoryNavigateImageView)
        public ImageView inventoryNavigateImageView;
        @BindView(R.id.inventoryModelText)
        public AppCompatTextView inventoryModelText;
        @BindView(R.id.inventoryLocationText)
        public AppCompatTextView inventoryLocationText;
        @BindView(R.id.inventoryScanCodeText)
        public AppCompatTextView inventoryScanCodeText;
        @BindView(R.id.sectionHeaderTextView)
        public AppCompatTextView sectionHeaderTextView;

        public RowViewHolder(View view) {
            super(view);
            // Runs the generated binding, which fills the fields below and wires the row click.
            ButterKnife.bind(this, view);
        }

        public void onRowClick() {
            // Reads the position at tap time rather than bind time. It returns NO_POSITION when
            // the holder was removed or a layout is pending, and such taps are dropped.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            InventoryAssetItem item = items.get(adapterPosition);
            listener.onAssetSelected(item, viewType, adapterPosition);
        }
    }
}
