/*
 * Declares the data operations behind a check-inventory session: counting, paging and filtering
 * assets by worker or location, keeping a Transfer's two asset lists in step with scans, and
 * saving, loading and deleting the session. It also covers sending the report and finding workers.
 * Remote and stored work returns RxJava Single or Completable values. The list edits on a Transfer
 * run synchronously and change it in place.
 */
package app.checkinventory.data;

import app.ats.scan.model.ScanAsset;
import checkinventory.datamodel.CheckInventorySendReport;
import app.data.parcel.InventoryAssetItem;
import app.data.parcel.InventoryAssetsModel;
import app.data.parcel.NamedValue;
import app.data.parcel.Transfer;
import app.model.asset.AssetDetails;
import app.navigator.worker.WorkerParcelableItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public interface CheckInventoryRepository {
    List<InventoryAssetItem> addScannedAssets(Transfer transfer, List<ScanAsset> list);

    Single<Integer> countAssets(int i, boolean z2);

    io.reactivex.Completable deleteSession(int i);

    Single<List<InventoryAssetItem>> filterAssets(String str, List<InventoryAssetItem> list);

    InventoryAssetItem mapAssetDetail(AssetDetails assetDetails, InventoryAssetItem inventoryAssetItem);

    Single<Boolean> isSessionActive();

    Single<Boolean> isSynced();

    Single<Transfer> loadSession(int i);

    /**
     * In CheckInventoryRepositoryImpl, the boolean chooses a worker filter over a location filter,
     * and a non-empty string turns the page request into a search.
     */
    Single<InventoryAssetsModel> loadAssetPage(int i, boolean z2, int i3, int i4, String str);

    Single<List<WorkerParcelableItem>> listWorkers();

    void removeAssetFromSession(Transfer transfer, String str);

    void replaceAsset(Transfer transfer, InventoryAssetItem inventoryAssetItem);

    io.reactivex.Completable saveAsset(CheckInventorySendReport checkInventorySendReport);

    io.reactivex.Completable saveSession(Transfer transfer);

    Single<List<WorkerParcelableItem>> searchWorkers(String str, int i, int i3);

    ArrayList<NamedValue> toggleWorker(List<NamedValue> list, NamedValue namedValue, boolean z2);
}
