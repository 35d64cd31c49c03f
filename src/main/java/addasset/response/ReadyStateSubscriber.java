/*
 * Receives whether active tracking is ready, stores it on the asset properties, then submits the
 * asset. On failure the flag is left unchanged and the asset is still submitted. Both paths hide
 * the progress bar after submitting.
 */
package addasset.response;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import io.reactivex.observers.DisposableSingleObserver;

public class ReadyStateSubscriber extends DisposableSingleObserver<Boolean> {

    public final FillAssetDetailsActivity activity;

    public ReadyStateSubscriber(FillAssetDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        FillAssetDetailsActivity.submitAsset(activity);
        activity.dismissProgressBar();
    }

    @Override
    public void onSuccess(Boolean isReady) {
        activity.getAssetProperties().setActiveTrackingEnabled(isReady);
        FillAssetDetailsActivity.submitAsset(activity);
        activity.dismissProgressBar();
    }
}
