/*
 * Opens the scanner from the main overview screen, but only once a session exists.
 */
package app.checkinventory.listeners;

import android.view.View;

import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryMainOverviewActivity;

public final class MainCameraScanListener implements View.OnClickListener {
    public final CheckInventoryMainOverviewActivity activity;

    public MainCameraScanListener(CheckInventoryMainOverviewActivity checkInventoryMainOverviewActivity) {
        this.activity = checkInventoryMainOverviewActivity;
    }

    @Override
    public final void onClick(View view) {
        CheckInventoryMainOverviewActivity checkInventoryMainOverviewActivity = this.activity;
        // Until the session is set, a click does nothing: no event is logged and no scanner opens.
        if (checkInventoryMainOverviewActivity.checkInventorySession != null) {
            checkInventoryMainOverviewActivity.trackEventWithNetwork("inventory_main_camera_scan");
            // The scanner is opened through the field named analyticsTracker, with the session and
            // the value 1 passed through.
            checkInventoryMainOverviewActivity.analyticsTracker.openScanner(checkInventoryMainOverviewActivity, checkInventoryMainOverviewActivity.checkInventorySession, 1);
        }
    }
}
