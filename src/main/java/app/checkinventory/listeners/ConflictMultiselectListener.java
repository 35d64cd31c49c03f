/*
 * Opens the conflict multi-select screen from the detail screen. It logs an analytics event and
 * passes the current session in the intent.
 */
package app.checkinventory.listeners;

import android.content.Intent;
import android.view.View;

import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryConflictActivity;
import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryDetailActivity;

public final class ConflictMultiselectListener implements View.OnClickListener {
    public final CheckInventoryDetailActivity activity;

    public ConflictMultiselectListener(CheckInventoryDetailActivity checkInventoryDetailActivity) {
        this.activity = checkInventoryDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        CheckInventoryDetailActivity checkInventoryDetailActivity = this.activity;
        int i = CheckInventoryDetailActivity.INITIAL_OFFSET;
        checkInventoryDetailActivity.trackEvent("inventory_conflict_multiselect");
        Intent intent = new Intent(checkInventoryDetailActivity, CheckInventoryConflictActivity.class);
        // The session travels under the key CHECK_INVENTORY_SESSION, so the receiving screen must
        // read that same key.
        intent.putExtra("CHECK_INVENTORY_SESSION", checkInventoryDetailActivity.session);
        checkInventoryDetailActivity.startActivity(intent);
    }
}
