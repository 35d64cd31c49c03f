/*
 * Observes a stream of ScanState values and calls the activity's refreshBadgeIfStale on each
 * emission, whatever the state is. Its subscription is kept in the activity's composite
 * disposable. Completion and errors are ignored, so an error ends the stream without any report.
 */
package app.navigation.listeners;

import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import sensor.tag.callback.ScanState;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NavigationRefreshObserver implements Observer<ScanState> {
    public final NavigationActivity activity;

    public NavigationRefreshObserver(NavigationActivity navigationActivity) {
        activity = navigationActivity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.getCompositeDisposable().add(d);
    }

    @Override
    public void onNext(ScanState value) {
        activity.refreshBadgeIfStale();
    }

    @Override
    public void onError(Throwable e) {

    }
}
