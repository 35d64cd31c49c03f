/*
 * Drives the inventory feature end to end under Robolectric, from the home screen's tile through
 * the local checks (by location, by worker) and the gateway checks (by location, by storage
 * asset). It asserts on what the screens show and on the records the in-test back end receives.
 * Each test gets its own signed-in back end in setUp, and tearDown stops it, so tables written or
 * edited by one test never reach another. The static helpers build on one another: landing opens
 * the inventory screen, localLocations goes on to the location picker, and mainWarehouseCheck
 * opens the check of the picker's first location, so each test starts from the step it needs.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import backend.BackendServer;
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home → Inventory tile → local (by location, by worker) and gateway (by location, by storage asset) inventories. */
@RunWith(RobolectricTestRunner.class)
public class InventoryCheckFlowTest {
    /**
     * Back end of the current test; tests read its tables (inventoryReports, smartInventories) to
     * check what the app sent, or edit them (locations) before the screens load.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Each test starts signed in against a fresh back-end instance.
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The inventory landing screen from the home tile, its rows labelled (the seed has a gateway: local or gateway first). */
    static Activity landing() throws Exception {
        NavigationActivity home = home();
        assertTrue(tapTile(home, R.string.inventory));
        Activity landing = next(home);
        // The local row is polled through await before its label is checked, since reading it at
        // once could give null.
        await(() -> landing.findViewById(R.id.localInventoryLayout) != null);
        assertTrue(shows(landing.findViewById(R.id.localInventoryLayout), landing.getString(R.string.inventory_local_row)));
        return landing;
    }

    /** Landing → local → location: the location picker. */
    static Activity localLocations() throws Exception {
        Activity landing = landing();
        // The same landing activity shows the location row after the local row is tapped, so no
        // new screen is taken until the location row itself is tapped.
        tap(landing.findViewById(R.id.localInventoryLayout));
        await(() -> landing.findViewById(R.id.locationInventoryLayout) != null);
        tap(landing.findViewById(R.id.locationInventoryLayout));
        return next(landing);
    }

    /** Landing → local → location → Main warehouse: the check of its one asset. */
    static CheckInventoryMainOverviewActivity mainWarehouseCheck() throws Exception {
        Activity locations = localLocations();
        tap(firstRow(locations, R.id.locationSelectionList).findViewById(R.id.locationItemRowLayout)); // Main warehouse
        // The cast pins the destination: any other screen opened by the tap fails here with a
        // ClassCastException.
        CheckInventoryMainOverviewActivity overview = (CheckInventoryMainOverviewActivity) next(locations);
        // Both are awaited, the "1 checked" text and a non-null session, so the taps that follow
        // act on a loaded check.
        await(() -> shows(overview.inventoryCheckRowLayout, "1 checked") && overview.checkInventorySession != null);
        Thread.sleep(300); // the rows drop taps within 300 ms (real time) of the screen's start
        return overview;
    }

    /**
     * Taps the button inside the second action slot of the action bar's custom view; it throws if
     * the screen has no support action bar or no custom view set.
     */
    static void tapActionButton(AppCompatActivity screen) {
        tap(screen.getSupportActionBar().getCustomView().findViewById(R.id.toolbarSecondActionButton).findViewById(R.id.actionBarButton));
    }

    @Test
    public void locationCheckWithAssetFoundSendsReport() throws Exception {
        CheckInventoryMainOverviewActivity overview = mainWarehouseCheck();
        tap(overview.inventoryCheckRowLayout);
        CheckInventoryDetailActivity toCheck = (CheckInventoryDetailActivity) next(overview);
        assertTrue(seen(toCheck.searchAndFilterView)); // the search bar above the list
        tap(firstRow(toCheck, R.id.inventory_type_view).findViewById(R.id.inventoryNavigateImageView)); // checked by hand
        // Android's result routing is done by hand: the result toCheck holds after going back is
        // read from its shadow and delivered to the overview, which is what turns its count into
        // "1 found".
        toCheck.onBackPressed();
        shadowOf(overview).receiveResult(toCheck.getIntent(), shadowOf(toCheck).getResultCode(), shadowOf(toCheck).getResultIntent());
        assertTrue(shows(overview.inventoryFoundRowLayout, "1 found"));

        tap(overview.inventoryCompleteButton);
        CheckInventorySendReportActivity recipients = (CheckInventorySendReportActivity) next(overview);
        // The recipients list is awaited until it has children, so the first worker row exists
        // before it is picked.
        await(() -> recipients.allWorkerRecyclerView.getChildCount() > 0);
        assertTrue(seen(recipients.findViewById(R.id.searchEditText))); // the recipients' search field
        tap(firstRow(recipients, R.id.allWorkerList).findViewById(R.id.checkBoxWorker));
        tap(recipients.sendReportContinueButton);
        CheckInventorySelectFormatActivity format = (CheckInventorySelectFormatActivity) next(recipients);
        tap(format.checkBoxPdf);
        tap(format.btnSendReport);
        // The send is checked by polling the back end's inventoryReports table until a record
        // arrives.
        await(() -> backend.table("inventoryReports").size() > 0);
        JsonObject details = backend.table("inventoryReports").get(0).getAsJsonObject().getAsJsonObject("reportDetails");
        // Type and id are joined so one assertion covers both, e.g. targetType LOCATION and
        // targetId 1 give "LOCATION 1".
        assertEquals("LOCATION 1", details.get("targetType").getAsString() + " " + details.get("targetId").getAsInt());
        // The assets array is compared as JSON text, so the single entry and its field order both
        // count: asset 1, checked MANUAL after the tap on its navigate icon, status FOUND.
        assertEquals("[{\"assetId\":1,\"checkMethod\":\"MANUAL\",\"status\":\"FOUND\"}]", details.get("assets").toString());
        await(format::isFinishing); // back home with the success notice
        // The next started activity is taken from the application, not from format, and must be
        // NavigationActivity with the success string under snackbar_message_key.
        Intent home2 = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), home2.getComponent().getClassName());
        assertEquals(format.getString(R.string.text_send_report_successfully), home2.getStringExtra("snackbar_message_key"));
    }

    /** Landing → local → location → the picker's search (its recent part headed "current location"), "Site" typed → the two sites counted, the header gone → Site North's check. */
    @Test
    public void locationFromThePickersSearchOpensItsCheck() throws Exception {
        Activity locations = localLocations();
        // The lambda gets the search screen opened from the picker's search field and returns the
        // row view to choose there.
        pick(locations, R.id.searchEditText, search -> {
            View header = search.findViewById(R.id.titleRecentlyUsed);
            assertTrue(shows(header, search.getString(R.string.current_location_caps_text)));
            typeSearch(search, "Site");
            await(() -> count(search, R.id.searchListView) == 2); // Site North and Site North - Level 2
            assertTrue(shows(search.findViewById(R.id.searchTitle), "2 " + search.getString(R.string.locations_caps_text)));
            // The header view was looked up before typing, so the same instance is checked to be
            // hidden once a term is typed.
            assertFalse(header.isShown());
            return row(search, R.id.searchListView, "Site North");
        });
        CheckInventoryMainOverviewActivity overview = (CheckInventoryMainOverviewActivity) next(locations);
        // The overview's asset name tells which location the check opened, here the row picked by
        // its name.
        assertEquals("Site North", overview.inventoryAssetName.getText().toString());
    }

    @Test
    public void multiScanFromTheCheckSaysTheDecodersLicenceIsInvalid() throws Exception {
        CheckInventoryMainOverviewActivity overview = mainWarehouseCheck();
        shadowOf(overview.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapActionButton(overview); // scan
        next(overview);
        // The only outcome checked is the toast: the test waits until the latest toast's text
        // equals the licenseInvalid string.
        await(() -> overview.getString(R.string.licenseInvalid).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Landing → local → worker → worker search, "Baker" typed → Jo Baker's check; the next search lists Jo Baker as recently used, with the badge id. */
    @Test
    public void workerFromTheSearchOpensTheWorkersCheck() throws Exception {
        Activity landing = landing();
        tap(landing.findViewById(R.id.localInventoryLayout));
        // As with the location row, the worker row appears on the landing only after local is
        // tapped.
        await(() -> landing.findViewById(R.id.workerInventoryLayout) != null);
        assertTrue(shows(landing.findViewById(R.id.workerInventoryLayout), landing.getString(R.string.worker)));
        tap(landing.findViewById(R.id.workerInventoryLayout));
        // The workers screen is taken with nextForResult, unlike the location picker, which is
        // taken with next.
        Activity workers = nextForResult(landing);
        pick(workers, R.id.workerSearchText, search -> {
            typeSearch(search, "Baker");
            await(() -> count(search, R.id.searchListView) == 1);
            return row(search, R.id.searchListView, "Jo Baker");
        });
        CheckInventoryMainOverviewActivity overview = (CheckInventoryMainOverviewActivity) next(workers);
        assertEquals("Jo Baker", overview.inventoryAssetName.getText().toString());
        await(() -> shows(overview.inventoryCheckRowLayout, "3 checked")); // the Laser level and the two battery packs

        // Tapping the search field again on the same workers screen opens a new search, whose
        // recent list must now hold the worker picked before.
        tap(workers.findViewById(R.id.workerSearchText));
        Activity search = nextForResult(workers);
        await(() -> count(search, R.id.recentListView) == 1);
        View recent = row(search, R.id.recentListView, "Jo Baker");
        assertTrue(recent.isShown());
        assertEquals("B-003", ((TextView) recent.findViewById(R.id.workerIdText)).getText().toString());
    }

    @Test
    public void gatewayCheckOfALocationIsReported() throws Exception {
        Activity landing = landing();
        tap(landing.findViewById(R.id.gatewayInventoryLayout));
        // After gateway is tapped the landing shows the welriBexInventoryLayout row; here its
        // location row is tapped instead.
        await(() -> landing.findViewById(R.id.welriBexInventoryLayout) != null);
        tap(landing.findViewById(R.id.locationInventoryLayout));
        Activity locations = next(landing);
        firstRow(locations, R.id.locationSelectionList);
        assertEquals(1, count(locations, R.id.locationSelectionList)); // Site North, the one location holding a gateway
        assertFalse(locations.findViewById(R.id.no_gateway_location).isShown());
        tap(row(locations, R.id.locationSelectionList, "Site North").findViewById(R.id.locationItemRowLayout));
        SmartInventoryCheckActivity check = (SmartInventoryCheckActivity) next(locations);
        // The found count is awaited as sic_found_count formatted with 3, the text for three found
        // assets.
        await(() -> shows(check.findViewById(R.id.smart_inventory_found), check.getString(R.string.sic_found_count, 3)));
        assertTrue(shows(check.findViewById(R.id.gatewayCount), "1 gateway"));
        tap(check.findViewById(R.id.smart_inventory_expected));
        Activity expected = next(check);
        await(() -> count(expected, R.id.assetsRecyclerView) == 4); // assets 2, 3, 4 and the gateway at Site North

        assertTrue(shows(check.findViewById(R.id.inventory_send_report), check.getString(R.string.send_report)));
        tap(check.findViewById(R.id.inventory_send_report));
        await(check::isFinishing);
        JsonObject run = backend.table("smartInventories").get(0).getAsJsonObject();
        // targetType is read with getAsString, while targetId and reported go through
        // JsonElement.toString, which prints a number or boolean bare, so target 2, reported true,
        // gives "LOCATION 2 true".
        assertEquals("LOCATION 2 true", run.get("targetType").getAsString() + " " + run.get("targetId") + " " + run.get("reported"));
    }

    @Test
    public void gatewayLocationsWhenNoneHoldsAGatewaySaySo() throws Exception {
        // Each seeded location has gatewayAssetEnabled set to false before any screen opens, so
        // the gateway picker has no location to list.
        for (JsonElement location : backend.table("locations")) location.getAsJsonObject().addProperty("gatewayAssetEnabled", false);
        Activity landing = landing();
        tap(landing.findViewById(R.id.gatewayInventoryLayout));
        await(() -> landing.findViewById(R.id.locationInventoryLayout) != null);
        tap(landing.findViewById(R.id.locationInventoryLayout));
        Activity locations = next(landing);
        View none = locations.findViewById(R.id.no_gateway_location);
        // The empty notice is awaited instead of a row, since here no row is expected to appear.
        await(none::isShown);
        assertTrue(shows(none, locations.getString(R.string.no_gateway_location)));
        assertEquals(0, count(locations, R.id.locationSelectionList)); // no "0 gateway" location to pick
    }

    @Test
    public void gatewayCheckOfAStorageAssetIsReported() throws Exception {
        Activity landing = landing();
        tap(landing.findViewById(R.id.gatewayInventoryLayout));
        await(() -> landing.findViewById(R.id.welriBexInventoryLayout) != null);
        tap(landing.findViewById(R.id.welriBexInventoryLayout));
        // The storage screen is taken with nextForResult, as the worker search is.
        Activity storage = nextForResult(landing);
        await(() -> count(storage, R.id.storageAssetsRecyclerView) == 1); // the van box, the one storage asset holding a gateway
        assertFalse(storage.findViewById(R.id.noGatewayStorage).isShown());
        assertTrue(seen(storage.findViewById(R.id.dummySearchView))); // the storage assets' search bar above the list
        tap(firstRow(storage, R.id.storageAssetsRecyclerView).findViewById(R.id.contentRowLayout));
        SmartInventoryCheckActivity check = (SmartInventoryCheckActivity) next(storage);
        // Two found is expected for the van box, against three for Site North.
        await(() -> shows(check.findViewById(R.id.smart_inventory_found), check.getString(R.string.sic_found_count, 2)));

        tap(check.findViewById(R.id.inventory_send_report));
        await(check::isFinishing);
        JsonObject run = backend.table("smartInventories").get(0).getAsJsonObject();
        // Same joined form as the location run, e.g. type WELRIBEX and id 4, reported true, give
        // "WELRIBEX 4 true".
        assertEquals("WELRIBEX 4 true", run.get("targetType").getAsString() + " " + run.get("targetId") + " " + run.get("reported"));
    }
}
