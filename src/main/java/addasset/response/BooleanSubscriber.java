/*
 * Observer that subscribes to a Boolean stream and ignores every value, error and completion. The
 * activity passed to the constructor is not stored.
 */
package addasset.response;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import io.reactivex.observers.DisposableObserver;

public class BooleanSubscriber extends DisposableObserver<Boolean> {

    public BooleanSubscriber(FillAssetDetailsActivity fillAssetDetailsActivity) {}

    @Override
    public void onNext(Boolean value) {
        //Do Nothing
    }

    @Override
    public void onError(Throwable e) {
        //Do Nothing
    }

    @Override
    public void onComplete() {
        //Do Nothing
    }
}
