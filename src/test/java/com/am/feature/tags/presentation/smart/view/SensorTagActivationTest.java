package com.am.feature.tags.presentation.smart.view;

import static com.landalia.mobile.ontrack3.JobSteps.advertise;
import static com.landalia.mobile.ontrack3.JobSteps.await;
import static com.landalia.mobile.ontrack3.JobSteps.blePhone;
import static com.landalia.mobile.ontrack3.JobSteps.home;
import static com.landalia.mobile.ontrack3.JobSteps.next;
import static com.landalia.mobile.ontrack3.JobSteps.nfcOn;
import static com.landalia.mobile.ontrack3.JobSteps.shows;
import static com.landalia.mobile.ontrack3.JobSteps.signedIn;
import static com.landalia.mobile.ontrack3.JobSteps.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Handler;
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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Home "Smart tag" tile → a sensor tag's code (305000000–309999999) → the sensor-tag activation screen scans
 * for the tag with that serial among the tags nearby (the phone set up for BLE scans before the app starts, as
 * the nearby tests do) → the new tag is activated over its GATT service (an activated one would be taken as it
 * is) → the tag is on-boarded at the back end → success goes back. One test: the app's scanner and activation
 * service are process-wide singletons, made with the first app of the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)   // the phone's Bluetooth LE feature is set before the app starts and its scanner looks at it
@Config(shadows = SensorTagActivationTest.PlacedTagGatt.class)
public class SensorTagActivationTest {
    private BluetoothAdapter adapter;
    private BackendServer backend;

    /** The phone's GATT link to a tag placed with SensorTag.place (the radio): its answers come later, as on a phone (here on the main looper). */
    @Implements(BluetoothGatt.class)
    public static class PlacedTagGatt extends ShadowBluetoothGatt {
        @RealObject private BluetoothGatt gatt;

        private SensorTag tag() {
            return SensorTag.at(gatt.getDevice().getAddress());
        }

        private static void later(Runnable answer) {
            new Handler(Looper.getMainLooper()).post(answer);
        }

        @Override
        @Implementation
        protected boolean requestMtu(int mtu) {
            later(() -> getGattCallback().onMtuChanged(gatt, mtu, BluetoothGatt.GATT_SUCCESS));
            return true;
        }

        @Override
        @Implementation
        protected boolean discoverServices() {
            addDiscoverableService(tag().service());
            return super.discoverServices();
        }

        @Override
        @Implementation
        protected boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
            byte[] value = tag().read(characteristic.getUuid());
            later(() -> {
                if (value != null) characteristic.setValue(value);
                getGattCallback().onCharacteristicRead(gatt, characteristic, value != null ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_READ_NOT_PERMITTED);
            });
            return true;
        }

        @Override
        @Implementation
        protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
            boolean written = tag().write(characteristic.getUuid(), characteristic.getValue());
            later(() -> getGattCallback().onCharacteristicWrite(gatt, characteristic, written ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_WRITE_NOT_PERMITTED));
            return true;
        }
    }

    @Before
    public void signIn() throws Exception {
        adapter = blePhone();
        nfcOn();   // the Smart tag tile shows on phones with NFC
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void smartTagTileActivatesANewSensorTagOverItsGattServiceAndOnBoardsIt() throws Exception {
        NavigationActivity home = home();
        shadowOf(home).clearNextStartedActivities();
        tapTile(home, R.string.scan_code_type_name_smart_tag);
        TagRedirectionActivity redirection = Robolectric.buildActivity(TagRedirectionActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        ShadowActivity.IntentForResult scan = shadowOf(redirection).getNextStartedActivityForResult();   // the licensed decoder refuses here, so the test reads the code
        shadowOf(redirection).clearNextStartedActivities();
        shadowOf(redirection).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("key_barcode_data", "305000003"));
        Activity activation = next(redirection);
        assertEquals(SensorTagActivationActivity.class, activation.getClass());

        advertise(adapter, SensorTag.place("AA:BB:CC:DD:EE:02", 305000002L, 1_700_000_000L, 0).scanResult(adapter));   // another sensor tag nearby
        SensorTag tag = SensorTag.place("AA:BB:CC:DD:EE:03", 305000003L, 0, 0);
        ScanResult advertisement = tag.scanResult(adapter);
        // the tag takes the phone's connection
        shadowOf(advertisement.getDevice()).setGattConnectionInterceptor(gatt -> new Handler(Looper.getMainLooper()).post(() -> shadowOf(gatt).notifyConnection(gatt.getDevice().getAddress())));
        advertise(adapter, advertisement);

        await(() -> activation.findViewById(R.id.sensor_tag_success).getVisibility() == View.VISIBLE, 30);
        assertTrue(shows(activation.findViewById(R.id.sensor_tag_success), activation.getString(R.string.tag_activated)));
        assertTrue(tag.activatedAtSeconds() > 0);   // the phone's clock, written at activation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the outcome goes back after a second
        assertTrue(activation.isFinishing());
        assertTrue(shadowOf(activation).getResultIntent().getBooleanExtra("scanResult", false));
        JsonObject held = backend.table("tags").get(backend.table("tags").size() - 1).getAsJsonObject();
        assertEquals("2305000003", held.get("bleTagId").getAsString());   // region code 2 (the v2 advertisement's byte) before the serial
        assertEquals(String.valueOf(SensorTag.FFE), held.get("materialNumber").getAsString());
        assertEquals("ACTIVE", held.get("status").getAsString());
    }
}
