/*
 * Undoes a manual uncheck. It logs an event, sets the item's scan method to 2, adds the item back
 * to the session's primary items and refreshes the session.
 */
package app.checkinventory.listeners;

import android.view.View;

import app.data.parcel.InventoryAssetItem;

import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryDetailActivity;

public final class ManualUncheckListener implements View.OnClickListener {
    public final CheckInventoryDetailActivity activity;

    public final InventoryAssetItem item;

    public ManualUncheckListener(CheckInventoryDetailActivity checkInventoryDetailActivity, InventoryAssetItem inventoryAssetItem) {
        this.activity = checkInventoryDetailActivity;
        this.item = inventoryAssetItem;
    }

    @Override
    public final void onClick(View view) {
        CheckInventoryDetailActivity checkInventoryDetailActivity = this.activity;
        InventoryAssetItem inventoryAssetItem = this.item;
        checkInventoryDetailActivity.trackEvent("inventory_undo_manual_uncheck");
        // The scan method is set before the add, so the item enters the list already carrying the
        // new value.
        inventoryAssetItem.setScanMethod(2);
        checkInventoryDetailActivity.session.primaryItems.add(inventoryAssetItem);
        // The refresh runs last, after the list change, so the screen reflects that change.
        checkInventoryDetailActivity.refreshSession();
    }
}
