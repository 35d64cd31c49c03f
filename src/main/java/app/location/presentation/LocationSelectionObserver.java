/*
 * Connects a stream of chosen locations to LocationActivity: each emitted LocationParcelableItem
 * goes to onLocationSelected, an error goes to handleError, and completion finishes the activity.
 * The subscription is added to the activity's composite disposable alongside its other
 * subscriptions.
 */
package app.location.presentation;

import com.am.feature.location.presentation.view.LocationActivity;
import app.navigator.location.LocationParcelableItem;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import io.reactivex.Observer;

public class LocationSelectionObserver implements Observer {

    public static transient boolean[] probes;
    public final LocationActivity activity;

    public LocationSelectionObserver(LocationActivity locationActivity) {
        boolean[] inst1 = probeFlags();
        this.activity = locationActivity;
        inst1[0] = true;
    }

    @Override
    public void onComplete() {
        boolean[] inst1 = probeFlags();
        // Completion closes the screen, not the first item, so several items can be delivered
        // before the activity finishes.
        this.activity.finish();
        inst1[4] = true;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        boolean[] inst1 = probeFlags();
        // Registering the disposable with the activity lets it be disposed together with the
        // activity's other subscriptions.
        this.activity.getCompositeDisposable().add(disposable);
        inst1[1] = true;
    }

    @Override
    public void onNext(Object o) {
        boolean[] inst1 = probeFlags();
        // The cast throws a ClassCastException if the source emits anything other than a
        // LocationParcelableItem.
        LocationParcelableItem locationParcelableItem = (LocationParcelableItem) o;
        LocationActivity locactivity = this.activity;
        boolean[] activityProbes = LocationActivity.getCoverageProbes();
        locactivity.onLocationSelected(locationParcelableItem);
        activityProbes[244] = true;
        inst1[2] = true;
        inst1[5] = true;
    }

    @Override
    public void onError(Throwable th) {
        boolean[] inst1 = probeFlags();
        this.activity.handleError(th);
        inst1[3] = true;
    }

    public static boolean[] probeFlags() {
        boolean[] flags = probes;
        if (flags == null) {
            flags = Offline.getProbes(7707145160540158400L, "com/am/feature/location/presentation/view/LocationActivity$4", 6);
            probes = flags;
        }
        return flags;
    }
}
