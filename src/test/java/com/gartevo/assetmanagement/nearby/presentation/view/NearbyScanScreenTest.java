package com.gartevo.assetmanagement.nearby.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;
import backend.BackendServer;
import com.am.shared.widget.assetlist.AssetRecyclerView;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landalia.mobile.ontrack3.JobSteps;
import com.landalia.mobile.ontrack3.R;
import io.reactivex.observers.TestObserver;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Home → Nearby tile → the nearby screen lists the asset whose BLE tag advertises near the phone.
 * The phone is set up as a real one would be: Play services and the Play Store installed, location
 * and Bluetooth on, permissions granted; the tag's advertisement reaches the app's BLE scanner
 * through android's BluetoothLeScanner (Robolectric's shadow hands it to the app's ScanCallback).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)   // the phone's Bluetooth LE feature is set before the app starts and its scanner looks at it
public class NearbyScanScreenTest {
    private static final String TAG_CODE = "TID-2145807-310000001";   // the name BleTagDefinition gives the tag below
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        JobSteps.bluetoothLePhone();
        // the tenant has the nearby feature; asset 1 carries the tag (its scan code is the tag's code)
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/backend/seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonArray("featureToggles").forEach(t -> {
            if (t.getAsJsonObject().get("code").getAsString().equals("NEARBY")) t.getAsJsonObject().addProperty("state", "INCLUDE");
        });
        seed.getAsJsonArray("assets").get(0).getAsJsonObject().addProperty("scanCode", TAG_CODE);
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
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
        await(condition, 15);
    }

    private static void await(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (long until = System.currentTimeMillis() + seconds * 1000L; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void nearbyScreenListsTheTaggedAssetPlacedNearby() throws Exception {
        BluetoothAdapter adapter = JobSteps.readyToScan();

        Activity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_agree) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_agree).performClick();
        GridView tiles = home.findViewById(R.id.homeFragmentContainerGridView);
        await(() -> tiles.getAdapter() != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));   // past the tiles' double-tap guard
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            TextView name = tiles.getAdapter().getView(i, null, tiles).findViewById(R.id.homeGridMenuItemName);
            if (name.getText().toString().equals(home.getString(R.string.nearby_text))) {
                tiles.performItemClick(null, i, 0);
            }
        }
        Intent nearbyIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(NearByActivity.class.getName(), nearbyIntent.getComponent().getClassName());

        NearByActivity nearby = Robolectric.buildActivity(NearByActivity.class, nearbyIntent).setup().get();
        JobSteps.advertise(adapter, "AA:BB:CC:DD:EE:01", 310000001L); // the OS hands the tag's advertisement to the scans running
        // the screen's scan lasts 300 s (ScanActivity's duration, on java.util.Timer); the tags seen are looked up when it ends
        AssetRecyclerView list = nearby.findViewById(R.id.assetScannedList);
        await(() -> list.getAssetCount() != null && list.getAssetCount() > 0, 330);
        assertEquals(TAG_CODE, list.getAssetIdentifier(0));
    }
}
