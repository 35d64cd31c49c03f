/*
 * Observer for sets of validation errors on the fill-details screen. Each emission hides the
 * progress bar, lets the activity display the errors, then logs one add_asset_failed event for
 * each error that has a code. Load failures go to the activity's handleLoadError.
 */
package addasset.response;

import android.util.Pair;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.assets.errors.ValidationError;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Set;

public class ErrorSetSubscriber implements Observer<Set<ValidationError>> {

    public final FillAssetDetailsActivity activity;

    public ErrorSetSubscriber(FillAssetDetailsActivity activity) {this.activity = activity;}

    /**
     * The subscription is added to the activity's composite disposable, so the activity holds on
     * to it.
     */
    @Override
    public void onSubscribe(Disposable d) {
        activity.getCompositeDisposable().add(d);
    }

    @Override
    public void onNext(Set<ValidationError> errors) {
        activity.dismissProgressBar();
        FillAssetDetailsActivity.handleErrors(activity, errors);
        // report every error that carries a code
        for (ValidationError error : errors) {
            if (error.getValue() != null) {
                kotlin.Pair[] params = new kotlin.Pair[2];
                Pair pair = new Pair<>("error_code", error.getValue());
                params[0] = new kotlin.Pair<>(pair.first, pair.second);
                // The error code doubles as a string resource name looked up in the app package,
                // so each logged code must match an existing string resource.
                Pair pair1 = new Pair<>("error_message",
                        activity.getString(activity.getResources().getIdentifier(error.getValue(), "string", activity.getPackageName())));
                params[1] = new kotlin.Pair<>(pair1.first, pair1.second);
                activity.trackEvent("add_asset_failed", params);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        FillAssetDetailsActivity.handleLoadError(activity, throwable);
    }

    @Override
    public void onComplete() {
        // Do nothing
    }
}
