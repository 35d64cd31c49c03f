/*
 * Handles the cancel button on the select-location screen: it clears the shared
 * SelectLocationFragment instance, sets result code 0 (the platform's RESULT_CANCELED) and then
 * leaves through the back-press dispatcher.
 */
package app.location.presentation;

import android.view.View;

import com.am.feature.location.presentation.view.SelectLocationActivity;

public final class CancelLocationClickListener implements View.OnClickListener {
    public final SelectLocationActivity activity;

    public CancelLocationClickListener(SelectLocationActivity selectLocationActivity) {
        this.activity = selectLocationActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectLocationActivity activity = this.activity;
        boolean[] coverageProbes = SelectLocationActivity.$jacocoInit();
        SelectLocationFragment.clearInstance();
        coverageProbes[107] = true;
        // The result has to be set before the back press finishes the activity, or the caller
        // would not see it.
        activity.setResult(0);
        coverageProbes[108] = true;
        activity.getOnBackPressedDispatcher().onBackPressed();
        coverageProbes[109] = true;
    }
}
