/*
 * Rebuilds a Transfer from a stored check-inventory session model when a session is loaded. The
 * found asset set becomes the primary item list and the conflict set becomes the secondary list.
 * The session worker and location are recreated only when their ids are non-zero, matching
 * saveSession, which stores 0 when either is missing. One shared instance is passed to Single.map.
 */
package app.checkinventory.data;

import app.alerts.detail.AssetUtilsKt;
import app.checkinventory.model.CheckInventorySessionModel;
import app.data.parcel.InventoryAssetItem;
import app.data.parcel.Transfer;
import app.navigator.location.LocationParcelableItem;
import app.navigator.worker.WorkerParcelableItem;

import java.util.List;

public final class SessionParcelableMapper implements io.reactivex.functions.Function {
    public static final SessionParcelableMapper INSTANCE = new SessionParcelableMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        CheckInventorySessionModel checkInventorySessionModel = (CheckInventorySessionModel) obj;
        // The model's total asset count fills the Transfer's first constructor slot, which
        // saveSession later reads back as transfer.kind.
        int kind = checkInventorySessionModel.getTotalAssetCount();
        List<InventoryAssetItem> assetModelList = AssetUtilsKt.toAssetModelList(checkInventorySessionModel.getFoundAssetsSet());
        List<InventoryAssetItem> assetModelList2 = AssetUtilsKt.toAssetModelList(checkInventorySessionModel.getConflictsAssetsSet());
        LocationParcelableItem locationParcelableItem = null;
        WorkerParcelableItem workerParcelableItem;
        if (checkInventorySessionModel.getSessionWorkerId() == 0) {
            workerParcelableItem = null;
        } else {
            // the companion is read but its value is not used
            Object companion = WorkerParcelableItem.CREATOR;
            // The worker keeps only its id, name and email. The other fields get fixed values such
            // as 0.0, 0 and null.
            workerParcelableItem = new WorkerParcelableItem(checkInventorySessionModel.getSessionWorkerId(), checkInventorySessionModel.getSessionWorkerName(), 0.0d, 0, null, checkInventorySessionModel.getSessionWorkerEmail(), null);
        }
        if (checkInventorySessionModel.getSessionLocationId() != 0) {
            // the companion is read but its value is not used
            Object companion = LocationParcelableItem.CREATOR;
            // The location keeps only its id and name, with an empty string, zero or null in the
            // other slots.
            locationParcelableItem = new LocationParcelableItem(checkInventorySessionModel.getSessionLocationId(), null, checkInventorySessionModel.getSessionLocationName(), 0.0d, 0, "", null);
        }
        return new Transfer(kind, assetModelList, assetModelList2, workerParcelableItem, locationParcelableItem, checkInventorySessionModel.getLastSessionTimestamp());
    }
}
