/*
 * Handles a one-shot list of recent locations for LocationActivity: an empty list hides
 * recentLayout, and a non-empty list goes to showRecentLocations. The subscription joins the
 * activity's composite disposable, and errors are passed to the activity's handleError.
 */
package app.location.presentation;

import android.view.View;
import android.widget.LinearLayout;

import com.am.feature.location.presentation.view.LocationActivity;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.List;

import io.reactivex.SingleObserver;

public class LocationsListObserver implements SingleObserver {

    public static transient boolean[] probes;
    public final LocationActivity activity;

    public LocationsListObserver(LocationActivity locationActivity) {
        boolean[] inst1 = probeFlags();
        this.activity = locationActivity;
        inst1[0] = true;
    }

    @Override
    public void onSuccess(Object o) {
        boolean[] inst1 = probeFlags();
        // The raw List cast leaves the elements unchecked, so showRecentLocations receives
        // whatever element type the source emitted.
        List list = (List) o;
        // An empty result hides the recent area instead of showing it empty.
        if (list.isEmpty()) {
            inst1[2] = true;
            LocationActivity locactivity = this.activity;
            boolean[] activityProbes = LocationActivity.getCoverageProbes();
            LinearLayout recentLayout = locactivity.recentLayout;
            activityProbes[245] = true;
            // GONE also removes the layout's space from the screen, not just its content.
            recentLayout.setVisibility(View.GONE);
            inst1[3] = true;
        } else {
            LocationActivity locactivity = this.activity;
            boolean[] activityProbes = LocationActivity.getCoverageProbes();
            locactivity.showRecentLocations(list);
            activityProbes[246] = true;
            inst1[4] = true;
        }
        inst1[5] = true;
        inst1[7] = true;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        boolean[] inst1 = probeFlags();
        this.activity.getCompositeDisposable().add(disposable);
        inst1[1] = true;
    }

    @Override
    public void onError(Throwable th) {
        boolean[] inst1 = probeFlags();
        // On failure, recentLayout keeps its current visibility; only handleError runs.
        this.activity.handleError(th);
        inst1[6] = true;
    }

    public static boolean[] probeFlags() {
        boolean[] flags = probes;
        if (flags == null) {
            flags = Offline.getProbes(-6378571343294845770L, "com/am/feature/location/presentation/view/LocationActivity$5", 8);
            probes = flags;
        }
        return flags;
    }
}
