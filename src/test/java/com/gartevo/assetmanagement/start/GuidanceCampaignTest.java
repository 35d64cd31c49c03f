/*
 * Starts a local back end, adds one goal rule to its guidance app definition, and opens the start
 * screen. It waits for the campaign text and its single call-to-action, taps it, then checks the
 * recorded impression and click events and the goal. It then holds five pointers to enter power
 * mode, signs in through the dialog, opens the floating bubble's menu and taps Preview, expecting
 * the campaign browser activity. campaignEvents and goals reduce the back end's guidanceEvents
 * table to space-separated strings so the waits can compare them exactly, and fingers builds the
 * multi-pointer event. The back end is stopped in finally whether or not a step fails.
 */
package com.gartevo.assetmanagement.start;

import static org.junit.Assert.assertTrue;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import app.overlay.BubbleLayout;
import app.overlay.CtaButton;
import backend.BackendServer;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landalia.mobile.ontrack3.JobSteps;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Start screen → the guidance SDK loads its app definition and campaign from the guidance stand-in,
 * shows the campaign's step and sends its events to the stats route; power mode (five fingers held)
 * → sign-in → menu → Preview → the SDK's campaign browser lists the campaign.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidanceCampaignTest {

    @Test
    public void campaignStepShowsOverStartAndPowerModeBrowserListsIt() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            // a goal rule of the app definition, without attributes, that holds on the start screen
            JsonObject app = backend.single("guidanceApp");
            // The actions array is set before the start screen is built, so the rule is in place
            // when the screen loads.
            app.getAsJsonObject("app").add("actions", JsonParser.parseString("[{\"type\": \"send_goal\", \"goal_id\": \"start-seen\", \"expression\": \"VIEW(StartActivity)\"}]"));
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            View screen = start.getWindow().getDecorView();
            // Both the campaign text and exactly one CtaButton must be present before the tap, so
            // get(0) below is the only button.
            JobSteps.await(() -> JobSteps.shows(screen, "Welcome: tap Start to sign in") && JobSteps.views(screen, CtaButton.class).size() == 1);
            JobSteps.tap(JobSteps.views(screen, CtaButton.class).get(0));
            // The trailing space comes from campaignEvents: an impression followed by a click
            // reads "promo_imp promo_clk ".
            JobSteps.await(() -> campaignEvents(backend).equals("promo_imp promo_clk "));
            JobSteps.await(() -> goals(backend).equals("start-seen "));

            // power mode: the app definition's number of fingers held for its interval
            start.getWindow().getCallback().dispatchTouchEvent(fingers(5));
            // Advancing the main looper by five seconds lets the hold interval pass before the
            // latest dialog is read.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
            // In view order, the first field takes the user and the second the password.
            List<EditText> fields = JobSteps.views(login.getWindow().getDecorView(), EditText.class);
            JobSteps.type(fields.get(0), "guide@landalia.example");
            JobSteps.type(fields.get(1), "guide-pass");
            JobSteps.tap(login.getButton(AlertDialog.BUTTON_POSITIVE));
            JobSteps.await(() -> !JobSteps.views(screen, BubbleLayout.class).isEmpty());
            BubbleLayout bubble = JobSteps.views(screen, BubbleLayout.class).get(0);
            // A down followed by an up at the same point and time forms a tap on the bubble.
            bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            ArrayList<View> preview = new ArrayList<>();
            // findViewsWithText appends on each poll; only emptiness is tested, so repeated
            // entries do no harm.
            JobSteps.await(() -> { screen.findViewsWithText(preview, "PREVIEW", View.FIND_VIEWS_WITH_TEXT); return !preview.isEmpty(); });
            // The tap goes to the parent of the view showing PREVIEW, not to the text view itself.
            JobSteps.tap((View) preview.get(0).getParent());
            Activity browser = JobSteps.next(start);
            assertTrue(browser instanceof WMPromotionsActivity);
            JobSteps.await(() -> JobSteps.shows(browser.getWindow().getDecorView(), "Welcome"));
        } finally {
            backend.stop();
        }
    }

    /** The types of the events the stand-in recorded for campaign 101, in order. */
    private static String campaignEvents(BackendServer backend) {
        StringBuilder types = new StringBuilder();
        JsonArray events = backend.table("guidanceEvents");
        for (int i = 0; i < events.size(); i++) {
            JsonObject event = events.get(i).getAsJsonObject();
            // Events without promotion_id, or from another promotion, are skipped; each kept type
            // is followed by a space.
            if (event.has("promotion_id") && event.get("promotion_id").getAsLong() == 101) types.append(event.get("type").getAsString()).append(' ');
        }
        return types.toString();
    }

    /** The goals the stand-in recorded, in order. */
    private static String goals(BackendServer backend) {
        StringBuilder ids = new StringBuilder();
        JsonArray events = backend.table("guidanceEvents");
        for (int i = 0; i < events.size(); i++) {
            JsonObject event = events.get(i).getAsJsonObject();
            // Only events carrying goal_id are kept, each followed by a space, for example
            // "start-seen ".
            if (event.has("goal_id")) ids.append(event.get("goal_id").getAsString()).append(' ');
        }
        return ids.toString();
    }

    private static MotionEvent fingers(int count) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        // Pointer ids run from 0 to count-1, and x is spaced 40 apart (0, 40, 80, 120, 160 for
        // five) on the line y = 200.
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 40 * i;
            coords[i].y = 200;
        }
        // Down time and event time are 0, precision is 1 by 1, and meta state, button state,
        // device, edge flags, source and flags are all 0.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
