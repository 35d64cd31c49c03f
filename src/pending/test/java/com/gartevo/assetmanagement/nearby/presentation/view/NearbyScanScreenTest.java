package com.gartevo.assetmanagement.nearby.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.GridView;
import android.widget.TextView;
import backend.BackendServer;
import com.am.shared.widget.assetlist.AssetRecyclerView;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landalia.mobile.ontrack3.R;
import device.peripheral.nearby.NearbyDevices;
import device.peripheral.nearby.NearbyPeripheral;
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
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/**
 * Home → Nearby tile → the nearby screen lists the asset whose BLE tag is placed near the phone.
 * Pending: the foreground scan stops in ScanController, whose location check asks GoogleApiAvailability
 * (no Play services here → LOCATION_DISABLED, the screen shows "scanning paused"); past it, the app's
 * BLE scan (ParserFactory → app.ble.scan.BleScanner) scans with android's BluetoothLeScanner, not the
 * BLE stand-in, so the placed tag is never seen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)   // the phone's Bluetooth LE feature is set before the app starts and its scanner looks at it
public class NearbyScanScreenTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.<java.util.Map<String, Boolean>>getStaticField(ShadowPackageManager.class, "systemFeatureList").put(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // the tenant has the nearby feature
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/backend/seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonArray("featureToggles").forEach(t -> {
            if (t.getAsJsonObject().get("code").getAsString().equals("NEARBY")) t.getAsJsonObject().addProperty("state", "INCLUDE");
        });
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
        NearbyDevices.clear();
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long until = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A BLE tag's advertisement as the app's tag definition reads it (BleTagDefinition: maker 780, vfe, serial, ffe). */
    private static NearbyPeripheral tag(String address, long serial) {
        byte[] data = new byte[25];
        data[0] = 2; data[1] = 1; data[2] = 6; data[3] = 21; data[4] = (byte) 0xFF;
        put(data, 5, 2, 780);
        put(data, 7, 1, 0);
        put(data, 8, 3, 2153656);
        put(data, 11, 4, serial);
        put(data, 15, 3, 2145807);
        return new NearbyPeripheral(address, "tag", -60, 780, data);
    }

    private static void put(byte[] data, int start, int width, long value) {
        for (int i = width - 1; i >= 0; i--, value >>= 8) data[start + i] = (byte) value;
    }

    @Test
    public void nearbyScreenListsTheTaggedAssetPlacedNearby() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        NearbyDevices.place(tag("AA:BB:CC:DD:EE:01", 310000001L));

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
        AssetRecyclerView list = nearby.findViewById(R.id.assetScannedList);
        await(() -> list.getAssetCount() != null && list.getAssetCount() > 0);
        assertEquals("SC-0001", list.getAssetIdentifier(0));
    }
}
