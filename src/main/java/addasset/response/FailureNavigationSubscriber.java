/*
 * Observer for the add-asset request. Success only hides the progress bar. Failure hides it and
 * opens AddAssetFailureActivity for a result with request code 17.
 */
package addasset.response;

import android.content.Intent;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetFailureActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.extensions.CommonExtensionsKt;
import io.reactivex.observers.DisposableCompletableObserver;

public class FailureNavigationSubscriber extends DisposableCompletableObserver {

    public final FillAssetDetailsActivity activity;

    public FailureNavigationSubscriber(FillAssetDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressBar();
        boolean hasTokenException = CommonExtensionsKt.isTokenExpiredException(e);
        Intent intent = new Intent(activity, AddAssetFailureActivity.class);
        // The extra is added only for a token-expired error, so the failure screen finds it absent
        // in every other case.
        if (hasTokenException) {
            intent.putExtra("hasTokenException", hasTokenException);
        }
        activity.startActivityForResult(intent, 17);
    }

    @Override
    public void onComplete() {
        activity.dismissProgressBar();
    }
}
