/*
 * Completable observer that ignores both completion and error, so a failure stops here silently.
 * The constructor argument is discarded.
 */
package addasset.response;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import io.reactivex.observers.DisposableCompletableObserver;

public class EmptySubscriber extends DisposableCompletableObserver {

    public EmptySubscriber(FillAssetDetailsActivity activity) {}

    @Override
    public void onError(Throwable e) {
        //Do Nothing
    }

    @Override
    public void onComplete() {
        //Do Nothing
    }
}
