package com.gartevo.assetmanagement.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import backend.BackendServer;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.gartevo.assetmanagement.start.presentation.view.LegalActivity;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landalia.mobile.ontrack3.R;
import io.reactivex.observers.TestObserver;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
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
        System.setProperty("backend.seed", file.getPath());
        try {
            backend = BackendServer.start();
        } finally {
            System.clearProperty("backend.seed");
        }
        // sign in as the login page does: the back end redirects with a code, the app exchanges it
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/auth/login?state=s").openConnection();
        login.setInstanceFollowRedirects(false);
        String code = login.getHeaderField("Location").replaceFirst(".*code=([^&]*).*", "$1");
        LandaliaApplication app = (LandaliaApplication) RuntimeEnvironment.getApplication();
        TestObserver<Void> signIn = app.appComponent.deviceAnalyticsProvider.get().authorize(code, "s", false).test();
        await(signIn::isTerminated);
        signIn.assertComplete();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Idles the main looper until the condition holds: the app's Rx chains come back to it from io threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long until = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void startWithTermsNotAcceptedGoesThroughLegalToDashboard() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.startButton).performClick();
        ShadowLooper.idleMainLooper();
        Intent legalIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LegalActivity.class.getName(), legalIntent.getComponent().getClassName());

        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class, legalIntent).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.alertPositiveBtn).performClick();
        ShadowLooper.idleMainLooper();
        Intent homeIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), homeIntent.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(NavigationActivity.class, homeIntent).setup().get();
        // first run: the consent notice comes up over the dashboard, whose tiles load once it is answered
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_agree) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_agree).performClick();
        GridView tiles = home.findViewById(R.id.homeFragmentContainerGridView);
        await(() -> tiles.getAdapter() != null);
        assertTrue(tiles.getAdapter().getCount() > 0);
    }
}
