/*
 * Opens SearchLocationActivity from LocationActivity with a scene-transition animation and waits
 * for its result.
 */
package app.location.presentation;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.am.feature.location.presentation.view.LocationActivity;
import com.am.feature.location.presentation.view.SearchLocationActivity;

public final class SearchLocationClickListener implements View.OnClickListener {
    public final LocationActivity activity;

    public SearchLocationClickListener(LocationActivity locationActivity) {
        this.activity = locationActivity;
    }

    @Override
    public final void onClick(View view) {
        LocationActivity activity = this.activity;
        boolean[] coverageProbes = LocationActivity.getCoverageProbes();
        boolean[] coverageProbes2 = LocationActivity.getCoverageProbes();
        Intent intent = new Intent(activity, SearchLocationActivity.class);
        coverageProbes2[173] = true;
        // Every extra from the activity's own intent is copied, so the search screen starts with
        // the same parameters as the location screen.
        intent.putExtras(activity.getIntent());
        // An empty Pair array means no shared elements, so only the window transition plays.
        Pair[] pairs = new Pair[0];
        coverageProbes2[174] = true;
        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(activity, pairs).toBundle();
        coverageProbes2[175] = true;
        // Reads a static field of the compat helper class before starting the activity.
        // The result comes back to LocationActivity under request code 101.
        activity.startActivityForResult(intent, 101, bundle);
        coverageProbes2[176] = true;
        coverageProbes[239] = true;
    }
}
