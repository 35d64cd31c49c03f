/*
 * Looks up each required view in the given root and assigns it, cast to its declared type, to the
 * matching public field of CheckInventoryConflictActivity.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.am.feature.addtotransfercart.asset.view.AddAssetToTransferButton;
import com.am.shared.widget.assetlist.AssetRecyclerView;
import com.am.ui.design.checkbox.IconCheckBox;
import com.landalia.mobile.ontrack3.R;

/**
 * Fills every field in its constructor, so binding is complete as soon as the object exists.
 */
public class CheckInventoryConflictActivity_ViewBinding implements Unbinder {
    /**
     * findRequiredView fails when an id is missing from the layout, and castView fails when the
     * found view has another type. The quoted strings only name the field in those error messages.
     */
    public CheckInventoryConflictActivity_ViewBinding(CheckInventoryConflictActivity checkInventoryConflictActivity, View view) {
        checkInventoryConflictActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.inventory_type_view, "field 'recyclerView'"), R.id.inventory_type_view, "field 'recyclerView'", AssetRecyclerView.class);
        checkInventoryConflictActivity.conflictInventoryCheckBox = Utils.castView(Utils.findRequiredView(view, R.id.conflictInventoryCheckBox, "field 'conflictInventoryCheckBox'"), R.id.conflictInventoryCheckBox, "field 'conflictInventoryCheckBox'", IconCheckBox.class);
        checkInventoryConflictActivity.inventoryCount = Utils.castView(Utils.findRequiredView(view, R.id.inventoryCount, "field 'inventoryCount'"), R.id.inventoryCount, "field 'inventoryCount'", TextView.class);
        checkInventoryConflictActivity.addToTransferButton = Utils.castView(Utils.findRequiredView(view, R.id.galtaRix, "field 'galtaRix'"), R.id.galtaRix, "field 'galtaRix'", AddAssetToTransferButton.class);
    }

    @Override
    public void unbind() {
        // Bound views are not cleared.
    }
}
