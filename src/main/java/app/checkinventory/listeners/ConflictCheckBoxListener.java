/*
 * Handles a click on the conflict screen's checkbox. A checked box is simply unchecked. Otherwise
 * the selection is cleared, and the rows, the count and the button state are refreshed.
 */
package app.checkinventory.listeners;

import android.view.View;

import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryConflictActivity;

public final class ConflictCheckBoxListener implements View.OnClickListener {
    public final CheckInventoryConflictActivity activity;

    public ConflictCheckBoxListener(CheckInventoryConflictActivity checkInventoryConflictActivity) {
        this.activity = checkInventoryConflictActivity;
    }

    @Override
    public final void onClick(View view) {
        CheckInventoryConflictActivity checkInventoryConflictActivity = this.activity;
        // A checked box stops here without touching the selection; only the unchecked path resets
        // it.
        if (checkInventoryConflictActivity.conflictInventoryCheckBox.isChecked()) {
            checkInventoryConflictActivity.conflictInventoryCheckBox.setChecked(false);
            return;
        }
        checkInventoryConflictActivity.selectedAssets.clear();
        // Rows are rebuilt after the clear, so the count shown next is 0.
        checkInventoryConflictActivity.adapter.setItems(checkInventoryConflictActivity.buildAssetRows());
        checkInventoryConflictActivity.showSelectedCount(checkInventoryConflictActivity.selectedAssets.size());
        checkInventoryConflictActivity.updateButtonState();
    }
}
