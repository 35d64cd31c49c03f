/*
 * Sets the activity's filterMode from the feature toggle it receives. On failure it reports the
 * error through handleError and falls back to FeatureToggle.EXCLUDE, so filterMode is assigned in
 * both cases.
 */
package addasset.response;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import featuretoggles.model.FeatureToggle;
import io.reactivex.observers.DisposableSingleObserver;

public class AssetTemplateSubscriber extends DisposableSingleObserver<FeatureToggle> {

    public final FillAssetDetailsActivity activity;

    public AssetTemplateSubscriber(FillAssetDetailsActivity activity) {this.activity = activity;}

    @Override
    public void onError(Throwable e) {

        activity.handleError(e);
        activity.filterMode = FeatureToggle.EXCLUDE;
    }

    @Override
    public void onSuccess(FeatureToggle mode) {
        activity.filterMode = mode;
    }
}
