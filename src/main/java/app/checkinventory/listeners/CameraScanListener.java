/*
 * Click handler for the detail screen's camera scan button. It logs a networked analytics event,
 * then opens the scanner for the current session.
 */
package app.checkinventory.listeners;

import android.view.View;

import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryDetailActivity;

public final class CameraScanListener implements View.OnClickListener {
    public final CheckInventoryDetailActivity activity;

    public CameraScanListener(CheckInventoryDetailActivity checkInventoryDetailActivity) {
        this.activity = checkInventoryDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        CheckInventoryDetailActivity checkInventoryDetailActivity = this.activity;
        int i = CheckInventoryDetailActivity.INITIAL_OFFSET;
        checkInventoryDetailActivity.trackEventWithNetwork("inventory_check_camera_scan");
        // The activity serves as the launching context and the current session is passed along.
        // The final argument 1 is forwarded to the navigator unchanged.
        checkInventoryDetailActivity.navigator.openScanner(checkInventoryDetailActivity, checkInventoryDetailActivity.session, 1);
    }
}
