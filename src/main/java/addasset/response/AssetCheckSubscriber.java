/*
 * Receives the result of validating the asset form. An empty error set starts addAsset with a
 * FailureNavigationSubscriber. Any errors are shown through the activity and the progress bar is
 * hidden.
 */
package addasset.response;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.assets.errors.ValidationError;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Set;

public class AssetCheckSubscriber extends DisposableSingleObserver<Set<ValidationError>> {

    public final FillAssetDetailsActivity activity;

    public AssetCheckSubscriber(FillAssetDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressBar();
    }

    @Override
    public void onSuccess(Set<ValidationError> errors) {

        // On the empty path the progress bar stays visible until the add request completes or
        // fails.
        if (errors.isEmpty()) {
            activity.addAssetUseCase.addAsset(activity.addAssetComponent).subscribe(new FailureNavigationSubscriber(activity));
        } else {
            FillAssetDetailsActivity.handleErrors(activity, errors);
            activity.dismissProgressBar();
        }
    }
}
