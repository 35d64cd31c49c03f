/*
 * Drives the app from a signed-in home screen to the Nearby screen, opens its scan-help action and
 * follows the DD 150 / DD 250 choice to its instructions screen. The back end that signedIn
 * returns is stopped in the finally block, so a failing assertion still stops it.
 */
package com.gartevo.assetmanagement.nearby.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.am.feature.seltalia.instructions.presentation.view.SeltaLiaInstructionsActivity;
import com.landalia.mobile.ontrack3.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Nearby screen's scan help, from the home screen (its own class: one app, with its Realm, a JVM). */
@RunWith(RobolectricTestRunner.class)
public class NearbyScanHelpTest {

    /** Home → Nearby (location not allowed yet) → the scan help "?" → tool selection → DD 150 / DD 250 → its instructions. */
    @Test
    public void nearbyHelpShowsTheChosenToolsInstructions() throws Exception {
        BackendServer backend = signedIn();
        try {
            NavigationActivity home = home();
            tapTile(home, R.string.nearby_text);
            Activity nearby = next(home);
            // The help button is looked up inside the toolbar's first action slot and is awaited
            // until it is visible and has a click listener, so the tap is not made before it can
            // start anything.
            View help = nearby.findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton);
            await(() -> help.getVisibility() == View.VISIBLE && help.hasOnClickListeners());
            tap(help);
            Activity selection = next(nearby);
            View row = selection.findViewById(R.id.row_dd_150_dd_250);
            assertTrue(shows(row, selection.getString(R.string.scan_help_option_dd_150_dd_250)));
            tap(row);
            Activity instructions = next(selection);
            // The screen's class is checked as well as its title, so a different screen showing
            // the same title would still fail.
            assertEquals(SeltaLiaInstructionsActivity.class, instructions.getClass());
            assertEquals(instructions.getString(R.string.scan_instructions_activate_tools_bluetooth_title),
                    ((TextView) instructions.findViewById(R.id.textInstructionsTitle)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
