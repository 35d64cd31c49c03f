/*
 * Completable observer that passes completion to the activity's static onEditSuccess and any error
 * to its static showEditError. Its handling is the same as AssignHistoryFinishObserver's.
 */
package app.attachment.upload;

import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;

public class AssignHistoryStartObserver extends io.reactivex.observers.DisposableCompletableObserver {
    public final AssignHistoryServiceActivity activity;

    public AssignHistoryStartObserver(AssignHistoryServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        AssignHistoryServiceActivity.onEditSuccess(activity);
    }

    @Override
    public void onError(Throwable error) {
        AssignHistoryServiceActivity.showEditError(activity, error);
    }
}
