package app.checkinventory.data;

import app.alerts.detail.AssetUtilsKt;
import app.checkinventory.model.CheckInventorySessionModel;
import app.data.parcel.InventoryAssetItem;
import app.data.parcel.Transfer;
import app.navigator.location.LocationParcelableItem;
import app.navigator.worker.WorkerParcelableItem;

import java.util.List;

/**
 * Rebuilds a Transfer from a stored check-inventory session, the reverse of saveSession.
 */
public final class SessionParcelableMapper implements io.reactivex.functions.Function {
    public static final SessionParcelableMapper INSTANCE = new SessionParcelableMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        CheckInventorySessionModel checkInventorySessionModel = (CheckInventorySessionModel) obj;
        int kind = checkInventorySessionModel.kind;
        List<InventoryAssetItem> assetModelList = AssetUtilsKt.toAssetModelList(checkInventorySessionModel.getPrimaryItems());
        List<InventoryAssetItem> assetModelList2 = AssetUtilsKt.toAssetModelList(checkInventorySessionModel.getSecondaryItems());
        LocationParcelableItem locationParcelableItem = null;
        WorkerParcelableItem workerParcelableItem;
        // A stored worker id of 0 means "no worker", matching the 0 that saveSession writes when
        // there is no owner.
        if (checkInventorySessionModel.getWorkerId() == 0) {
            workerParcelableItem = null;
        } else {
            // the companion is read but its value is not used
            Object companion = WorkerParcelableItem.Companion;
            // Only id, name and email are restored; the other worker fields come back as zero or
            // null.
            workerParcelableItem = new WorkerParcelableItem(checkInventorySessionModel.getWorkerId(), checkInventorySessionModel.workerName, 0.0d, 0, null, checkInventorySessionModel.workerEmail, null);
        }
        // A location id of 0 likewise means "no location".
        if (checkInventorySessionModel.getLocationId() != 0) {
            // the companion is read but its value is not used
            Object companion = LocationParcelableItem.Companion;
            locationParcelableItem = new LocationParcelableItem(checkInventorySessionModel.getLocationId(), null, checkInventorySessionModel.locationName, 0.0d, 0, "", null);
        }
        return new Transfer(kind, assetModelList, assetModelList2, workerParcelableItem, locationParcelableItem, checkInventorySessionModel.getWeight());
    }
}
