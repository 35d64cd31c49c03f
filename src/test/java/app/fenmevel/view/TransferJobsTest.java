/*
 * Robolectric tests that drive the app's transfer screens end to end and then check the JSON
 * tables of a back end that signedIn starts before each test and tearDown stops. Most tests chain
 * the helpers in order: cart scans codes into the transfer tab and opens the transfer screen,
 * location and worker fill its fields, confirmation opens the confirmation screen, and submit
 * confirms and returns the new row from the "transfers" table. Assertions read seeded rows by
 * index and id, so the tests depend on what the back end holds at the start. submit is the only
 * helper that is not static, because it reads the backend field.
 */
package app.fenmevel.view;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.base.di.module.ConfirmDeliveryScannerFragment;
import app.identify.barcodescanner.model.Barcode;
import app.identify.barcodescanner.view.BarcodeScannerFragment;
import backend.BackendServer;
import com.am.feature.transferview.transferdetail.presentation.view.TransferWorkerSelectionActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Transfer jobs from the home screen: confirm delivery, an allocation out of a storage asset, several workers, storage asset, return date, refused transfer, add to cart. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {
    /**
     * Set in signIn before every test and read by submit and the assertions; every check of
     * transfers, allocations or assets goes through this object's tables.
     */
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every test works on the back end signedIn returns rather than
        // one an earlier test has changed.
        backend = signedIn();
    }

    @After
    public void tearDown() {
        // The back end is stopped before processEnded runs.
        backend.stop();
        processEnded();
    }

    @Test
    public void scannedDeliveryIsConfirmed() throws Exception {
        Activity home = home();
        // tapTile reports whether it tapped a tile, so a missing Confirm delivery tile fails here
        // instead of at next.
        assertEquals(true, tapTile(home, R.string.confirm_delivery_title));
        Activity inbound = next(home);
        tap(firstRow(inbound, R.id.dataRecycleView).findViewById(R.id.contentRowLayout)); // transfer 2, waiting for me
        Activity confirm = next(inbound);
        await(() -> count(confirm, R.id.dataRecycleView) == 1);
        // The scan action sits in the action bar's custom view, which is only reached through
        // getSupportActionBar, hence the cast to AppCompatActivity.
        tap(((androidx.appcompat.app.AppCompatActivity) confirm).getSupportActionBar().getCustomView()
                .findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton));
        // The scanner is started for a result; its intent is kept so the test can open that screen
        // itself and later hand its result back to confirm.
        ShadowActivity.IntentForResult scan = shadowOf(confirm).getNextStartedActivityForResult();
        // Camera and storage permissions are granted before the scanner screen is opened, so it
        // opens with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity scanner = (FragmentActivity) open(scan.intent);
        // The scanner's fragment is added after the screen opens; waiting for a non-empty list
        // keeps get(0) from failing on an empty one.
        await(() -> !scanner.getSupportFragmentManager().getFragments().isEmpty());
        ConfirmDeliveryScannerFragment fragment = (ConfirmDeliveryScannerFragment) scanner.getSupportFragmentManager().getFragments().get(0);
        // The barcode goes straight into the fragment's scan observer, the same path a decoded
        // frame takes, so no camera is needed.
        new BarcodeScannerFragment.ScanDataObserver(fragment).onNext(new Barcode("SC-0003", null)); // what the decoder hands on
        assertTrue(scanner.findViewById(R.id.camera_frame) instanceof LinearLayout); // where the decoder's preview goes
        View close = scanner.findViewById(R.id.closeButton);
        Rect flash = new Rect();
        scanner.findViewById(R.id.flashButton).getHitRect(flash);
        // The close button's centre is its bounds halved on each axis, for example left 10 and
        // right 50 give x 30; that point must lie outside the flash button's hit rectangle.
        assertFalse(flash.contains((close.getLeft() + close.getRight()) / 2, (close.getTop() + close.getBottom()) / 2)); // a finger on the close button lands on it, not on the flash button
        tap(close);
        await(scanner::isFinishing);
        // Robolectric does not hand a finished screen's result to the screen that started it, so
        // the scanner's code and intent are passed to confirm by hand.
        shadowOf(confirm).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Gson's JsonArray.get returns the stored element, so changing this object changes the
        // back end's second transfer in place.
        JsonObject entity = backend.table("transfers").get(1).getAsJsonObject().getAsJsonArray("entities").get(0).getAsJsonObject();
        entity.addProperty("status", "TRANSFERRED"); // confirmed elsewhere meanwhile: the back end refuses, and its message shows
        tap(confirm.findViewById(R.id.btnSendConfirmation), "Confirm");
        await(() -> shows(confirm.getWindow().getDecorView(), "transfer 2 does not wait for this worker"));
        assertFalse(confirm.isFinishing());
        // Put back to INTRAN so the second Confirm is accepted and the screen finishes.
        entity.addProperty("status", "INTRAN");
        tap(confirm.findViewById(R.id.btnSendConfirmation), "Confirm");
        await(confirm::isFinishing);

        assertEquals("TRANSFERRED", backend.table("transfers").get(1).getAsJsonObject().getAsJsonArray("entities").get(0).getAsJsonObject().get("status").getAsString());
        // After the confirmation the third asset's responsible employee is 1.
        assertEquals(1, backend.table("assets").get(2).getAsJsonObject().get("responsibleEmployeeId").getAsInt());
    }

    /** Item detail → Transfer → 4 of the van box's helmets, going to repair, and 1 of each of two more lots, to Main warehouse and me (the confirmation lists all three) → Confirm delivery: the row's badge says In repair, the new allocation lists me, the target worker. */
    @Test
    public void allocationQuantityIsTransferredFromTheItemDetail() throws Exception {
        // Two copies of the third allocation row get allocationId lot minus 3 and stockQuantity
        // lot: ids 4 and 5 with 7 and 8 pieces; deepCopy leaves the original row untouched.
        for (int lot = 7; lot <= 8; lot++) { // two more lots of helmets in the van box, of 7 and 8 pieces
            JsonObject more = backend.table("allocations").get(2).getAsJsonObject().deepCopy();
            more.addProperty("allocationId", lot - 3);
            more.addProperty("stockQuantity", lot);
            backend.table("allocations").add(more);
        }
        Activity home = home();
        tapTile(home, R.string.view_quantity_items_text);
        Activity list = next(home);
        firstRow(list, R.id.dataRecycleView);
        tap(row(list, R.id.dataRecycleView, "Safety helmet").findViewById(R.id.contentRowLayout)); // held in the van box
        Activity detail = next(list);
        // The button starts enabled, so waiting for a click listener is what shows the screen has
        // finished loading.
        await(() -> detail.findViewById(R.id.transferButton).hasOnClickListeners()); // the item and the transfer feature read (the button starts enabled)
        tap(detail.findViewById(R.id.transferButton), "Transfer");
        Activity allocations = next(detail);
        type(firstRow(allocations, R.id.valriVoRecyclerView).findViewById(R.id.etQuantity).findViewById(R.id.etText), "."); // a lone decimal point, as typing ".5" starts
        type(firstRow(allocations, R.id.valriVoRecyclerView).findViewById(R.id.etQuantity).findViewById(R.id.etText), "4");
        // One row per allocation of the item: the van box's 6 pieces and the lots of 7 and 8.
        assertEquals(3, count(allocations, R.id.valriVoRecyclerView)); // the 6 pieces in the van box and the two lots
        // The status picker for the first row is a list screen; its In repair row is the one
        // returned for tapping.
        pick(allocations, firstRow(allocations, R.id.valriVoRecyclerView).findViewById(R.id.selectorAllocationStatus),
                statuses -> row(statuses, R.id.textListView, statuses.getString(R.string.quantity_inrep)).findViewById(R.id.singleItemRowLayout));
        // Rows are found by the "/7.0" and "/8.0" part of their quantity text; each gets a
        // quantity of 1.
        for (String lot : new String[] {"/7.0", "/8.0"}) type(row(allocations, R.id.valriVoRecyclerView, lot).findViewById(R.id.etQuantity).findViewById(R.id.etText), "1");
        tap(allocations.findViewById(R.id.addToCartButton), "Add to transfer cart");
        Activity cart = next(allocations);
        tap(cart.findViewById(R.id.action_transfer_list));
        // Each row that received a quantity becomes one cart row, 3 in all.
        await(() -> count(cart, R.id.fenmeVelRecyclerView) == 3);
        row(cart, R.id.fenmeVelRecyclerView, "Site van box"); // the row names the storage asset it leaves
        tap(cart.findViewById(R.id.transferNowButton), "Transfer now");
        Activity transfer = next(cart);
        location(transfer, "Main warehouse");
        worker(transfer, transfer.findViewById(R.id.toWorkerSelector), "Alex Miller");
        Activity confirmation = confirmation(transfer);
        // Each confirmation row shows the quantity sent over the lot's stock, for example 4.0 of
        // the 6.0 pieces.
        String[] lots = {"4.0 / 6.0", "1.0 / 7.0", "1.0 / 8.0"};
        View[] rows = new View[lots.length];
        for (int i = 0; i < lots.length; i++) rows[i] = row(confirmation, R.id.fenmeVelRecyclerView, lots[i]);
        for (int i = 0; i < lots.length; i++) assertTrue(lots[i] + " is not on the page", seen(rows[i])); // the page lists every row
        JsonObject held = submit(confirmation);
        JsonObject entity = held.getAsJsonArray("entities").get(0).getAsJsonObject();
        assertEquals("ALLOCATION", entity.get("transferAssetType").getAsString());
        // The first entity is the van box lot: allocation 3, 4 pieces, leaving storage asset 4,
        // going to location 1 and worker 1, the Main warehouse and Alex Miller chosen above.
        assertEquals(3, entity.get("entityId").getAsInt());
        assertEquals(4.0, entity.get("transferQuantity").getAsDouble(), 0);
        assertEquals(4, entity.get("fromWelriBexId").getAsInt());
        assertEquals(1, held.get("toLocationId").getAsInt());
        assertEquals(1, entity.get("toWorkerId").getAsInt());

        // The cart screen is the home screen on its transfer tab, so the Home tab is tapped on the
        // same activity.
        tap(cart.findViewById(R.id.action_home)); // the home screen the cart is a tab of
        await(() -> cart.findViewById(R.id.homeFragmentContainerGridView) != null && ((GridView) cart.findViewById(R.id.homeFragmentContainerGridView)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the tiles' double-tap guard
        assertTrue(tapTile(cart, R.string.confirm_delivery_title));
        Activity inbound = next(cart);
        firstRow(inbound, R.id.dataRecycleView);
        // The inbound row is found by its label followed by the id of the transfer just submitted.
        tap(row(inbound, R.id.dataRecycleView, inbound.getString(R.string.in_bound_transfer_number) + held.get("transferId")).findViewById(R.id.contentRowLayout));
        Activity confirm = next(inbound);
        // All three entities of the new transfer are listed for confirmation.
        await(() -> count(confirm, R.id.dataRecycleView) == 3);
        View badge = firstRow(confirm, R.id.dataRecycleView).findViewById(R.id.firstBadge);
        assertTrue(seen(badge) && shows(badge, confirm.getString(R.string.in_repair))); // was Consumed: the badge goes by the status's ordinal
        // Ticking the tri-state box selects every row, so Confirm sends all three.
        tap(confirm.findViewById(R.id.selectionTriStateCheckBox));
        tap(confirm.findViewById(R.id.btnSendConfirmation), "Confirm");
        await(confirm::isFinishing);
        JsonArray all = backend.table("allocations");
        // The newest allocation row is the one the confirmation created, so it is read from the
        // end of the table.
        JsonObject delivered = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("Main warehouse", delivered.get("allocationName").getAsString());
        assertEquals("Alex Miller", delivered.get("responsibleEmployeeName").getAsString());
    }

    @Test
    public void threeAssetsGoToThreeWorkersWithTheirReturnDates() throws Exception {
        Activity transfer = cart("SC-0001", "SC-0002", "SC-0006");
        location(transfer, "Site North");
        // With several workers chosen, the worker field opens a screen listing each cart item with
        // its own worker field.
        tap(transfer.findViewById(R.id.multipleWorkersRadioButton));
        pick(transfer, R.id.toWorkerSelector, items -> {
            // Each worker call opens the worker screen from the item's field inside the items
            // screen, which is sent back by its assign button.
            worker(items, row(items, R.id.assetsRecyclerView, "SC-0001").findViewById(R.id.toWorkerSelectorView), "Jo Baker");
            worker(items, row(items, R.id.assetsRecyclerView, "SC-0002").findViewById(R.id.toWorkerSelectorView), "Sam Carter");
            worker(items, row(items, R.id.assetsRecyclerView, "SC-0006").findViewById(R.id.toWorkerSelectorView), "Alex Miller");
            return items.findViewById(R.id.assignToWorkerButton);
        });
        tap(transfer.findViewById(R.id.returnDateSwitch));
        tap(transfer.findViewById(R.id.multipleDatesRadioButton));
        String[] codes = {"SC-0001", "SC-0002", "SC-0006"};
        // Next year's dates are used so every picked date is in the future.
        int year = LocalDate.now().getYear() + 1;
        pick(transfer, R.id.multipleReturnDateSelectionView, dates -> {
            for (int i = 0; i < codes.length; i++) {
                tap(row(dates, R.id.assetsRecyclerView, codes[i]).findViewById(R.id.returnDateSelectionView));
                DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                // DatePicker months count from 0, so asset i gets month i+1: January, February,
                // March, each on the 15th.
                picker.updateDate(year, i, 15); // a month of its own for each asset
                tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            }
            return dates.findViewById(R.id.assignReturnDateButton);
        });
        JsonArray entities = submit(confirmation(transfer)).getAsJsonArray("entities");
        for (int i = 0; i < codes.length; i++) {
            // Entities keep the cart's order; Jo Baker, Sam Carter and Alex Miller come back as
            // worker ids 3, 2 and 1.
            assertEquals(new int[] {3, 2, 1}[i], entities.get(i).getAsJsonObject().get("toWorkerId").getAsInt());
            // For i = 0 the prefix is the year followed by "-01-1", which the 15th of January
            // matches.
            assertTrue(entities.get(i).getAsJsonObject().get("returnDate").getAsString().startsWith(year + "-0" + (i + 1) + "-1"));
        }
    }

    /** Several workers: the screen turns while the worker screen is open; the worker picked there lands on the row that asked. */
    @Test
    public void workerPickedWhileTheItemsScreenTurnedLandsOnItsRow() throws Exception {
        Activity transfer = cart("SC-0001", "SC-0002");
        location(transfer, "Site North");
        tap(transfer.findViewById(R.id.multipleWorkersRadioButton));
        // The main looper is run so the radio button's change is applied before the worker field
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(transfer.findViewById(R.id.toWorkerSelector));
        Intent itemsIntent = shadowOf(transfer).getNextStartedActivityForResult().intent;
        // The items screen is built through a controller from the captured intent so the test can
        // recreate it later.
        ActivityController<TransferWorkerSelectionActivity> items = Robolectric.buildActivity(TransferWorkerSelectionActivity.class, itemsIntent).setup();
        tap(row(items.get(), R.id.assetsRecyclerView, "SC-0002").findViewById(R.id.toWorkerSelectorView));
        ShadowActivity.IntentForResult started = shadowOf(items.get()).getNextStartedActivityForResult();
        Activity workers = open(started.intent);
        pick(workers, R.id.workerSearchText, search -> {
            await(() -> count(search, R.id.searchListView) > 2);
            return row(search, R.id.searchListView, "Jo Baker");
        });
        await(workers::isFinishing);
        // Recreating before the worker screen's result arrives mirrors a turn while that screen is
        // open; items.get() then returns the new instance, which gets the result.
        items.recreate(); // turned meanwhile
        shadowOf(items.get()).receiveResult(started.intent, shadowOf(workers).getResultCode(), shadowOf(workers).getResultIntent());
        assertTrue(shows(row(items.get(), R.id.assetsRecyclerView, "SC-0002"), "Jo Baker"));
    }

    @Test
    public void assetGoesIntoAStorageAsset() throws Exception {
        Activity transfer = cart("SC-0001");
        // With this option the destination field lists storage assets instead of locations.
        tap(transfer.findViewById(R.id.welriBexRadioButton));
        pick(transfer, R.id.toLocationSelector, boxes -> firstRow(boxes, R.id.storageAssetsRecyclerView).findViewById(R.id.contentRowLayout)); // the site van box
        worker(transfer, transfer.findViewById(R.id.toWorkerSelector), "Jo Baker");
        // Storage asset 4 is the one the allocation test also moves helmets out of.
        assertEquals(4, submit(confirmation(transfer)).get("toWelriBexId").getAsInt());
    }

    @Test
    public void returnDateIsNeededOnceSwitchedOn() throws Exception {
        Activity transfer = cart("SC-0001");
        location(transfer, "Site North");
        worker(transfer, transfer.findViewById(R.id.toWorkerSelector), "Jo Baker");
        View transferNow = transfer.findViewById(R.id.transferNowButton);
        assertTrue(transferNow.isEnabled());
        tap(transfer.findViewById(R.id.returnDateSwitch));
        // Once the switch is on, Transfer now stays disabled until a date is picked.
        assertFalse(transferNow.isEnabled());
        tap(transfer.findViewById(R.id.returnDateSelectionView));
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(seen(dates.getDatePicker()));
        int year = LocalDate.now().getYear() + 1;
        dates.updateDate(year, 0, 15); // picked as a user turns the picker
        tap(dates.getButton(DialogInterface.BUTTON_POSITIVE));
        await(transferNow::isEnabled);
        // Month 0 above is January, so the date begins with "-01-1" after the year.
        assertTrue(submit(confirmation(transfer)).getAsJsonArray("entities").get(0).getAsJsonObject().get("returnDate").getAsString().startsWith(year + "-01-1"));
    }

    @Test
    public void refusedTransferSaysWhy() throws Exception {
        Activity transfer = cart("SC-0003"); // the laser level, on its way to me
        location(transfer, "Site North");
        worker(transfer, transfer.findViewById(R.id.toWorkerSelector), "Jo Baker");
        tap(transfer.findViewById(R.id.transferNowButton), "Transfer now");
        // The confirmation screen is started for a result, so it is opened from the captured
        // intent.
        Activity confirm = open(shadowOf(transfer).getNextStartedActivityForResult().intent);
        tap(confirm.findViewById(R.id.confirmButton), "Confirm");
        Activity submit = next(confirm);
        await(() -> submit.findViewById(R.id.errorMessageTextView) != null);
        assertEquals("asset 3 is in transit", ((TextView) submit.findViewById(R.id.errorMessageTextView)).getText().toString());
        assertTrue(shows(submit.findViewById(R.id.editTransferRequestView), submit.getString(R.string.edit)));
        // The refused submit leaves the table at its two seeded transfers.
        assertEquals(2, backend.table("transfers").size());
    }

    @Test
    public void assetDetailsAddsToTheCartOnce() throws Exception {
        Activity home = home();
        tapTile(home, R.string.view_assets_text);
        Activity list = next(home);
        tap(firstRow(list, R.id.assetsRecyclerView).findViewById(R.id.contentRowLayout));
        Activity details = next(list);
        View add = details.findViewById(R.id.btnGaltaRix);
        await(() -> shows(add, details.getString(R.string.add_to_transfer_cart_txt))); // the transfer feature is on
        tap(add, details.getString(R.string.add_to_transfer_cart_txt));
        await(() -> alertShows(details.getString(R.string.asset_added_transfer_cart_alert_text)));
        // The first alert is closed, so the next one found showing is the second tap's.
        ShadowDialog.getLatestDialog().dismiss();
        tap(add);
        await(() -> alertShows(details.getString(R.string.asset_already_transfer_cart_text)));
    }

    private static boolean alertShows(String text) {
        // The null and isShowing checks run first, so shows is only called on a dialog that exists
        // and is showing.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The transfer tab of the home screen with these codes scanned into the cart (handed on as the scanner screen's result), then Transfer now. */
    private static Activity cart(String... codes) throws Exception {
        Activity home = home();
        tap(home.findViewById(R.id.action_transfer_list));
        await(() -> home.findViewById(R.id.scanButton) != null);
        for (String code : codes) {
            // The row count is read before each scan, and the next scan waits until it has grown
            // by one; each code therefore has to add a new cart row.
            int before = count(home, R.id.fenmeVelRecyclerView);
            tap(home.findViewById(R.id.scanButton), "Scan");
            Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
            // The scanner never runs: its result carries the code in the key_barcode_data extra.
            shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("key_barcode_data", code));
            await(() -> count(home, R.id.fenmeVelRecyclerView) == before + 1);
        }
        tap(home.findViewById(R.id.transferNowButton), "Transfer now");
        // The screen Transfer now opens is the transfer screen the other helpers fill.
        return next(home);
    }

    private static void location(Activity transfer, String name) throws Exception {
        pick(transfer, R.id.toLocationSelector, locations -> {
            await(() -> count(locations, R.id.assign_location_view) > 1);
            // The arrow is read from the found row so the check below can see whether it is shown.
            View row = row(locations, R.id.assign_location_view, name), arrow = row.findViewById(R.id.rightImageView);
            tap(arrow.isShown() ? arrow : row.findViewById(R.id.text_container)); // a location with children is chosen by its arrow
            return locations.findViewById(R.id.assign_location_button);
        });
    }

    /** A worker field → the worker screen → its search → the worker with this name. */
    private static void worker(Activity from, View field, String name) throws Exception {
        // The lambda returns null because the choice is made by the tap on the search result, with
        // no further tap on the worker screen.
        pick(from, field, workers -> {
            pick(workers, R.id.workerSearchText, search -> {
                // The search list must hold more than two rows before a name is looked up in it.
                await(() -> count(search, R.id.searchListView) > 2);
                return row(search, R.id.searchListView, name);
            });
            return null;
        });
    }

    /** Transfer now → the confirmation screen. */
    private static Activity confirmation(Activity transfer) throws Exception {
        tap(transfer.findViewById(R.id.transferNowButton), "Transfer now"); // enabled: target and worker chosen
        // The confirmation screen is started for a result, so it is opened from the captured
        // intent instead of with next.
        return open(shadowOf(transfer).getNextStartedActivityForResult().intent);
    }

    /** The confirmation screen → confirm → the submit screen's success view; the transfer the back end holds. */
    private JsonObject submit(Activity confirm) throws Exception {
        // The table size before confirming is also the index the new transfer takes.
        int before = backend.table("transfers").size();
        tap(confirm.findViewById(R.id.confirmButton), "Confirm");
        Activity submit = next(confirm);
        await(() -> submit.findViewById(R.id.doneButton) != null);
        // Exactly one transfer must have been added, so the row read at index before is the new
        // one.
        assertEquals(before + 1, backend.table("transfers").size());
        return backend.table("transfers").get(before).getAsJsonObject();
    }
}
