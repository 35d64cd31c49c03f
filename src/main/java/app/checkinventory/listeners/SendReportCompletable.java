/*
 * Observes the deletion of the stored session after a report is sent. Completion needs no action,
 * and an error goes to the select-format screen's handler.
 */
package app.checkinventory.listeners;

import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventorySelectFormatActivity;

import io.reactivex.observers.DisposableCompletableObserver;

public class SendReportCompletable extends DisposableCompletableObserver {
    public final CheckInventorySelectFormatActivity activity;

    public SendReportCompletable(CheckInventorySelectFormatActivity checkInventorySelectFormatActivity) {
        this.activity = checkInventorySelectFormatActivity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        this.activity.handleError(th);
    }
}
