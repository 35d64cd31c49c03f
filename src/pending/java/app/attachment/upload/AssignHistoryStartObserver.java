package app.attachment.upload;

import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;

public class AssignHistoryStartObserver extends z.b.d0.a {
    public final AssignHistoryServiceActivity activity;

    public AssignHistoryStartObserver(AssignHistoryServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // This observer behaves the same as AssignHistoryFinishObserver on both paths.
        AssignHistoryServiceActivity.onEditSuccess(activity);
    }

    @Override
    public void onError(Throwable error) {
        AssignHistoryServiceActivity.showEditError(activity, error);
    }
}
