package com.gartevo.assetmanagement.nearby.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import androidx.appcompat.app.AlertDialog;
import backend.BackendServer;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Active tracking from the home screen: the background scan and the upload of what it finds. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)   // the phone's Bluetooth LE feature is set before the app starts
public class ActiveTrackingTest {

    /**
     * Home → "Active tracking" allowed → battery optimisation off → the app's background scan, run by
     * its WorkManager worker, has the phone's first fix, then finds a tag near the phone and sends it,
     * with the phone's position, to the back end as an IoT payload.
     */
    @Test
    public void activeTrackingSendsTheTagNearThePhoneToTheBackEnd() throws Exception {
        BluetoothAdapter adapter = blePhone();
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();   // named as Android names the app's process, where WorkManager runs work
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();   // Android starts the app's providers: WorkManager's initializer
        BackendServer backend = signedIn();
        try {
            backend.table("atsConfigurations").get(0).getAsJsonObject().addProperty("scanDuration", 10);   // the shortest scan the app accepts
            NavigationActivity home = homeAsking(null);
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            IntentForResult[] battery = new IntentForResult[1];
            await(() -> (battery[0] = shadowOf(home).getNextStartedActivityForResult()) != null);
            shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
            shadowOf(home).receiveResult(battery[0].intent, Activity.RESULT_OK, null);

            LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            await(() -> !shadowOf(locations).getLocationUpdateListeners().isEmpty(), 20);   // the worker asks for fixes as its scan starts
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(51.5);
            fix.setLongitude(-0.12);
            fix.setAccuracy(8);
            fix.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(fix);   // the phone's first fix, then a tag advertises
            for (int i = 0; i < 50; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();   // the fix reaches the worker off the main thread
            advertise(adapter, "AA:BB:CC:DD:EE:01", 310000001L);
            await(() -> backend.table("iotMessages").size() > 0, 40);
            JsonObject block = backend.table("iotMessages").get(0).getAsJsonObject().getAsJsonArray("message").get(0).getAsJsonObject();
            assertEquals("TID-2145807-310000001", block.get("tid").getAsString());
            assertEquals(51.5, block.getAsJsonArray("block").get(0).getAsJsonObject().getAsJsonArray("geolocation").get(0).getAsJsonArray().get(0).getAsDouble(), 1e-6);
        } finally {
            backend.stop();
        }
    }
}
