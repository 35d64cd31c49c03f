package app.fenmevel.view;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import backend.BackendServer;
import com.am.feature.transferview.transferdetail.presentation.view.TransferConfirmationActivity;
import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity;
import com.am.feature.transferview.transferdetail.presentation.view.TransferSubmitActivity;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Transfer tab → scan an asset into the cart → transfer now → location (picked, searched, Back up a level) and worker (searched, then recently used) → confirm → the back end has the transfer; the inventory's worker search then lists the worker as recent, with its role. */
@RunWith(RobolectricTestRunner.class)
public class TransferCartTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The transfer details of the scanned asset SC-0001, to a location, from this home screen. */
    private static TransferDetailActivity transferOfTheScannedAsset(NavigationActivity home) throws Exception {
        tap(home.findViewById(R.id.action_transfer_list));
        await(() -> home.findViewById(R.id.scanButton) != null);
        tap(home.findViewById(R.id.scanButton), "Scan");
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("key_barcode_data", "SC-0001"));
        await(() -> count(home, R.id.fenmeVelRecyclerView) == 1);
        tap(home.findViewById(R.id.transferNowButton), "Transfer now");
        TransferDetailActivity detail = (TransferDetailActivity) next(home);
        tap(detail.findViewById(R.id.locationRadioButton));
        return detail;
    }

    @Test
    public void scannedAssetIsTransferredToSiteNorthAndJoBaker() throws Exception {
        NavigationActivity home = home();
        TransferDetailActivity detail = transferOfTheScannedAsset(home);
        pick(detail, R.id.toLocationSelector, locations -> {
            await(() -> count(locations, R.id.assign_location_view) > 1);
            assertFalse(locations.findViewById(R.id.assign_location_button).isEnabled()); // nothing chosen yet
            tap(row(locations, R.id.assign_location_view, "Site North").findViewById(R.id.rightImageView)); // its arrow: Site North itself, not its children
            return locations.findViewById(R.id.assign_location_button);
        });
        pick(detail, R.id.toWorkerSelector, workers -> {
            pick(workers, R.id.workerSearchText, search -> {
                await(() -> count(search, R.id.searchListView) > 2);
                return row(search, R.id.searchListView, "Jo Baker");
            });
            return null;
        });
        pick(detail, R.id.toWorkerSelector, workers -> { // now under "Recently used"
            await(() -> count(workers, R.id.workerSelectionList) == 1);
            return row(workers, R.id.workerSelectionList, "Jo Baker").findViewById(R.id.recyclerRowLayout);
        });
        assertTrue(shows(detail.findViewById(R.id.toWorkerSelector), "Jo Baker"));
        tap(detail.findViewById(R.id.transferNowButton), "Transfer now");
        TransferConfirmationActivity confirm = (TransferConfirmationActivity) next(detail);
        assertEquals("Site North", ((TextView) confirm.findViewById(R.id.toLocationContent)).getText().toString());
        row(confirm, R.id.fenmeVelRecyclerView, "Jo Baker");
        tap(confirm.findViewById(R.id.confirmButton), "Confirm");
        TransferSubmitActivity submit = (TransferSubmitActivity) next(confirm);
        await(() -> submit.findViewById(R.id.doneButton) != null); // the success view

        assertEquals(3, backend.table("transfers").size());
        JsonObject transfer = backend.table("transfers").get(2).getAsJsonObject();
        assertEquals(2, transfer.get("toLocationId").getAsInt());
        JsonObject item = transfer.getAsJsonArray("entities").get(0).getAsJsonObject();
        assertEquals(1, item.get("entityId").getAsInt());
        assertEquals(3, item.get("toWorkerId").getAsInt());

        // home tab → Inventory → local → worker → its search: Jo Baker recently used, with his role from the back end
        tap(home.findViewById(R.id.action_home));
        await(() -> home.findViewById(R.id.homeFragmentContainerGridView) != null && ((GridView) home.findViewById(R.id.homeFragmentContainerGridView)).getAdapter() != null);
        shadowOf(home).clearNextStartedActivities();
        assertTrue(tapTile(home, R.string.inventory));
        Activity landing = next(home);
        await(() -> landing.findViewById(R.id.localInventoryLayout) != null);
        tap(landing.findViewById(R.id.localInventoryLayout));
        await(() -> landing.findViewById(R.id.workerInventoryLayout) != null);
        tap(landing.findViewById(R.id.workerInventoryLayout));
        Activity workers = nextForResult(landing);
        tap(workers.findViewById(R.id.workerSearchText));
        TextView role = row(nextForResult(workers), R.id.recentListView, "Jo Baker").findViewById(R.id.workerRoleText);
        assertTrue(seen(role) && role.getText().toString().equals("Worker"));
    }

    /** Location picker → Site North opened (its one child listed) → Back: the top level again, the picker still open → Main warehouse → Assign. */
    @Test
    public void backInTheLocationPickerGoesUpToTheTop() throws Exception {
        TransferDetailActivity detail = transferOfTheScannedAsset(home());
        pick(detail, R.id.toLocationSelector, locations -> {
            await(() -> count(locations, R.id.assign_location_view) > 1);
            tap(row(locations, R.id.assign_location_view, "Site North").findViewById(R.id.text_container));
            await(() -> count(locations, R.id.assign_location_view) == 1); // Site North - Level 2
            locations.onBackPressed();
            await(() -> count(locations, R.id.assign_location_view) == 2);
            assertFalse(locations.isFinishing());
            tap(row(locations, R.id.assign_location_view, "Main warehouse").findViewById(R.id.text_container));
            assertTrue(locations.findViewById(R.id.assign_location_button).isEnabled());
            return locations.findViewById(R.id.assign_location_button);
        });
        await(() -> shows(detail.findViewById(R.id.toLocationSelector), "Main warehouse"));
    }

    @Test
    public void locationFoundBySearchFromThePickerIsTheDestination() throws Exception {
        TransferDetailActivity detail = transferOfTheScannedAsset(home());
        pick(detail, R.id.toLocationSelector, locations -> {
            pick(locations, R.id.dummySearchView, search -> { // the search field
                await(() -> count(search, R.id.searchListView) > 1);
                return row(search, R.id.searchListView, "Site North");
            });
            return null;
        });
        await(() -> shows(detail.findViewById(R.id.toLocationSelector), "Site North"));
    }

    /** Transfer tab → Scan → the scanner hands back the code SC-0001. */
    private static void scanned(NavigationActivity home) throws Exception {
        tap(home.findViewById(R.id.action_transfer_list));
        await(() -> home.findViewById(R.id.scanButton) != null);
        tap(home.findViewById(R.id.scanButton), "Scan");
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("key_barcode_data", "SC-0001"));
    }

    /** Transfer tab → a code scanned → the home tab tapped while the code is looked up → the transfer tab again: a code scanned there lands in the cart. */
    @Test
    public void cartLeftWhileAScannedCodeIsLookedUp() throws Exception {
        NavigationActivity home = home();
        scanned(home);
        tap(home.findViewById(R.id.action_home));
        transferOfTheScannedAsset(home);
    }

    /** Location picker with more locations than the screen holds: Main warehouse tapped, the list scrolled to its end and back: Main warehouse is still marked. */
    @Test
    public void tappedLocationStaysMarkedWhenTheListScrolls() throws Exception {
        for (int i = 1; i <= 20; i++) {
            JsonObject zone = backend.table("locations").get(0).getAsJsonObject().deepCopy();
            zone.addProperty("id", 100 + i);
            zone.addProperty("name", "Zone " + i);
            backend.table("locations").add(zone);
        }
        TransferDetailActivity detail = transferOfTheScannedAsset(home());
        pick(detail, R.id.toLocationSelector, locations -> {
            await(() -> count(locations, R.id.assign_location_view) > 20);
            tap(row(locations, R.id.assign_location_view, "Main warehouse").findViewById(R.id.text_container));
            row(locations, R.id.assign_location_view, "Zone 20");
            View marked = row(locations, R.id.assign_location_view, "Main warehouse").findViewById(R.id.row_layout);
            assertTrue(marked.getBackground() instanceof ColorDrawable);
            assertEquals(locations.getColor(R.color.indicator_unselected), ((ColorDrawable) marked.getBackground()).getColor());
            return locations.findViewById(R.id.assign_location_button);
        });
        await(() -> shows(detail.findViewById(R.id.toLocationSelector), "Main warehouse"));
    }

    /** Cart → an item's menu open while the phone turns: the screen is made anew with the menu, whose Close closes it. */
    @Test
    public void itemMenuOpenWhileThePhoneTurns() throws Exception {
        NavigationActivity home = home();
        scanned(home);
        await(() -> count(home, R.id.fenmeVelRecyclerView) == 1);
        tap(firstRow(home, R.id.fenmeVelRecyclerView).findViewById(R.id.contentRowLayout));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof BottomSheetDialog && menu.isShowing());
        home.recreate(); // turned
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomSheetDialog && d != menu && d.isShowing()).findFirst().get();
        tap(again.findViewById(R.id.optionRowCancelView), home.getString(R.string.close));
        await(() -> !again.isShowing());
    }
}
