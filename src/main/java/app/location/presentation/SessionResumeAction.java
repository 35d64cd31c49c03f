/*
 * Dialog callback that resumes an inventory session: it logs an inventory_session_resume event
 * with the session id, then opens the check-inventory screen for the stored location and slot.
 */
package app.location.presentation;

import com.am.feature.location.presentation.view.LocationActivity;
import app.navigator.location.LocationParcelableItem;
import ui.design.dialog.listener.DialogCallback;

public final class SessionResumeAction implements DialogCallback {

    public final LocationActivity activity;
    public final long sessionId;
    public final LocationParcelableItem location;
    public final int slot;

    @Override
    public final void onAction() {
        boolean[] inst1 = LocationActivity.getCoverageProbes();
        LocationActivity activity = this.activity;
        long sessionId = this.sessionId;
        LocationParcelableItem locationParcelableItem = this.location;
        int slot = this.slot;
        // Unlike InventorySessionIncompleteAction, nothing is completed first, and the session
        // continues as it stands.
        activity.logAnalyticsEvent("inventory_session_resume", sessionId);
        inst1[237] = true;
        activity.navigateToCheckInventory(locationParcelableItem, slot);
        inst1[238] = true;
    }

    /**
     * The values are captured when the dialog is built and are read unchanged when the action
     * fires.
     */
    public SessionResumeAction(LocationActivity locationActivity, long sessionId, LocationParcelableItem locationParcelableItem, int slot) {
        this.activity = locationActivity;
        this.sessionId = sessionId;
        this.location = locationParcelableItem;
        this.slot = slot;
    }
}
