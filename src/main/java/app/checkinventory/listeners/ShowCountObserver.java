/*
 * Passes an emitted asset count to the main overview's total-assets update. On failure it hides
 * the progress bar first, then hands the error to the activity.
 */
package app.checkinventory.listeners;

import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryMainOverviewActivity;

import io.reactivex.observers.DisposableSingleObserver;

public class ShowCountObserver extends DisposableSingleObserver {

    public final CheckInventoryMainOverviewActivity activity;

    public ShowCountObserver(CheckInventoryMainOverviewActivity checkInventoryMainOverviewActivity) {
        this.activity = checkInventoryMainOverviewActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The value must be an Integer; the cast fails otherwise.
        CheckInventoryMainOverviewActivity.updateTotalAssets(this.activity, (Integer) obj);
    }

    @Override
    public void onError(Throwable th) {
        this.activity.dismissProgressBar();
        this.activity.handleError(th);
    }
}
