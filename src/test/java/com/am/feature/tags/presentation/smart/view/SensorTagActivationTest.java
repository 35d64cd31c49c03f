package com.am.feature.tags.presentation.smart.view;

import static com.landalia.mobile.ontrack3.JobSteps.advertise;
import static com.landalia.mobile.ontrack3.JobSteps.await;
import static com.landalia.mobile.ontrack3.JobSteps.blePhone;
import static com.landalia.mobile.ontrack3.JobSteps.home;
import static com.landalia.mobile.ontrack3.JobSteps.next;
import static com.landalia.mobile.ontrack3.JobSteps.nfcOn;
import static com.landalia.mobile.ontrack3.JobSteps.signedIn;
import static com.landalia.mobile.ontrack3.JobSteps.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import backend.BackendServer;
import com.am.feature.tags.presentation.sensor.view.SensorTagActivationActivity;
import com.am.feature.tags.presentation.tagoption.TagRedirectionActivity;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import device.peripheral.ble.SensorTag;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;

/**
 * Home "Smart tag" tile → a sensor tag's code (305000000–309999999) → the sensor-tag activation screen scans
 * for the tag with that serial (the phone set up for BLE scans before the app starts, as the nearby tests do)
 * → the tag, activated already, is on-boarded at the back end → success.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)   // the phone's Bluetooth LE feature is set before the app starts and its scanner looks at it
public class SensorTagActivationTest {

    @Test
    public void sensorTagCodeFindsTheTagNearbyAndOnBoardsIt() throws Exception {
        BluetoothAdapter adapter = blePhone();
        nfcOn();   // the Smart tag tile shows on phones with NFC
        BackendServer backend = signedIn();
        try {
            NavigationActivity home = home();
            shadowOf(home).clearNextStartedActivities();
            tapTile(home, R.string.scan_code_type_name_smart_tag);
            TagRedirectionActivity redirection = Robolectric.buildActivity(TagRedirectionActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
            ShadowActivity.IntentForResult scan = shadowOf(redirection).getNextStartedActivityForResult();   // the barcode scanner (the licensed decoder refuses here, so the test reads the code)
            shadowOf(redirection).clearNextStartedActivities();
            shadowOf(redirection).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("key_barcode_data", "305000001"));
            Activity activation = next(redirection);
            assertEquals(SensorTagActivationActivity.class, activation.getClass());

            advertise(adapter, SensorTag.place("AA:BB:CC:DD:EE:02", 305000002L, 1_700_000_000L, 0).scanResult(adapter));   // another sensor tag nearby
            advertise(adapter, SensorTag.place("AA:BB:CC:DD:EE:01", 305000001L, 1_700_000_000L, 0).scanResult(adapter));
            await(() -> activation.findViewById(R.id.sensor_tag_success).getVisibility() == View.VISIBLE, 30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the outcome goes back to the home screen after a second
            assertTrue(activation.isFinishing());
            assertTrue(shadowOf(activation).getResultIntent().getBooleanExtra("scanResult", false));

            JsonObject held = backend.table("tags").get(backend.table("tags").size() - 1).getAsJsonObject();
            assertEquals("2305000001", held.get("bleTagId").getAsString());   // region code 2 (the v2 advertisement's byte) before the serial
            assertEquals(String.valueOf(SensorTag.FFE), held.get("materialNumber").getAsString());
            assertEquals("ACTIVE", held.get("status").getAsString());
        } finally {
            backend.stop();
        }
    }
}
