/*
 * Receives one page of locations for LocationActivity. Success and failure both dismiss the
 * progress bar first. Success then clears the activity's isLoadingMore flag and passes the list to
 * showLocations, while failure shows noGatewayLocationText and calls handleError.
 */
package app.location.presentation;

import android.view.View;
import android.widget.TextView;

import com.am.feature.location.presentation.view.LocationActivity;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.List;

import io.reactivex.SingleObserver;

public class LocationsLoadObserver implements SingleObserver {

    public static transient boolean[] probes;
    public final LocationActivity activity;

    public LocationsLoadObserver(LocationActivity locationActivity) {
        boolean[] inst1 = probeFlags();
        this.activity = locationActivity;
        inst1[0] = true;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        boolean[] inst1 = probeFlags();
        this.activity.getCompositeDisposable().add(disposable);
        inst1[1] = true;
    }

    @Override
    public void onSuccess(Object o) {
        boolean[] inst1 = probeFlags();
        List list = (List) o;
        this.activity.dismissProgressBar();
        inst1[2] = true;
        LocationActivity locactivity = this.activity;
        boolean[] activityProbes = LocationActivity.getCoverageProbes();
        // isLoadingMore is cleared only on success; the error path leaves it as it was.
        locactivity.isLoadingMore = false;
        activityProbes[241] = true;
        inst1[3] = true;
        // The list is passed on as it is, even when it is empty.
        this.activity.showLocations(list);
        inst1[4] = true;
        inst1[8] = true;
    }

    @Override
    public void onError(Throwable th) {
        boolean[] inst1 = probeFlags();
        this.activity.dismissProgressBar();
        inst1[5] = true;
        LocationActivity locactivity = this.activity;
        boolean[] activityProbes = LocationActivity.getCoverageProbes();
        TextView noGatewayLocationText = locactivity.noGatewayLocationText;
        activityProbes[243] = true;
        // Any error, not only a lack of locations, makes the no-location text visible.
        noGatewayLocationText.setVisibility(View.VISIBLE);
        inst1[6] = true;
        this.activity.handleError(th);
        inst1[7] = true;
    }

    public static boolean[] probeFlags() {
        boolean[] flags = probes;
        if (flags == null) {
            flags = Offline.getProbes(-1632621782827475252L, "com/am/feature/location/presentation/view/LocationActivity$3", 9);
            probes = flags;
        }
        return flags;
    }
}
