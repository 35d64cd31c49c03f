/*
 * Implements the check-inventory repository by passing remote and stored work to injected use
 * cases and services, and doing list bookkeeping locally. buildFilters narrows asset queries to
 * either a responsible worker or a current location, and AssetListMapper converts the pages. A
 * session is held as a Transfer: scanned assets belonging to the session's worker or location go
 * to primaryItems, and the rest go to secondaryItems. findAsset matches on trimmed scan code or
 * inventory number and drives removal, replacement and duplicate checks. Saving converts a
 * Transfer to a CheckInventorySessionModel here; SessionParcelableMapper converts it back on load.
 */
package app.checkinventory.data;

import android.text.TextUtils;

import app.alerts.detail.AssetUtilsKt;
import app.asset.datamodel2.AssetParameter;
import app.asset.datamodel2.Assets;
import app.asset.domain.AssetService;
import app.lanvimex.domain.PositionTrackingUseCase;
import app.ats.scan.model.ScanAsset;
import app.checkinventory.convert.CheckInventoryUseCase;
import checkinventory.datamodel.CheckInventorySendReport;
import app.checkinventory.model.CheckInventorySessionModel;
import app.data.parcel.InventoryAssetItem;
import app.data.parcel.InventoryAssetsModel;
import app.data.parcel.NamedValue;
import app.data.parcel.Transfer;
import app.model.asset.AssetDetails;
import app.navigator.location.LocationParcelableItem;
import app.navigator.worker.WorkerParcelableItem;
import app.user.domain.UserApi;
import app.worker.domain.WorkerUseCases;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.Single;

public class CheckInventoryRepositoryImpl implements CheckInventoryRepository {
    public final PositionTrackingUseCase positionTrackingUseCase;
    public final AssetService assetService;
    public CheckInventoryUseCase checkInventoryUseCase;
    public final UserApi userApi;
    public WorkerUseCases workerUseCases;

    public CheckInventoryRepositoryImpl(PositionTrackingUseCase positionTrackingUseCase, AssetService assetService, CheckInventoryUseCase checkInventoryUseCase, UserApi userApi, WorkerUseCases workerUseCases) {
        this.positionTrackingUseCase = positionTrackingUseCase;
        this.assetService = assetService;
        this.checkInventoryUseCase = checkInventoryUseCase;
        this.userApi = userApi;
        this.workerUseCases = workerUseCases;
    }

    /**
     * Tests whether the query str occurs in the field str2, ignoring case and outer spaces. A null
     * field never matches, and an empty or all-space query matches every non-null field. For
     * example, " Dell" matches "DELL Latitude". str must not be null.
     */
    public final boolean matches(String str, String str2) {
        return str2 != null && str2.toLowerCase().trim().contains(str.toLowerCase().trim());
    }

    /**
     * Returns the first item whose trimmed scan code or trimmed inventory number equals str
     * exactly, or null when none does. Only the stored values are trimmed, so a str with outer
     * spaces or a different case finds nothing. A null str matches no item.
     */
    public final InventoryAssetItem findAsset(List<InventoryAssetItem> list, String str) {
        for (InventoryAssetItem inventoryAssetItem : list) {
            String str2 = inventoryAssetItem.getScanCode();
            str2 = str2 != null ? str2.trim() : null;
            String str3 = inventoryAssetItem.getInventoryNumber();
            str3 = str3 != null ? str3.trim() : null;
            if ((str2 != null && str2.equals(str)) || (str3 != null && str3.equals(str))) {
                return inventoryAssetItem;
            }
        }
        return null;
    }

    /**
     * Builds a one-entry filter list for the asset service. With z2 true the id is read as a
     * responsible employee, otherwise as a current location. For example, 42 and false give
     * "currentLocationId:in=42".
     */
    public final List<String> buildFilters(int i2, boolean z2) {
        ArrayList arrayList = new ArrayList();
        if (z2) {
            arrayList.add("responsibleEmployeeId:in=" + Integer.toString(i2));
        } else {
            arrayList.add("currentLocationId:in=" + Integer.toString(i2));
        }
        return arrayList;
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public InventoryAssetItem mapAssetDetail(AssetDetails assetDetails, InventoryAssetItem inventoryAssetItem) {
        // The image URL comes from lastTransfer.owner and falls back to the header's template
        // image URL when that is null.
        String assetImageUrl = assetDetails.lastTransfer.owner;
        if (assetImageUrl == null) {
            assetImageUrl = assetDetails.header.getTemplateImageUrl();
        }
        // Builds a new item that keeps the old item's id, manufacturer, model, quantity and scan
        // method and takes everything else from the details. The critical flag is always false
        // here.
        return new InventoryAssetItem(inventoryAssetItem.getAssetId(), assetDetails.category.getScanCode(), assetDetails.category.getInventoryNo(), inventoryAssetItem.getAssetManufacturerName(), inventoryAssetItem.getAssetModelName(), assetDetails.location.getAssetName(), inventoryAssetItem.getAssetQuantity(), assetDetails.lastTransfer.url, assetImageUrl, assetDetails.parentId, assetDetails.totalChildCount, assetDetails.childCount, assetDetails.assetType.name(), assetDetails.path, Boolean.FALSE, assetDetails.locationDetails.getCurrentLocationId(), assetDetails.locationDetails.getCurrentLocation(), assetDetails.locationDetails.getDefaultLocationId(), assetDetails.locationDetails.getDefaultLocation(), assetDetails.workerDetails.getResponsibleEmployeeId(), assetDetails.workerDetails.getWorkerResponsibleEmployeeName(), inventoryAssetItem.getScanMethod());
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public Single<List<InventoryAssetItem>> filterAssets(String str, List<InventoryAssetItem> list) {
        // Keeps each item for which any of eight text fields matches the query, in list order. The
        // loop runs when this method is called, and the result is wrapped in an already-completed
        // Single, so subscribing does no further work.
        ArrayList arrayList = new ArrayList();
        for (InventoryAssetItem inventoryAssetItem : list) {
            if (matches(str, inventoryAssetItem.getAssetModelName()) || matches(str, inventoryAssetItem.getAssetManufacturerName()) || matches(str, inventoryAssetItem.getScanCode()) || matches(str, inventoryAssetItem.getAssetName()) || matches(str, inventoryAssetItem.getAssetDefaultLocationName()) || matches(str, inventoryAssetItem.getAssetCurrentLocationName()) || matches(str, inventoryAssetItem.getAssetResponsibleEmployeeName()) || matches(str, inventoryAssetItem.getInventoryNumber())) {
                arrayList.add(inventoryAssetItem);
            }
        }
        return new SingleJust(arrayList);
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public Single<Integer> countAssets(int i2, boolean z2) {
        // Fetches assets with the worker or location filter only to read the total record count
        // from the response.
        return this.assetService.getAssetsByCodes(buildFilters(i2, z2)).map(Assets::getTotalRecords);
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public io.reactivex.Completable deleteSession(int i2) {
        return this.checkInventoryUseCase.deleteCheckInventory(i2);
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public Single<Boolean> isSessionActive() {
        return this.checkInventoryUseCase.observeCheckInventory();
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public Single<Boolean> isSynced() {
        return this.positionTrackingUseCase.observePositionTracking();
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public Single<Transfer> loadSession(int i2) {
        // SessionParcelableMapper converts the stored session model into a Transfer.
        return this.checkInventoryUseCase.getCheckInventorySession(i2).map(SessionParcelableMapper.INSTANCE);
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public io.reactivex.Completable saveSession(Transfer transfer) {
        CheckInventoryUseCase checkInventoryUseCase = this.checkInventoryUseCase;
        // The session id is the owner's id when a worker is set, otherwise the location's item id,
        // so a transfer must have an owner or a location. For example, owner 7 with location 3
        // gives id 7.
        int id = transfer.owner != null ? transfer.owner.getId() : transfer.location.getItemId();
        WorkerParcelableItem workerParcelableItem = transfer.owner;
        // A missing owner or location is stored as id 0 with a null name. SessionParcelableMapper
        // reads a zero id as absent when loading.
        int id2 = workerParcelableItem != null ? workerParcelableItem.getId() : 0;
        WorkerParcelableItem workerParcelableItem2 = transfer.owner;
        String name = workerParcelableItem2 != null ? workerParcelableItem2.getName() : null;
        WorkerParcelableItem workerParcelableItem3 = transfer.owner;
        String email = workerParcelableItem3 != null ? workerParcelableItem3.getEmail() : null;
        LocationParcelableItem locationParcelableItem = transfer.location;
        int itemId = locationParcelableItem != null ? locationParcelableItem.getItemId() : 0;
        LocationParcelableItem locationParcelableItem2 = transfer.location;
        // AssetUtilsKt converts both item lists into entity sets before the model is handed to the
        // use case for saving.
        return checkInventoryUseCase.saveCheckInventorySession(new CheckInventorySessionModel(id, transfer.kind, AssetUtilsKt.getAssetEntitySet(transfer.primaryItems), AssetUtilsKt.getAssetEntitySet(transfer.secondaryItems), id2, name, email, itemId, locationParcelableItem2 != null ? locationParcelableItem2.getName() : null, transfer.weight));
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public io.reactivex.Completable saveAsset(CheckInventorySendReport checkInventorySendReport) {
        return this.checkInventoryUseCase.sendCheckInventoryReport(checkInventorySendReport);
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public Single<InventoryAssetsModel> loadAssetPage(int i2, boolean z2, int i3, int i4, String str) {
        // A non-empty str sends a search through updateAsset with -1 in the parameter's fourth
        // slot. Otherwise a plain page is fetched with 0 there. i3 and i4 fill the first two slots
        // in both branches.
        if (!TextUtils.isEmpty(str)) {
            return this.assetService.updateAsset(new AssetParameter(i3, i4, "", -1, null), str, buildFilters(i2, z2)).map(new AssetListMapper(this));
        }
        return this.assetService.getAssetsByType(new AssetParameter(i3, i4, "", 0, null), buildFilters(i2, z2)).map(new AssetListMapper(this));
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public void removeAssetFromSession(Transfer transfer, String str) {
        // Looks the code up in both lists and removes the first match from each, so an asset in
        // both lists leaves both. With no match the transfer is unchanged.
        InventoryAssetItem primaryMatch = findAsset(transfer.primaryItems, str);
        InventoryAssetItem secondaryMatch = findAsset(transfer.secondaryItems, str);
        if (primaryMatch != null) {
            transfer.primaryItems.remove(primaryMatch);
        }
        if (secondaryMatch != null) {
            transfer.secondaryItems.remove(secondaryMatch);
        }
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public void replaceAsset(Transfer transfer, InventoryAssetItem inventoryAssetItem) {
        // Matches by the new item's scan code only. Each replaced entry moves to the end of its
        // list, because it is removed and the new item is appended rather than set in place.
        InventoryAssetItem primaryMatch = findAsset(transfer.primaryItems, inventoryAssetItem.getScanCode());
        InventoryAssetItem secondaryMatch = findAsset(transfer.secondaryItems, inventoryAssetItem.getScanCode());
        if (primaryMatch != null) {
            transfer.primaryItems.remove(primaryMatch);
            transfer.primaryItems.add(inventoryAssetItem);
        }
        if (secondaryMatch != null) {
            transfer.secondaryItems.remove(secondaryMatch);
            transfer.secondaryItems.add(inventoryAssetItem);
        }
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public List<InventoryAssetItem> addScannedAssets(Transfer transfer, List<ScanAsset> list) {
        ArrayList arrayList = new ArrayList();
        for (ScanAsset scanAsset : list) {
            // The lookup key falls back to the inventory number when the scan has no scan code.
            // Scans already in either list are skipped. Repeats within the same batch are skipped
            // too, because each new item is added to the transfer before the next scan is checked.
            String scanCode = scanAsset.getScanCode() == null ? scanAsset.getInventoryNumber() : scanAsset.getScanCode();
            if (findAsset(transfer.primaryItems, scanCode) == null && findAsset(transfer.secondaryItems, scanCode) == null) {
                // Null ids from the scan become 0 and a null worker name becomes an empty string.
                // These items get 0 as their last argument.
                InventoryAssetItem inventoryAssetItem = new InventoryAssetItem(scanAsset.getAssetId(), scanAsset.getScanCode(), scanAsset.getInventoryNumber(), scanAsset.getManufacturer(), scanAsset.getModel(), scanAsset.getAssetName(), scanAsset.getQuantity(), scanAsset.getAssetImageId(), scanAsset.getAssetImageUrl(), scanAsset.getParentId(), scanAsset.getTotalChildCount(), scanAsset.getChildCount(), scanAsset.getAssetType().name(), scanAsset.getPath(), scanAsset.isCritical(), scanAsset.getCurrentLocationId() != null ? scanAsset.getCurrentLocationId().intValue() : 0, scanAsset.getCurrentLocationName(), scanAsset.getDefaultLocationId() != null ? scanAsset.getDefaultLocationId().intValue() : 0, scanAsset.getDefaultLocationName(), scanAsset.getWorkerId() != null ? scanAsset.getWorkerId().intValue() : 0, scanAsset.getWorkerName() != null ? scanAsset.getWorkerName() : "", 0);
                // assets of the session's worker or location go to the primary list
                if ((transfer.owner != null && transfer.owner.getId() == inventoryAssetItem.getAssetResponsibleEmployeeId()) || (transfer.location != null && transfer.location.getItemId() == inventoryAssetItem.getAssetCurrentLocationId())) {
                    // For example, with owner id 5, an asset with worker id 5 lands here. An asset
                    // with worker id 0 at location 9 goes to secondaryItems unless the session
                    // location is 9.
                    transfer.primaryItems.add(inventoryAssetItem);
                } else {
                    transfer.secondaryItems.add(inventoryAssetItem);
                }
                // Only newly added items are returned, so a batch made up entirely of duplicates
                // returns an empty list.
                arrayList.add(inventoryAssetItem);
            }
        }
        return arrayList;
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public Single<List<WorkerParcelableItem>> searchWorkers(String str, int i2, int i3) {
        // WorkerListMapper converts the search results into parcelable worker items.
        return this.workerUseCases.searchWorkersRefresh(str, i2, i3).map(new WorkerListMapper(this));
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public Single<List<WorkerParcelableItem>> listWorkers() {
        // Yields a one-element list built from the current user profile. flatMap is used because
        // SingleItemMapper returns a Single rather than a plain value.
        return this.userApi.observeUserProfile().flatMap(SingleItemMapper.INSTANCE);
    }

    @Override // app.checkinventory.data.CheckInventoryRepository
    public ArrayList<NamedValue> toggleWorker(List<NamedValue> list, NamedValue namedValue, boolean z2) {
        NamedValue namedValue2;
        if (list == null) {
            list = new ArrayList<>();
        }
        // Finds the first entry whose code equals the given worker's code with ==, or null when
        // none does.
        Iterator<NamedValue> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                namedValue2 = null;
                break;
            }
            namedValue2 = it.next();
            if (namedValue2.code == namedValue.code) {
                break;
            }
        }
        // Adding skips a code that is already present, so checking a worker twice keeps one entry.
        // Removing with no match calls remove(null), which leaves a list without null entries
        // unchanged.
        if (z2) {
            if (namedValue2 == null) {
                list.add(namedValue);
            }
        } else {
            list.remove(namedValue2);
        }
        return (ArrayList) list;
    }
}
