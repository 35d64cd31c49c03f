/*
 * Opens SearchLocationActivity from the select-location screen in transfer mode, with a
 * scene-transition animation, and waits for its result.
 */
package app.location.presentation;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.am.feature.location.presentation.view.SearchLocationActivity;
import com.am.feature.location.presentation.view.SelectLocationActivity;
import app.navigator.location.LocationScreenType;

public final class TransferSearchClickListener implements View.OnClickListener {
    public final SelectLocationActivity activity;

    public TransferSearchClickListener(SelectLocationActivity selectLocationActivity) {
        this.activity = selectLocationActivity;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.FragmentActivity activity = this.activity;
        boolean[] coverageProbes = SelectLocationActivity.$jacocoInit();
        boolean[] coverageProbes2 = SelectLocationActivity.$jacocoInit();
        Intent intent = new Intent(activity, SearchLocationActivity.class);
        coverageProbes2[101] = true;
        // Unlike SearchLocationClickListener, this copies none of the activity's own extras; only
        // the screen type tells the search screen to work for a transfer.
        intent.putExtra("location_screen_type", LocationScreenType.TRANSFER_SCREEN_LOCATION);
        // No shared elements are passed, so only the window transition plays.
        Pair[] pairs = new Pair[0];
        coverageProbes2[102] = true;
        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(activity, pairs).toBundle();
        coverageProbes2[103] = true;
        // Reads a static field of the compat helper class before starting the activity.
        // The result returns to this activity with request code 101.
        activity.startActivityForResult(intent, 101, bundle);
        coverageProbes2[104] = true;
        coverageProbes[111] = true;
    }
}
