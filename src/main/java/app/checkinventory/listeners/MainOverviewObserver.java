/*
 * Loads the last stored check-inventory session for the main overview. On success the session is
 * adopted and the progress and header are refreshed. An app-internal error is shown to the user.
 * Any other error builds a new empty session from the screen's worker, location and start time,
 * starts it through the presenter, and shows the dates and header.
 */
package app.checkinventory.listeners;

import app.data.parcel.Transfer;
import app.extensions.CommonExtensionsKt;

import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryMainOverviewActivity;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Objects;

public class MainOverviewObserver extends DisposableSingleObserver {
    public final CheckInventoryMainOverviewActivity activity;

    public MainOverviewObserver(CheckInventoryMainOverviewActivity checkInventoryMainOverviewActivity) {
        this.activity = checkInventoryMainOverviewActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        Transfer session = (Transfer) obj;
        CheckInventoryMainOverviewActivity checkInventoryMainOverviewActivity = this.activity;
        checkInventoryMainOverviewActivity.checkInventorySession = session;
        // Records that a previous session was resumed; the fallback branch below sets this to
        // false.
        checkInventoryMainOverviewActivity.hasLastSession = true;
        checkInventoryMainOverviewActivity.refreshProgress();
        this.activity.loadHeader();
    }

    @Override
    public void onError(Throwable th) {
        // Only app-internal errors count as failures; any other error leads to a new session.
        if (CommonExtensionsKt.isAppInternalException(th)) {
            this.activity.handleError(th);
        } else {
            // No stored session: start a fresh one
            CheckInventoryMainOverviewActivity overviewActivity = this.activity;
            int i = CheckInventoryMainOverviewActivity.DEFAULT_VALUE;
            Objects.requireNonNull(overviewActivity);
            // The new session begins with 0 and two empty lists. It is assigned to the activity
            // before startSession receives it.
            Transfer session = overviewActivity.checkInventorySession = new Transfer(0, new ArrayList(), new ArrayList(), overviewActivity.workerItem, overviewActivity.locationItem, overviewActivity.startTime);
            overviewActivity.hasLastSession = false;
            overviewActivity.startSession(overviewActivity.presenter, session);
            overviewActivity.showStartDate();
            overviewActivity.showLastSessionDate();
            overviewActivity.loadHeader();
        }
    }
}
