package com.gartevo.assetmanagement.nearby.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.LocationManager;
import android.widget.GridView;
import android.widget.TextView;
import backend.BackendServer;
import com.am.shared.widget.assetlist.AssetRecyclerView;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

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
        ReflectionHelpers.<java.util.Map<String, Boolean>>getStaticField(ShadowPackageManager.class, "systemFeatureList").put(PackageManager.FEATURE_BLUETOOTH_LE, true);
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

    /**
     * Play services and the Play Store as a phone has them: current version, enabled, signed with
     * Google's certificate. There is no Play-services APK here, so the certificate is the one the
     * library itself compares with (GoogleSignatureVerifier's known Google certificate, zzm.zzc).
     */
    private static void installPlayServices(Context context) throws Exception {
        Class<?> certs = Class.forName("com.google.android.gms.common.zzm");
        Object google = ReflectionHelpers.getStaticField(certs, "zzc");
        java.lang.reflect.Method bytes = Class.forName("com.google.android.gms.common.zzi").getDeclaredMethod("zzc");
        bytes.setAccessible(true);
        for (String name : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[]{new Signature((byte[]) bytes.invoke(google))};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
    }

    /** A BLE tag's advertisement as the air carries it: flags, then manufacturer data (company 780) laid out as BleTagDefinition reads it, little-endian. */
    private static ScanResult tagAdvertisement(BluetoothAdapter adapter, String address, long serial) {
        byte[] data = new byte[31];
        data[0] = 2; data[1] = 1; data[2] = 6; data[3] = 23; data[4] = (byte) 0xFF;
        put(data, 5, 2, 780);
        put(data, 8, 3, 2153656);
        put(data, 11, 4, serial);
        put(data, 15, 3, 2145807);
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes", ClassParameter.from(byte[].class, data));
        return new ScanResult(adapter.getRemoteDevice(address), record, -60, System.nanoTime());
    }

    private static void put(byte[] data, int start, int width, long value) {
        for (int i = 0; i < width; i++, value >>= 8) data[start + i] = (byte) value;
    }

    @Test
    public void nearbyScreenListsTheTaggedAssetPlacedNearby() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        installPlayServices(context);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);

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
        // the OS hands the tag's advertisement to the scans running (the app asks with no filter: every device)
        await(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        ScanResult advertisement = tagAdvertisement(adapter, "AA:BB:CC:DD:EE:01", 310000001L);
        shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().forEach(c -> c.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement));
        // the screen's scan lasts 300 s (ScanActivity's duration, on java.util.Timer); the tags seen are looked up when it ends
        AssetRecyclerView list = nearby.findViewById(R.id.assetScannedList);
        await(() -> list.getAssetCount() != null && list.getAssetCount() > 0, 330);
        assertEquals(TAG_CODE, list.getAssetIdentifier(0));
    }
}
