/*
 * Shows the secondary items of a check-inventory transfer as a checkable list and lets the user
 * pick some of them for a transfer cart. onCreate reads the transfer from the launching intent,
 * turns its items into rows with buildAssetRows and hands them to an AssetViewAdapter. Row checks
 * and row clicks both end in onChecked, which rebuilds a TransferAssetModel from the matching item
 * and adds it to or removes it from selectedAssets. After each change the header count, the header
 * checkbox and the add-to-transfer button are refreshed from that set.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.feature.addtotransfercart.asset.view.AddAssetToTransferButton;
import com.am.shared.widget.assetlist.AssetRecyclerView;
import com.am.ui.design.checkbox.IconCheckBox;
import com.am.ui.design.checkbox.MultiStateCheckBox;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.checkinventory.di.ScopeKey;
import app.checkinventory.data.CheckInventoryRepository;
import app.data.parcel.InventoryAssetItem;
import app.data.parcel.Transfer;
import app.checkinventory.listeners.ConflictCartView;
import app.checkinventory.listeners.ConflictCheckBoxListener;
import app.di.AppComponent;
import app.base.view.BaseActivity;
import feature.fenmevel.datamodel.TransferAssetLocationModel;
import feature.fenmevel.datamodel.TransferAssetModel;
import feature.fenmevel.datamodel.TransferAssetWorkerModel;
import app.asset.type.AssetType;
import app.assetlist.AssetViewAdapter;
import app.asset.listener.CheckedCallback;
import app.asset.listener.ItemClickCallback;
import app.asset.row.AssetRowItem;
import com.am.ui.design.button.ButtonState;
import com.am.ui.design.button.ButtonType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Implements both row callback interfaces itself, so the activity handles the check and click
 * events for its rows.
 */
public class CheckInventoryConflictActivity extends BaseActivity implements CheckedCallback, ItemClickCallback {

    @BindView(R.id.inventory_type_view)
    public AssetRecyclerView recyclerView;

    @BindView(R.id.conflictInventoryCheckBox)
    public IconCheckBox conflictInventoryCheckBox;

    @BindView(R.id.inventoryCount)
    public TextView inventoryCount;

    @BindView(R.id.galtaRix)
    public AddAssetToTransferButton addToTransferButton;

    public Picasso imageLoader;
    public CheckInventoryRepository repository;
    /**
     * Filled from the CHECK_INVENTORY_SESSION intent extra. buildAssetRows and onChecked both read
     * its secondaryItems, so it must be set before the adapter is built.
     */
    public Transfer transfer;
    public io.reactivex.disposables.CompositeDisposable compositeDisposable;
    public AssetViewAdapter adapter;
    /**
     * Current selection. Its size drives the count text, the header checkbox and the button state.
     * It is created in onCreate before the adapter exists.
     */
    public HashSet<TransferAssetModel> selectedAssets;
    /**
     * Holds the model built by the latest matching onChecked call, whether that call checked or
     * unchecked the asset.
     */
    public TransferAssetModel lastAsset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_inventory_conflict);
        // Dependencies are taken straight from the generated component providers
        AppComponent appComponent = ((LandaliaApplication) getApplicationContext()).appComponent;
        // A fresh ScopeKey is passed on every onCreate.
        AppComponent.ReaderComponent readerComponent = appComponent.createReaderComponent(new ScopeKey());
        repository = readerComponent.readerRepositoryProvider.get();
        imageLoader = appComponent.imageLoaderProvider.get();
        // Binding must come before any use of inventoryCount, conflictInventoryCheckBox,
        // recyclerView or addToTransferButton below.
        ButterKnife.bind(this, getWindow().getDecorView());
        getSimpleActionBar().setupBackAction(R.string.inv_conflict_text, R.drawable.ic_close, getSimpleActionBar().getNavBackListener());
        selectedAssets = new HashSet<>();
        inventoryCount.setText(getString(R.string.check_inventory_conflict, 0));
        conflictInventoryCheckBox.setSelected(false);
        conflictInventoryCheckBox.setOnClickListener(new ConflictCheckBoxListener(this));
        // If the extra is absent, transfer stays null and buildAssetRows fails on
        // transfer.secondaryItems, so the launcher must supply it.
        if (getIntent() != null) {
            if (getIntent().hasExtra("CHECK_INVENTORY_SESSION")) {
                transfer = getIntent().getParcelableExtra("CHECK_INVENTORY_SESSION");
            }
        }
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AssetViewAdapter(this, true, buildAssetRows(), imageLoader);
        recyclerView.setAdapter(adapter);
        addToTransferButton.bindHostCallback(new ConflictCartView(this));
        // Nothing is selected yet, so the button starts disabled until updateButtonState runs
        // after the first selection change.
        addToTransferButton.setButtonState(ButtonState.DISABLED);
    }

    @Override
    public void onDestroy() {
        // Disposes pending subscriptions before the base class tears down. The null check covers
        // an onCreate that failed before the field was set.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onChecked(boolean isChecked, int assetId) {

        for (InventoryAssetItem item : transfer.secondaryItems) {
            if (assetId == item.getAssetId()) {
                final String name = item.getAssetName();
                final String barcode = item.getScanCode();
                final String inventoryNumber = item.getInventoryNumber();
                final String assetManufacturer = item.getAssetManufacturerName();
                final String assetModel = item.getAssetModelName();
                final int assetQuantity = item.getAssetQuantity();

                // Null employee and location names become empty strings, and the ids pass through
                // unchanged.
                final TransferAssetWorkerModel transferRequesterModel = new TransferAssetWorkerModel(item.getAssetResponsibleEmployeeId(), (item.getAssetResponsibleEmployeeName() == null ? "" : item.getAssetResponsibleEmployeeName()));
                final TransferAssetLocationModel sourceLocationModel = new TransferAssetLocationModel(item.getAssetCurrentLocationId(), (item.getAssetCurrentLocationName() == null ? "" : item.getAssetCurrentLocationName()));
                final TransferAssetLocationModel destinationLocationModel = new TransferAssetLocationModel(item.getAssetDefaultLocationId(), (item.getAssetDefaultLocationName() == null ? "" : item.getAssetDefaultLocationName()));
                final String url = item.getAssetImageUrl();
                final int parentId = item.getParentId();
                final int totalChildCount = item.getTotalChildCount();
                final int childCount = item.getChildCount();
                final String assetType = item.getAssetType();
                // Items with no type default to NORMAL. A non-null type must match an AssetType
                // constant name exactly, otherwise valueOf throws IllegalArgumentException.
                AssetType assetType1 = AssetType.NORMAL;

                if (assetType != null) {
                    assetType1 = AssetType.valueOf(assetType);
                }
                final String path = item.getPath();

                lastAsset = new TransferAssetModel(
                        assetId,
                        name,
                        barcode,
                        inventoryNumber,
                        assetManufacturer,
                        assetModel,
                        assetQuantity,
                        transferRequesterModel,
                        sourceLocationModel,
                        destinationLocationModel,
                        url,
                        parentId,
                        totalChildCount,
                        childCount,
                        assetType1,
                        path,
                        null);
                // A new model instance is built on every call, so removal finds the earlier entry
                // only through TransferAssetModel's equals and hashCode.
                if (isChecked) {
                    selectedAssets.add(lastAsset);
                } else {
                    selectedAssets.remove(lastAsset);
                }
                showSelectedCount(selectedAssets.size());
                break;
            }
        }
        updateButtonState();
    }

    /**
     * Builds one row per secondary item, in list order. The title joins manufacturer and model:
     * "Acme" and "X1" give "Acme X1", "Acme" alone gives "Acme " with a trailing space, and
     * neither gives an empty string.
     */
    public final List<AssetRowItem> buildAssetRows() {
        List<AssetRowItem> assetRows = new ArrayList<>();
        for (InventoryAssetItem item : transfer.secondaryItems) {
            int id = item.getAssetId();
            String url = item.getAssetImageUrl();
            StringBuilder builder = new StringBuilder();
            if (item.getAssetManufacturerName() != null) builder.append(item.getAssetManufacturerName()).append(" ");
            if (item.getAssetModelName() != null) builder.append(item.getAssetModelName());
            String name = builder.toString();
            // When the transfer has an owner, the row shows the responsible employee; otherwise it
            // shows the item's current location.
            String desc = transfer.owner != null ? item.getAssetResponsibleEmployeeName() : item.getAssetCurrentLocationName();
            // Uses the scan code, or the inventory number when the scan code is null.
            String tag = item.getScanCode() != null ? item.getScanCode() : item.getInventoryNumber();
            // Every row starts UNCHECKED with type NORMAL, whatever the item's own asset type,
            // which only onChecked reads.
            AssetRowItem assetItem = new AssetRowItem(id, url, name, desc, tag, null, null,
                    null, null, null, null, null, null, MultiStateCheckBox.State.UNCHECKED,
                    -1, "0", AssetType.NORMAL.name(), null, this, this, null, null, null, null);
            assetRows.add(assetItem);
        }
        return assetRows;
    }

    /**
     * An empty selection gives a disabled SECONDARY button. One or more selected assets give an
     * enabled CTA button.
     */
    public final void updateButtonState() {
        if (selectedAssets.isEmpty()) {
            addToTransferButton.setTransferButtonType(ButtonType.SECONDARY);
            addToTransferButton.setButtonState(ButtonState.DISABLED);
        } else {
            addToTransferButton.setTransferButtonType(ButtonType.CTA);
            addToTransferButton.setButtonState(ButtonState.NORMAL);
        }
    }

    /**
     * With selectedCount 3, the header shows the formatted count 3 and the checkbox is checked. At
     * 0 the checkbox is unchecked.
     */
    public final void showSelectedCount(int selectedCount) {
        inventoryCount.setText(getResources().getString(R.string.check_inventory_conflict, selectedCount));
        conflictInventoryCheckBox.setChecked(selectedCount > 0);
    }

    @Override
    public void onItemClick(int assetId) {
        boolean isChecked = false;
        for (AssetRowItem item : adapter.getAllContent()) {
            if (item.getId() == assetId && item.getCheckValue() == MultiStateCheckBox.State.CHECKED) {
                isChecked = true;
            }
        }
        onChecked(isChecked, assetId);
    }
}
