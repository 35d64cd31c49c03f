/*
 * Seeds a back end whose user is a domain user who has not accepted the terms. The test checks
 * that Start leads to LegalActivity, that the positive button in its dialog leads on to
 * NavigationActivity, and that the dashboard grid then has at least one tile. setUp copies the
 * seed file, overrides the two user flags, writes the result to a temp file, and points the
 * backend.seed property at it only while signedIn() runs.
 */
package com.gartevo.assetmanagement.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import backend.BackendServer;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.gartevo.assetmanagement.start.presentation.view.LegalActivity;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landalia.mobile.ontrack3.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Start → Start button with the terms not yet accepted → LegalActivity → I agree → NavigationActivity with the dashboard's tiles. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // the back end's user is a domain user who has not accepted the terms yet
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/backend/seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject user = seed.getAsJsonObject("user");
        user.addProperty("isDomainUser", true);
        user.addProperty("tncAccepted", false);
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set only around signedIn() and cleared in finally, so a failed start
        // does not leave the altered seed for later tests in the same JVM.
        System.setProperty("backend.seed", file.getPath());
        try {
            backend = signedIn();
        } finally {
            System.clearProperty("backend.seed");
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void startWithTermsNotAcceptedGoesThroughLegalToDashboard() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        tap(start.findViewById(R.id.startButton));
        // The main looper is drained so that any work posted by the tap has run before the started
        // intent is read.
        ShadowLooper.idleMainLooper();
        Intent legalIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LegalActivity.class.getName(), legalIntent.getComponent().getClassName());

        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class, legalIntent).setup().get();
        ShadowLooper.idleMainLooper();
        // The terms dialog is the latest dialog shown, and its positive button is the agreement.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.alertPositiveBtn));
        ShadowLooper.idleMainLooper();
        Intent homeIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), homeIntent.getComponent().getClassName());

        // first run: the consent notice comes up over the dashboard, whose tiles load once it is answered
        Activity home = home(homeIntent);
        GridView tiles = home.findViewById(R.id.homeFragmentContainerGridView);
        // Any positive count passes; which tiles appear depends on the seed.
        assertTrue(tiles.getAdapter().getCount() > 0);
    }
}
