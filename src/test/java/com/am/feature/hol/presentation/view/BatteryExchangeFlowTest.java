package com.am.feature.hol.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;
import app.nfc.model.NfcTag;
import backend.BackendServer;
import com.am.feature.sbe.presentation.sbeaction.view.SBEActionButton;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.BatteryStatusSelectionActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landalia.mobile.ontrack3.R;
import io.reactivex.observers.TestObserver;
import io.realm.Realm;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Home → Identify → a smart battery read over NFC → its state (health not OK, not locked) → the battery's asset details → Exchange → the battery service portal.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryExchangeFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        // the tenant owns battery BAT-0001 (warranty until 2029) as an asset
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/backend/seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject asset = seed.getAsJsonArray("assets").get(0).getAsJsonObject();
        asset.addProperty("serialNumber", "BAT-0001");
        asset.addProperty("materialNumber", "MAT-B180");
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // the app reads its feature rules from its assets (sbe.json: off); the test's own copy switches the battery exchange flow on
        File rules = File.createTempFile("rules", ".zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(rules))) {
            zip.putNextEntry(new ZipEntry("assets/sbe.json"));
            zip.write("{\"featureCode\": \"SBE\", \"rules\": [{\"enable\": true, \"visibility\": true, \"countryCode\": [\"ALL\"], \"assetType\": [\"ALL\"], \"customerType\": [\"ALL\"], \"manufacturer\": [\"ALL\"]}]}".getBytes(StandardCharsets.UTF_8));
        }
        RuntimeEnvironment.getApplication().getAssets().addAssetPath(rules.getPath());
        System.setProperty("backend.seed", file.getPath());
        try {
            backend = BackendServer.start();
        } finally {
            System.clearProperty("backend.seed");
        }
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

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long until = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void replaceableBatteryOpensExchangePortal() throws Exception {
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_agree) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_agree).performClick();
        GridView tiles = home.findViewById(R.id.homeFragmentContainerGridView);
        await(() -> tiles.getAdapter() != null);
        int identify = -1;
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) if (shows(tiles.getAdapter().getView(i, null, tiles), "Home identify")) identify = i;
        assertTrue("no identify tile", identify >= 0);
        shadowOf(home).clearNextStartedActivities();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the tiles ignore taps in the device's first second (double-tap guard)
        tiles.performItemClick(null, identify, identify);
        await(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1, scan.requestCode);
        // the scanner hands back the battery it read over NFC
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_nfc_data", new NfcTag.SbeBattery("MAT-B180", "BAT-0001", false, false, 40, 1, 10)));
        Intent stateIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(BatteryStatusSelectionActivity.class.getName(), stateIntent.getComponent().getClassName());
        BatteryStatusSelectionActivity state = Robolectric.buildActivity(BatteryStatusSelectionActivity.class, stateIntent).setup().get();
        state.findViewById(R.id.soh_not_ok_not_locked).performClick();

        AssetDetailsActivity details = Robolectric.buildActivity(AssetDetailsActivity.class, shadowOf(state).getNextStartedActivity()).setup().get();
        SBEActionButton exchange = details.findViewById(R.id.btnSbeAction);
        await(() -> exchange.getVisibility() == View.VISIBLE);
        exchange.performClick();
        Intent holIntent = shadowOf(details).getNextStartedActivity();
        assertEquals(HOLActivity.class.getName(), holIntent.getComponent().getClassName());
        HOLActivity hol = Robolectric.buildActivity(HOLActivity.class, holIntent).setup().get();
        WebView portal = hol.findViewById(R.id.holWebView);
        // the portal's cookies page for the user's country comes first; once it has loaded, the portal itself
        await(() -> shadowOf(portal).getLastLoadedUrl() != null);
        assertTrue(shadowOf(portal).getLastLoadedUrl(), shadowOf(portal).getLastLoadedUrl().contains("/gb/cookies"));
        shadowOf(portal).getWebViewClient().onPageFinished(portal, shadowOf(portal).getLastLoadedUrl());
        await(() -> shadowOf(portal).getLastLoadedUrl().contains("/portal"));
        String url = shadowOf(portal).getLastLoadedUrl();
        assertTrue(url, url.contains("process-type=exchangeBattery") && url.contains("MAT-B180-BAT-0001"));
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
