/*
 * Dialog callback for an unfinished inventory session. It logs an analytics event with the session
 * id, asks the location view model to complete the check-inventory for the location's item, and
 * then navigates to the check-inventory screen for that location and slot. The completion runs on
 * the io scheduler and is observed on the main thread, and the navigation does not wait for it.
 */
package app.location.presentation;

import com.am.feature.location.presentation.view.LocationActivity;
import app.navigator.location.LocationParcelableItem;
import ui.design.dialog.listener.DialogCallback;
import app.location.viewmodel.LocationViewModelApi;

public final class InventorySessionIncompleteAction implements DialogCallback {

    public final LocationActivity activity;
    public final long sessionId;
    public final LocationParcelableItem location;
    public final int slot;

    @Override
    public final void onAction() {
        LocationActivity activity = this.activity;
        long sessionId = this.sessionId;
        LocationParcelableItem locationParcelableItem = this.location;
        int slot = this.slot;
        boolean[] inst1 = LocationActivity.getCoverageProbes();
        activity.logAnalyticsEvent("inventory_session_incomplete", sessionId);
        inst1[234] = true;
        boolean[] inst2 = LocationActivity.getCoverageProbes();
        LocationViewModelApi locationRepository = activity.locationRepository;
        inst2[194] = true;
        // getItemId on the stored location selects which check-inventory is completed.
        io.reactivex.Completable checkInventory = locationRepository.completeCheckInventory(locationParcelableItem.getItemId());
        inst2[195] = true;
        io.reactivex.Completable observed = checkInventory.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        inst2[196] = true;
        // Together, subscribeOn and observeOn run the completion on io threads and deliver its
        // outcome to DeleteInventorySessionObserver on the main thread.
        io.reactivex.Completable scheduled = observed.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        worker.presentation.observers.DeleteInventorySessionObserver previewManager = new worker.presentation.observers.DeleteInventorySessionObserver();
        inst2[197] = true;
        // subscribe returns at once, so the navigation below starts before the completion has
        // finished.
        scheduled.subscribe(previewManager);
        inst2[198] = true;
        inst1[235] = true;
        activity.navigateToCheckInventory(locationParcelableItem, slot);
        inst1[236] = true;
    }

    /**
     * All four values are captured when the dialog is built and are read back unchanged in
     * onAction.
     */
    public InventorySessionIncompleteAction(LocationActivity locationActivity, long sessionId, LocationParcelableItem locationParcelableItem, int slot) {
        this.activity = locationActivity;
        this.sessionId = sessionId;
        this.location = locationParcelableItem;
        this.slot = slot;
    }
}
