package com.gartevo.assetmanagement.checkinventory.presentation.view;

import static com.gartevo.assetmanagement.checkinventory.presentation.view.InventoryCheckFlowTest.mainWarehouseCheck;
import static com.gartevo.assetmanagement.checkinventory.presentation.view.InventoryCheckFlowTest.tapActionButton;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertFalse;

import android.bluetooth.BluetoothAdapter;
import android.view.View;
import backend.BackendServer;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.landalia.mobile.ontrack3.R;
import com.landalia.mobile.ontrack3.ShadowScanTimer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Home → Inventory → check of the Main warehouse → a tag seen nearby belongs to an asset of another location (a conflict)
 * → conflicts → chosen → added to the transfer cart. A class of its own: the app's tag scanner is made once a process, for
 * the first application (the next test's would meet the last one's). The scan's timer runs on Robolectric's clock
 * (ShadowScanTimer), so its 300 s pass at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScanTimer.class, instrumentedPackages = "app.ble.scan")
@LazyApplication(LazyLoad.ON) // the phone's Bluetooth LE feature is set before the app starts and its scanner looks at it
public class CheckInventoryConflictTest {
    private BackendServer backend;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() throws Exception {
        adapter = blePhone();
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void conflictFoundNearbyGoesToTheCartOnceChosen() throws Exception {
        backend.table("assets").get(2).getAsJsonObject().addProperty("scanCode", "TID-2145807-310000001"); // the Laser level (Site North) carries the tag
        CheckInventoryMainOverviewActivity overview = mainWarehouseCheck();
        advertise(adapter, "AA:BB:CC:DD:EE:01", 310000001L);
        ShadowScanTimer.scanTimePasses(300); // the check's scan lasts 300 s (ScanActivity's constant: neither a setting nor the back end shortens it); the tags seen are looked up when it ends
        await(() -> shows(overview.inventoryConflictRowLayout, "1 conflict"), 30);
        tap(overview.inventoryConflictRowLayout);
        CheckInventoryDetailActivity conflictList = (CheckInventoryDetailActivity) next(overview);
        tapActionButton(conflictList); // multi-select
        CheckInventoryConflictActivity conflicts = (CheckInventoryConflictActivity) next(conflictList);
        await(() -> conflicts.addToTransferButton.getVisibility() == View.VISIBLE); // once the transfer feature's state is known
        assertFalse(conflicts.addToTransferButton.isEnabled()); // nothing chosen yet
        tap(firstRow(conflicts, R.id.inventory_type_view).findViewById(R.id.multiStateCheckBox));
        tap(conflicts.addToTransferButton);
        NavigationActivity home = (NavigationActivity) next(conflicts);
        tap(home.findViewById(R.id.action_transfer_list));
        await(() -> count(home, R.id.fenmeVelRecyclerView) == 1);
        row(home, R.id.fenmeVelRecyclerView, "GLL 3-80"); // the Laser level
    }
}
