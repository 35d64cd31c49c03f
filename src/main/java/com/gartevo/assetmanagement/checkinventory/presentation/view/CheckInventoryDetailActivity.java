/*
 * Shows one list of an inventory-check session: assets still to check (type 100), found assets
 * (101) or conflicting assets (102). In check mode, onRefresh pages assets from the repository 25
 * at a time, drops any that are already checked or already listed, and appends the rest to a
 * shared ShowInventoryTypeFragment. The other modes filter the session's own lists locally. Manual
 * check and uncheck move items between the adapter list and session.primaryItems, then
 * refreshSession restarts the session and redraws the count label. On back, the session is
 * returned as the result only if it was changed.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ats.scan.model.ScanAsset;
import navigator.NavigatorProvider;
import app.talvavio.OptionBottomSheetDialogFragment;
import app.widget.talvavio.model.BottomSheetOption;
import com.am.shared.widget.sortfilter.SearchAndFilterView;
import com.landalia.mobile.ontrack3.R;
import app.model.asset.AssetDetails;
import app.barcode.navigation.MultipleBarcodeScannerNavigator;
import app.checkinventory.di.ScopeKey;
import app.checkinventory.listeners.BottomSheetOptionListener;
import app.checkinventory.listeners.CameraScanListener;
import app.checkinventory.listeners.CheckInventoryBaseActivity;
import app.checkinventory.listeners.CheckedItemComparator;
import app.checkinventory.listeners.ConflictMultiselectListener;
import app.checkinventory.listeners.DetailHolder;
import app.checkinventory.listeners.EnabledState;
import app.checkinventory.listeners.EnabledStateObserver;
import app.checkinventory.listeners.ManualUncheckListener;
import app.checkinventory.listeners.SearchObserver;
import app.checkinventory.listeners.UndoManualCheckListener;
import app.checkinventory.data.CheckInventoryListener;
import app.checkinventory.data.CheckInventoryRepository;
import app.data.parcel.InventoryAssetItem;
import app.data.parcel.InventoryAssetsModel;
import app.data.parcel.Transfer;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import app.di.AppComponent;
import app.helpers.CommonHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CheckInventoryDetailActivity extends CheckInventoryBaseActivity implements CheckInventoryListener, SearchView.OnQueryTextListener {

    /**
     * The value loadedCount has before any page arrives. onSuccess compares against it to decide
     * whether the fragment must first be filled from the session.
     */
    public static final int INITIAL_OFFSET = 0;
    @Inject
    public MultipleBarcodeScannerNavigator navigator;
    @BindView(R.id.primaryAssetCount)
    public AppCompatTextView primaryAssetCount;
    @BindView(R.id.searchFilterView)
    public SearchAndFilterView searchAndFilterView;
    @BindView(android.R.id.content)
    public ViewGroup viewGroup;
    /**
     * A shared holder that onAssetSelected fills with this activity, the item and the selected id,
     * so the bottom sheet's listener can act on them.
     */
    @Inject
    public DetailHolder itemPopupHelper;
    public ShowInventoryTypeFragment inventoryTypeFragment;
    /**
     * Every repository request adds its subscription here through doOnSubscribe, so onDestroy can
     * cancel all of them at once.
     */
    public io.reactivex.disposables.CompositeDisposable disposables2;
    /**
     * Adapter position of the row last acted on, or -1 before any is chosen. openAssetDetails
     * passes it on, and it comes back as the asset_position extra.
     */
    public int selectedPosition = -1;
    /**
     * If still active, this is disposed in onQueryTextChange before a new search request is sent.
     */
    public io.reactivex.disposables.Disposable pendingRequest = null;
    /**
     * When non-zero, refreshSession shows this count instead of the computed remaining count. It
     * falls by one per refresh, or rises by one when skipNextUpdate is set.
     */
    public int pendingPositionCount = 0;
    public boolean skipNextUpdate = false;
    @Inject
    public CheckInventoryRepository viewModel;
    /**
     * The session being worked on, taken from the intent or from a request-1 result. primaryItems
     * holds checked assets, secondaryItems feeds the conflict list, and position stores the paging
     * offset.
     */
    public Transfer session;
    /**
     * 100, 101 or 102, read from the intent. It selects the title, paging versus local filtering,
     * and the label format.
     */
    public int inventoryType;
    /**
     * Server records consumed so far, including ones filtered out. totalCount is the total the
     * server reported last.
     */
    public int loadedCount;
    public int totalCount;
    public int selectedAssetId;
    /**
     * Set by any session change. onBackPressed then returns the session with RESULT_OK instead of
     * RESULT_CANCELED.
     */
    public boolean sessionChanged;

    /**
     * True when any checked item matches by asset id, scan code or inventory number. A null code
     * on the checked item never matches, and each field is compared on its own. For example, ids 7
     * and 9 sharing scan code "A" still count as a duplicate.
     */
    public final boolean isDuplicateAsset(InventoryAssetItem item) {
        final int assetId = item.getAssetId();
        final String inventoryNumber = item.getInventoryNumber();
        final String scanCode = item.getScanCode();
        for (InventoryAssetItem checkedItem : session.primaryItems) {
            final String confScanCode = checkedItem.getScanCode();
            final String confInventoryNo = checkedItem.getInventoryNumber();
            final int confiassetId = checkedItem.getAssetId();
            if (confiassetId == assetId || (confScanCode != null && confScanCode.equals(scanCode)) ||
                    (confInventoryNo != null && confInventoryNo.equals(inventoryNumber))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for any other type. Callers compare this text to the resource string to tell
     * which mode the screen is in.
     */
    public final String getInventoryTitle() {
        String text;
        switch (inventoryType) {
            case 100:
                text = getString(R.string.inv_check_text);
                break;
            case 101:
                text = getString(R.string.inv_found_text);
                break;
            case 102:
                text = getString(R.string.inv_conflict_text);
                break;
            default:
                text = null;
        }
        return text;
    }

    /**
     * Remaining equals kind minus the checked count, clamped at zero. Kind 10 with 3 checked gives
     * 7; kind 10 with 12 checked gives 0.
     */
    public final int getRemainingCount() {
        return Math.max(session.kind - session.primaryItems.size(), 0);
    }

    public final boolean isFoundOrConflictType() {
        return inventoryType == 101 || inventoryType == 102;
    }

    /**
     * Loads the next page of unchecked assets at offset loadedCount. Repeated calls walk the list
     * until the server total is reached.
     */
    @Override
    public void onRefresh() {
        // Stops once everything is loaded. With loadedCount at 0 it always loads, so the first
        // request goes out even when totalCount is still 0.
        if (loadedCount > 0 && loadedCount >= totalCount) {
            return;
        }
        showProgressBar();

        // The parent is the owner's id when an owner is set, otherwise the location's item id, so
        // the session needs one of the two.
        int parentId = isWorkerType() ? session.owner.getId() : session.location.getItemId();
        int offset = loadedCount;
        int limit = 25;
        // The query comes from the search view, so paging stays inside the current search. The
        // subscription joins disposables2 to be cancelled in onDestroy.
        viewModel.loadAssetPage(parentId, isWorkerType(), offset, limit, searchAndFilterView.getSearchQuery())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables2::add)
                .subscribe(new io.reactivex.observers.DisposableSingleObserver<InventoryAssetsModel>() {
                    @Override
                    public void onSuccess(InventoryAssetsModel assetsModel) {
                        totalCount = assetsModel.getTotalRecords();
                        final List<InventoryAssetItem> items = assetsModel.getInventoryAssetList();

                        ArrayList<InventoryAssetItem> addItems = new ArrayList<>();
                        // Captured before loadedCount is advanced below, so it marks the first
                        // page of this paging run.
                        final boolean emptyList = loadedCount == INITIAL_OFFSET;
                        for (InventoryAssetItem item : items) {
                            final boolean duplicateAsset = isDuplicateAsset(item);
                            boolean duplicateAtList = false;
                            // Checks the rows already shown, using the same id, scan code and
                            // inventory number rules as isDuplicateAsset.
                            for (InventoryAssetItem checkedItem : inventoryTypeFragment.adapter.items) {
                                final String confScanCode = checkedItem.getScanCode();
                                final String confInventoryNo = checkedItem.getInventoryNumber();
                                if (checkedItem.getAssetId() == item.getAssetId() || (confScanCode != null && confScanCode.equals(item.getScanCode())) ||
                                        (confInventoryNo != null && confInventoryNo.equals(item.getInventoryNumber()))) {
                                    duplicateAtList = true;
                                    break;
                                }
                            }
                            // With an empty list, only checked assets are dropped. Otherwise an
                            // item must be new on both counts. An item already listed but
                            // unchecked is still kept when there is no query.
                            if (inventoryTypeFragment.adapter.getItemCount() == 0) {
                                if (!duplicateAsset) {
                                    addItems.add(item);
                                }
                            } else if (!duplicateAsset && !duplicateAtList) {
                                addItems.add(item);
                            } else {
                                if (searchAndFilterView.getSearchQuery().isEmpty() && !duplicateAsset) {
                                    addItems.add(item);
                                }
                            }
                        }
                        // Advances by the whole page, skipped items included, so offsets follow
                        // the server's list rather than the adapter. For example, 25 items with 5
                        // duplicates adds 20 rows and moves loadedCount from 0 to 25.
                        loadedCount += items.size();
                        // Stored in the session so onCreate can restore the offset later.
                        session.position = loadedCount;
                        dismissProgressBar();

                        if (emptyList) {
                            // On the first page, the fragment first loads the session's items for
                            // this type; the new rows are then appended to its adapter.
                            inventoryTypeFragment.loadItemsByType(inventoryType, session,
                                    isWorkerType());
                        }
                        // Only reached with nothing to add from a non-empty page and no query, so
                        // the next page is fetched at once. Each round moves loadedCount forward by
                        // a full page, and the guard at the top stops the chain once loadedCount
                        // reaches totalCount.
                        if (addItems.isEmpty() && !items.isEmpty() && searchAndFilterView.getSearchQuery().isEmpty()) {
                            // Nothing new to show on this page, load the next one
                            onRefresh();
                        } else {
                            // New rows go to the end. The found list (viewType 101) is then
                            // re-sorted with CheckedItemComparator, and the header positions are
                            // recomputed before the full redraw.
                            ShowInventoryTypeViewAdapter adapter = inventoryTypeFragment.adapter;
                            adapter.items.addAll(addItems);
                            if (101 == adapter.viewType) {
                                Collections.sort(adapter.items, CheckedItemComparator.instance);
                            }
                            adapter.updateHeaderPositions();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // loadedCount is left unchanged, so a later refresh retries the same
                        // offset.
                        dismissProgressBar();
                        handleError(e);
                    }
                });
    }

    /**
     * An owner means a worker's inventory; otherwise the session is keyed by its location.
     */
    public final boolean isWorkerType() {
        return session.owner != null;
    }

    @Override
    public void onAssetsLoaded2(List<ScanAsset> assetList) {

        // Only check mode takes scanned assets. The repository adds them to the session and
        // returns the matching items, which leave the list. An empty result leaves the screen
        // untouched.
        if (100 == inventoryType) {
            final List<InventoryAssetItem> items = viewModel.addScannedAssets(session, assetList);
            if (!items.isEmpty()) {
                inventoryTypeFragment.adapter.items.removeAll(items);
                inventoryTypeFragment.adapter.notifyDataSetChanged();
                refreshSession();
            }
        }

    }

    @Override
    public void startScan() {
        // The event is tracked before the base class starts scanning.
        trackEventWithNetwork("inventory_check_nearby_scan");
        super.startScan();
    }

    @Override
    public void stopScan() {
        String inventoryTitle = getInventoryTitle();
        // Scanning is only stopped through the base class in check mode; on the found and conflict
        // screens the call does nothing.
        if (inventoryTitle != null && inventoryTitle.equalsIgnoreCase(getResources().getString(R.string.inv_check_text))) {
            super.stopScan();
        }
    }

    @Override
    public void onAssetAction(InventoryAssetItem item, int action, int position) {
        // The selection is stored first, so openAssetDetails and the result handler can find the
        // row again.
        selectedAssetId = item.getAssetId();
        selectedPosition = position;

        // Scan method 2 marks a manually checked item. On the found and conflict screens, other
        // items open their details. Action 101 on a manual item unchecks it, and every other case
        // tries a manual check. An NA enabled state makes that last case do nothing.
        if (isFoundOrConflictType() && item.getScanMethod() != 2) {
            openAssetDetails();
        } else if (101 == action && item.getScanMethod() == 2) {
            applyManualCheck(item, action);
        } else {
            if (getEnabledState() == EnabledState.ENABLED) {
                manuallyCheckAsset(item);
                showValidatedSnackbar(item);
            } else if (getEnabledState() == EnabledState.DISABLED) {
                getSnackBarView().showWithIcon((ViewGroup) findViewById(android.R.id.content), getString(R.string.manual_check_restrict), Toast.LENGTH_SHORT, R.drawable.ic_info_white);
            }
        }
    }

    /**
     * Request code 123 matches the result code that onActivityResult handles for returned asset
     * details.
     */
    public void openAssetDetails() {
        if (inventoryType == 100) {
            trackEvent("inventory_check_view_asset_detail");
        } else if (inventoryType == 101) {
            trackEvent("inventory_found_view_asset_detail");
        } else if (inventoryType == 102) {
            trackEvent("inventory_conflict_view_asset_detail");
        }
        NavigatorProvider.assetDetailNavigator.openFilteredAssetList(this, selectedAssetId, selectedPosition, null, "check_inventory", 123);
    }

    /**
     * Action 100 checks the item unless it is already checked. Action 101 removes it from the
     * checked list, refreshes, and offers an undo through ManualUncheckListener. Any other action
     * is ignored.
     */
    public void applyManualCheck(InventoryAssetItem item, int action) {
        if (action == 100) {
            if (!session.primaryItems.contains(item)) {
                manuallyCheckAsset(item);
                showValidatedSnackbar(item);
            }
        } else if (action == 101) {
            trackEvent("inventory_manual_uncheck");
            // Scan method 2 is kept on uncheck, so the item still counts as manual when
            // onAssetAction sees it again.
            item.setScanMethod(2);
            session.primaryItems.remove(item);
            refreshSession();
            getSnackBarView().showWithImageCustomStyleWithListener((ViewGroup) findViewById(android.R.id.content), item.getDisplayName() + getString(R.string.manual_check_found,
                    " "), R.drawable.ic_info_white, R.style.roman_white_text_style_size_16, R.style.bold_honey_dew_text_style_size_16, R.string.undo,
                    new ManualUncheckListener(this, item));
        }
    }

    /**
     * Builds the option sheet for a row unless the enabled state is NA. The holder must be filled
     * before the sheet is shown, because its listener reads the activity, item and id from there.
     */
    @Override
    public void onAssetSelected(InventoryAssetItem item, int id, int position) {
        if (getEnabledState() != EnabledState.NA) {
            DetailHolder helper = itemPopupHelper;
            ArrayList<BottomSheetOption> options = new ArrayList<>();

            helper.detailActivity = this;
            helper.assetItem = item;
            helper.setSelectedId(id);
            OptionBottomSheetDialogFragment fragment = OptionBottomSheetDialogFragment.Companion.newInstance(R.string.close);

            fragment.setListener(new BottomSheetOptionListener(helper));
            Integer currentId = helper.getSelectedId();

            // Selected id 101 offers to move the item to the check list. Otherwise manual check is
            // offered only while checking is enabled. View asset details is always added last.
            if (currentId != null && currentId == 101) {
                final BottomSheetOption.Builder builder = new BottomSheetOption.Builder(R.string.move_check_list);
                builder.addToList(R.drawable.ic_checkmark_bold, options);
            } else {
                if (helper.detailActivity.getEnabledState() == EnabledState.ENABLED) {
                    final BottomSheetOption.Builder builder = new BottomSheetOption.Builder(R.string.manual_check);
                    builder.addToList(R.drawable.ic_checkmark_bold, options);
                }
            }
            final BottomSheetOption.Builder builder = new BottomSheetOption.Builder(R.string.view_asset_details);
            builder.withIconResId(R.drawable.ic_landalia_drill_info);
            options.add(builder.build());

            // The options are copied into a Kotlin read-only list before being handed to the
            // sheet.
            List<BottomSheetOption> options2 = kotlin.collections.CollectionsKt.toList(options);
            fragment.setOptions(options2);
            fragment.show(this);
            // Set after the sheet is shown; the sheet's listener may later call openAssetDetails,
            // which reads these values.
            this.selectedPosition = position;
            selectedAssetId = item.getAssetId();
        }
    }

    /**
     * Marks the item as manual even if it is already checked. Only a new item is added to the
     * session, removed from the list and refreshed. contains and remove depend on the item's
     * equals.
     */
    public void manuallyCheckAsset(InventoryAssetItem item) {
        trackEvent("inventory_manual_check");
        item.setScanMethod(2);
        if (!session.primaryItems.contains(item)) {
            session.primaryItems.add(item);
            inventoryTypeFragment.adapter.items.remove(item);
            inventoryTypeFragment.adapter.notifyDataSetChanged();
            refreshSession();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1 returns a replacement session, which is taken over and refreshed.
        boolean requestCodeEqualsResultCode = requestCode == 1 && resultCode == Activity.RESULT_OK && intent != null;
        if (requestCodeEqualsResultCode) {
            session = intent.getParcelableExtra("CHECK_INVENTORY_SESSION");
            refreshSession();
        } else if (requestCode == 1235 && resultCode == 1235 && intent != null) {
            String mesage = intent.getStringExtra("AssetDetailsErrorText");
            getSnackBarView().show(viewGroup, mesage, 0, -1);

        } else if (resultCode == 123 && intent != null) {
            int position = intent.getIntExtra("asset_position", -1);
            Parcelable parcelableExtra = intent.getParcelableExtra("asset_details_parcelable");

            if (parcelableExtra instanceof AssetDetails) {
                AssetDetails assetDetails = (AssetDetails) parcelableExtra;
                InventoryAssetItem checkInventoryAssetModelParcelableItem = inventoryTypeFragment.adapter.items.get(position);

                // The row's scan code is compared when it is non-empty, otherwise its inventory
                // number, against the same field of the returned details. A match means the row
                // still identifies the same asset.
                boolean isCheckScanCode = !TextUtils.isEmpty(checkInventoryAssetModelParcelableItem.getScanCode()) ?
                        ((AssetDetails) parcelableExtra).category.getScanCode().equals(checkInventoryAssetModelParcelableItem.getScanCode()) :
                        ((AssetDetails) parcelableExtra).category.getInventoryNo().equals(checkInventoryAssetModelParcelableItem.getInventoryNumber());
                if (isCheckScanCode) {

                    // The returned details are mapped onto the row and replace it in place. Found
                    // and conflict screens also replace the copy held in the session before it is
                    // saved.
                    InventoryAssetItem inventoryAssetItem = viewModel.mapAssetDetail(assetDetails, inventoryTypeFragment.adapter.items.get(position));
                    inventoryTypeFragment.adapter.items.set(position, inventoryAssetItem);
                    inventoryTypeFragment.adapter.notifyItemChanged(position);

                    if (isFoundOrConflictType()) {
                        viewModel.replaceAsset(session, inventoryAssetItem);
                    }
                    sessionChanged = true;
                    viewModel.saveSession(session);
                } else {
                    // The asset no longer matches its row, so it is taken out of the session under
                    // its old identifier.
                    String scanCode = inventoryTypeFragment.adapter.items.get(position).getScanCode();
                    String inventoryNo = inventoryTypeFragment.adapter.items.get(position).getInventoryNumber();

                    // The scan code is used when non-empty, otherwise the inventory number, so one
                    // of them always identifies the asset to remove.
                    String identifierValue = !TextUtils.isEmpty(scanCode) ? scanCode : inventoryNo;
                    viewModel.removeAssetFromSession(session, identifierValue);
                    sessionChanged = true;
                    viewModel.saveSession(session);
                    // On found and conflict screens the row disappears; in check mode it stays,
                    // refreshed with the new details.
                    if (isFoundOrConflictType()) {
                        inventoryTypeFragment.adapter.items.remove(position);
                        inventoryTypeFragment.adapter.notifyItemRemoved(position);
                    } else {
                        InventoryAssetItem inventoryAssetItem = viewModel.mapAssetDetail(assetDetails, inventoryTypeFragment.adapter.items.get(position));
                        inventoryTypeFragment.adapter.items.set(position, inventoryAssetItem);
                        inventoryTypeFragment.adapter.notifyItemChanged(position);

                    }
                }
                // Recomputed after either path, since the session's counts may have changed.
                updateAssetCountLabel();
            }
        }
    }

    /**
     * Check mode shows "name: n items" using the remaining count, with the owner's name taking
     * precedence over the location's. With neither set, the label is left as it is. For example,
     * location "Store" with kind 10 and 3 checked shows "Store: " plus the plural text for 7. The
     * found screen hides the label, and the conflict screen shows the size of secondaryItems.
     */
    public void updateAssetCountLabel() {
        int displayCount;
        String label = null;
        switch (inventoryType) {
            case 100:
                if (session.owner != null) {
                    String displayText = session.owner.getName();
                    label = displayText.concat(":").concat(" ");
                    displayCount = getRemainingCount();

                    displayText = getResources().getQuantityString(R.plurals.numberOfItems, displayCount, displayCount);
                    label += displayText;
                    primaryAssetCount.setText(label);
                } else if (session.location != null) {
                    String displayText = session.location.getName();
                    label = displayText.concat(":").concat(" ");
                    displayCount = getRemainingCount();

                    displayText = getResources().getQuantityString(R.plurals.numberOfItems, displayCount, displayCount);
                    label += displayText;
                    primaryAssetCount.setText(label);
                }
                break;
            case 101:
                primaryAssetCount.setVisibility(View.GONE);
                break;
            case 102:
                displayCount = session.secondaryItems.size();
                label = getResources().getQuantityString(R.plurals.numberOfItems, displayCount, displayCount);
                primaryAssetCount.setText(label);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the static fragment, so the next opening of this screen creates a fresh one.
        ShowInventoryTypeFragment.instance = null;
        // The base back handling is not called; finish ends the screen once the result is set.
        if (sessionChanged) {
            final Intent intent = new Intent();
            intent.putExtra("CHECK_INVENTORY_SESSION", session);
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_check_inventory_detail);

        // The reader component provides this screen's three injected fields.
        AppComponent.ReaderComponent checkInventoryDetailScreenComponent =
                ((LandaliaApplication) getApplicationContext())
                        .appComponent
                        .createReaderComponent(new ScopeKey());
        navigator = checkInventoryDetailScreenComponent.navigatorProvider.get();
        itemPopupHelper = checkInventoryDetailScreenComponent.readerDialogPresenterProvider.get();
        viewModel = checkInventoryDetailScreenComponent.readerRepositoryProvider.get();

        // Views must be bound before anything below touches them.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Reuses the static fragment if one exists, so its adapter and rows carry over.
        boolean fragmentNotExists = ShowInventoryTypeFragment.instance == null;
        if (fragmentNotExists) {
            ShowInventoryTypeFragment.instance = (new ShowInventoryTypeFragment());
        }

        inventoryTypeFragment = ShowInventoryTypeFragment.instance;
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Without extras, inventoryType stays 0 and session stays null.
            inventoryType = this.getIntent().getExtras().getInt("CHECK_INVENTORY_BUNDLE_TYPE_KEY");
            session = this.getIntent().getExtras().getParcelable("CHECK_INVENTORY_SESSION");
        }

        // Must exist before onRefresh, whose subscription is added to it.
        disposables2 = new io.reactivex.disposables.CompositeDisposable();
        if (session != null && 100 == inventoryType) {
            // The request is built while loadedCount is still 0, so it asks for offset 0.
            // loadedCount takes the saved position right after.
            onRefresh();
            loadedCount = session.position;
        }

        String inventoryTitle = getInventoryTitle();
        if (inventoryTitle != null) {
            // The title decides the action button: check gets a scan action, found gets a title
            // only, conflict gets multi-select.
            if (inventoryTitle.equalsIgnoreCase(getResources().getString(R.string.inv_check_text))) {
                getSimpleActionBar().setActionButton(R.string.inv_check_text, R.drawable.ic_scan, new CameraScanListener(this));
            } else if (inventoryTitle.equalsIgnoreCase(getResources().getString(R.string.inv_found_text))) {
                getSimpleActionBar().setTitleOnly(R.string.inv_found_text);
            } else if (inventoryTitle.equalsIgnoreCase(getResources().getString(R.string.inv_conflict_text))) {
                getSimpleActionBar().setActionButton(R.string.inv_conflict_text, R.drawable.ic_multi_select, new ConflictMultiselectListener(this));
            }
        }
        // Query changes come back to onQueryTextChange.
        searchAndFilterView.setSearchQueryListener(this);

        if (inventoryType == 101) {
            this.searchAndFilterView.
                    setActualSearchHint(getResources().getString(R.string.inventory_found_hint));
        } else {
            this.searchAndFilterView.
                    setActualSearchHint(getResources().getString(R.string.inventory_check_hint));
        }
        searchAndFilterView.setFocusable(false);
        updateAssetCountLabel();

        // The fragment gets the type and worker flag as arguments, then replaces whatever is in
        // the primary frame.
        Fragment fragment = inventoryTypeFragment;
        Bundle args = new Bundle();
        args.putInt("ASSET_INVENTORY_TYPE", inventoryType);
        boolean isWorkerType = isWorkerType();

        args.putBoolean("KEY_IS_WORKER_TYPE", isWorkerType);
        fragment.setArguments(args);

        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) getSupportFragmentManager();

        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.primary_frame, fragment, null);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        // Cancels every repository request still running, so none calls back into a destroyed
        // screen.
        if (disposables2 != null && !disposables2.isDisposed()) {
            disposables2.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        //not use this because onQueryTextChange handle search on every change on ui
        return false;
    }

    /**
     * Check mode resets paging to zero, cancels the pending request and fetches the first page for
     * the search view's query; SearchObserver receives the result together with newText. The other
     * modes filter the session locally. Returns true to mark the change as handled.
     */
    @Override
    public boolean onQueryTextChange(final String newText) {
        if (inventoryType == 100) {
            this.totalCount = 0;
            this.loadedCount = 0;
            showProgressBar();
            if (pendingRequest != null && !pendingRequest.isDisposed()) {
                pendingRequest.dispose();
            }
            int parentId = isWorkerType() ? session.owner.getId() : session.location.getItemId();
            int offset = loadedCount;
            int limit = 25;
            viewModel.loadAssetPage(parentId, isWorkerType(), offset, limit, searchAndFilterView.getSearchQuery())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnSubscribe(disposables2::add)
                    .subscribe(new SearchObserver(this, newText));

        } else {
            searchAssets(newText);
        }

        return true;
    }

    /**
     * Non-empty text is filtered by the repository over secondaryItems on the conflict screen and
     * primaryItems otherwise. The result count is tracked for found and conflict searches. Empty
     * text shows the whole list without a request.
     */
    public final void searchAssets(final String text) {
        if (!text.isEmpty()) {
            List<InventoryAssetItem> sourceList = inventoryType == 102 ?
                    session.secondaryItems : session.primaryItems;

            viewModel.filterAssets(text, sourceList).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnSubscribe(disposables2::add).subscribe(new io.reactivex.observers.DisposableSingleObserver<List<InventoryAssetItem>>() {
                @Override
                public void onSuccess(List<InventoryAssetItem> items) {
                    showSearchResults(items, text);
                    int inventoryType = CheckInventoryDetailActivity.this.inventoryType;
                    if (inventoryType == 101) {
                        kotlin.Pair kotlinPair = new kotlin.Pair("total_result_count", String.valueOf(items.size()));
                        trackEvent("inventory_found_search", kotlinPair);
                    } else if (inventoryType == 102) {
                        kotlin.Pair kotlinPair = new kotlin.Pair("total_result_count", String.valueOf(items.size()));
                        trackEvent("inventory_conflict_search", kotlinPair);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    handleError(e);
                }
            });
        } else {
            List<InventoryAssetItem> items = inventoryType == 102 ?
                    session.secondaryItems : session.primaryItems;
            showSearchResults(items, text);
        }
    }

    /**
     * The label first shows the result count, for example the plural text for 4 after four hits. A
     * blank or spaces-only term restores the normal label instead.
     */
    public final void showSearchResults(List<InventoryAssetItem> items, String searchTerm) {

        inventoryTypeFragment.showSearchResult(inventoryType, items, isWorkerType(), searchTerm);
        int size = items.size();
        String countString = getResources().getQuantityString(R.plurals.numberOfItems, size, size);
        primaryAssetCount.setText(countString);
        if (searchTerm.trim().isEmpty()) {
            updateAssetCountLabel();
        }
    }

    @Override
    public void onResume() {
        // Progress stays visible while isSessionActive is answered; the result goes to
        // EnabledStateObserver.
        super.onResume();
        CheckInventoryRepository checkInventoryViewModel = viewModel;

        showProgressBar();
        checkInventoryViewModel.isSessionActive().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(disposables2::add).subscribe(new EnabledStateObserver(this));

        resetScanButton();

        String inventoryTitle = getInventoryTitle();
        // Only check mode keeps watching the enabled state.
        if (inventoryTitle != null && inventoryTitle.equalsIgnoreCase(getResources().getString(R.string.inv_check_text))) {
            observeEnabled(viewModel);
        }

    }

    /**
     * Marks the session as changed and restarts it with the repository.
     */
    public final void refreshSession() {
        sessionChanged = true;
        startSession(viewModel, session);

        // Found and conflict screens rerun the current search so the list follows the session.
        // Check mode removes checked items from the list and then updates the count.
        if (isFoundOrConflictType()) {
            searchAssets(searchAndFilterView.getSearchQuery());
        } else {
            inventoryTypeFragment.adapter.items.removeAll(session.primaryItems);
            inventoryTypeFragment.adapter.notifyDataSetChanged();
            // Trace: a pending count of 3 shows 2; with skipNextUpdate set it shows 4 and clears
            // the flag. A pending count of 0 uses the computed label instead.
            if (this.pendingPositionCount != 0) {
                if (skipNextUpdate) {
                    this.pendingPositionCount++;
                    skipNextUpdate = false;
                } else {
                    this.pendingPositionCount--;
                }
                updateAssetCount(this.pendingPositionCount);
            } else {
                updateAssetCountLabel();
                skipNextUpdate = false;
            }
        }
    }

    /**
     * Same "name: n items" format as check mode, but with the given count; the owner's name is
     * used before the location's.
     */
    public final void updateAssetCount(int count) {
        String label;
        if (session.owner != null) {
            label = session.owner.getName().concat(":").concat(" ").concat(getResources().getQuantityString(R.plurals.numberOfItems, count, count));
            primaryAssetCount.setText(label);
        } else if (session.location != null) {
            label = session.location.getName().concat(":").concat(" ").concat(getResources().getQuantityString(R.plurals.numberOfItems, count, count));
            primaryAssetCount.setText(label);
        }
    }

    /**
     * The undo action is handled by UndoManualCheckListener for this item.
     */
    public final void showValidatedSnackbar(InventoryAssetItem item) {
        getSnackBarView().showWithImageCustomStyleWithListener((ViewGroup) findViewById(android.R.id.content), item.getDisplayName() + getString(R.string.validated,
                " "), R.drawable.ic_alert_check, R.style.roman_white_text_style_size_16, R.style.bold_honey_dew_text_style_size_16, R.string.undo,
                new UndoManualCheckListener(this, item));
    }

    /**
     * Permission callbacks do nothing on this screen.
     */
    @Override
    public void showPermissionRationale() {
    }

    @Override
    public void onPermissionPermanentlyDenied() {
    }


}
