/*
 * Undoes a manual check. It logs an event, sets the item's scan method to -1 and removes the item
 * from the session's primary items. It then reinserts the item into the list at the selected
 * position and refreshes the session.
 */
package app.checkinventory.listeners;

import android.view.View;

import app.data.parcel.InventoryAssetItem;

import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryDetailActivity;
import com.gartevo.assetmanagement.checkinventory.presentation.view.ShowInventoryTypeFragment;
import com.gartevo.assetmanagement.checkinventory.presentation.view.ShowInventoryTypeViewAdapter;

public final class UndoManualCheckListener implements View.OnClickListener {
    public final CheckInventoryDetailActivity activity;

    public final InventoryAssetItem item;

    public UndoManualCheckListener(CheckInventoryDetailActivity checkInventoryDetailActivity, InventoryAssetItem inventoryAssetItem) {
        this.activity = checkInventoryDetailActivity;
        this.item = inventoryAssetItem;
    }

    @Override
    public final void onClick(View view) {
        CheckInventoryDetailActivity checkInventoryDetailActivity = this.activity;
        InventoryAssetItem inventoryAssetItem = this.item;
        checkInventoryDetailActivity.trackEvent("inventory_undo_manual_check");
        inventoryAssetItem.setScanMethod(-1);
        // List.remove matches by equals and removes only the first match; nothing happens if the
        // item is absent.
        checkInventoryDetailActivity.session.primaryItems.remove(inventoryAssetItem);
        ShowInventoryTypeFragment showInventoryTypeFragment = checkInventoryDetailActivity.inventoryTypeFragment;
        int i = checkInventoryDetailActivity.selectedPosition;
        ShowInventoryTypeViewAdapter showInventoryTypeViewAdapter = showInventoryTypeFragment.adapter;
        // The item goes back in at the activity's selected position. A position larger than the
        // list size throws IndexOutOfBoundsException.
        showInventoryTypeViewAdapter.items.add(i, inventoryAssetItem);
        showInventoryTypeViewAdapter.notifyDataSetChanged();
        // The skip flag is set after the row is reinserted by hand and before refreshSession is
        // called.
        checkInventoryDetailActivity.skipNextUpdate = true;
        checkInventoryDetailActivity.refreshSession();
    }
}
