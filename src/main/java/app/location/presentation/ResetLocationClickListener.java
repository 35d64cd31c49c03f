/*
 * Resets the select-location list: it clears the loaded locations, sets the page back to 1 and
 * loads again.
 */
package app.location.presentation;

import android.view.View;

import com.am.feature.location.presentation.view.SelectLocationActivity;

public final class ResetLocationClickListener implements View.OnClickListener {
    public final SelectLocationActivity activity;

    public ResetLocationClickListener(SelectLocationActivity selectLocationActivity) {
        this.activity = selectLocationActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectLocationActivity activity = this.activity;
        boolean[] coverageProbes = SelectLocationActivity.$jacocoInit();
        activity.clearLocations();
        // The page must be reset before loadLocations, so that the reload starts from the first
        // page rather than after the last one loaded.
        activity.page = 1;
        coverageProbes[105] = true;
        activity.loadLocations();
        coverageProbes[106] = true;
    }
}
