package com.gartevo.assetmanagement.nearby.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import backend.BackendServer;
import com.am.shared.widget.assetlist.AssetRecyclerView;
import com.landalia.mobile.ontrack3.R;
import com.landalia.mobile.ontrack3.ShadowScanTimer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Home → Nearby tile → the nearby screen lists the asset whose BLE tag advertises near the phone.
 * The phone is set up as a real one would be (JobSteps.blePhone); the tag's advertisement reaches
 * the app's BLE scanner through android's BluetoothLeScanner (Robolectric's shadow hands it to the
 * app's ScanCallback). The scan's timer runs on Robolectric's clock (ShadowScanTimer), so its 300 s pass at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScanTimer.class, instrumentedPackages = "app.ble.scan")
@LazyApplication(LazyLoad.ON)   // the phone's Bluetooth LE feature is set before the app starts and its scanner looks at it
public class NearbyScanScreenTest {
    private static final String TAG_CODE = "TID-2145807-310000001";   // the name BleTagDefinition gives the tag below

    @Test
    public void nearbyScreenListsTheTaggedAssetPlacedNearby() throws Exception {
        BluetoothAdapter adapter = blePhone();
        BackendServer backend = signedIn();
        try {
            backend.table("assets").get(0).getAsJsonObject().addProperty("scanCode", TAG_CODE);   // asset 1 carries the tag
            Activity home = home();
            tapTile(home, R.string.nearby_text);
            Activity nearby = next(home);
            advertise(adapter, "AA:BB:CC:DD:EE:01", 310000001L);
            ShadowScanTimer.scanTimePasses(300); // the screen's scan lasts 300 s (ScanActivity's duration, read from no setting); the tags seen are looked up when it ends
            AssetRecyclerView list = nearby.findViewById(R.id.assetScannedList);
            await(() -> list.getAssetCount() != null && list.getAssetCount() > 0, 30);
            assertEquals(TAG_CODE, list.getAssetIdentifier(0));
            // searched for, letter by letter: no match says so; the box cleared, the message goes
            View noResult = nearby.findViewById(R.id.noSearchResult);
            typeSearch(nearby, "x");
            await(() -> list.getAssetCount() == 0);
            typeSearch(nearby, "xy");
            assertTrue(noResult.isShown() && shows(noResult, nearby.getString(R.string.search_no_result_found, "xy")));
            typeSearch(nearby, "");
            assertFalse(noResult.isShown());
        } finally {
            backend.stop();
        }
    }
}
