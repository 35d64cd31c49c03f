package app.checkinventory.data;

import app.data.parcel.InventoryAssetItem;

/**
 * Callbacks from the check-inventory list: an action on an asset item, selection of an asset item,
 * and a refresh request.
 */
public interface CheckInventoryListener {
    void onAssetAction(InventoryAssetItem inventoryAssetItem, int i, int i3);

    void onAssetSelected(InventoryAssetItem inventoryAssetItem, int i, int i3);

    void onRefresh();
}
