/*
 * Listens for completion of a Firebase instance-id task and, when it succeeds, registers the
 * result's id and token through the activity's homeRepository. That registration is observed by
 * SilentCompletableObserver, which keeps the subscription in the activity's composite disposable
 * and ignores both completion and errors. A failed task leaves nothing registered and reports
 * nothing.
 */
package app.navigation.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

public final class AssetSelectionListener implements OnCompleteListener<InstanceIdResult> {
    public final NavigationActivity activity;

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        NavigationActivity navigationActivity = this.activity;
        // Nothing is registered unless task.isSuccessful() holds, so getResult() is only read on that path.
        if (task.isSuccessful()) {
            String qrCodeResult = task.getResult().getId();
            String  value = task.getResult().getToken();
            navigationActivity.homeRepository.registerPushToken(qrCodeResult,value).subscribe(new SilentCompletableObserver(navigationActivity));
        }
    }

    public AssetSelectionListener(NavigationActivity activity) {
        this.activity = activity;
    }
}
