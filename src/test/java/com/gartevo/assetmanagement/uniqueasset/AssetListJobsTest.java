/*
 * Runs the asset list's user journeys against a BackendServer that each test signs into before it
 * starts and stops afterwards, then checks what the screens show against rows read from the back
 * end's "assets" and "allocations" tables. Each test reaches the list through assetList and drives
 * it with the JobSteps helpers. Screens started for a result are opened by hand, and their results
 * are passed back with receiveResult, so taps and result hand-backs must keep their order.
 * Expected orders and counts are derived from the tables, so the assertions follow any change to
 * the seeded data.
 */
package com.gartevo.assetmanagement.uniqueasset;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import backend.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The asset list's jobs from the home screen's "View assets" tile: sort and filter, search, a storage asset's children. */
@RunWith(RobolectricTestRunner.class)
public class AssetListJobsTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
        processEnded();
    }

    /**
     * Taps the home screen's "View assets" tile, asserts the tap found it, and takes the activity
     * that was started. The firstRow result is discarded, so every test begins from the list after
     * that step has run on it.
     */
    private static Activity assetList() throws Exception {
        Activity home = home();
        assertTrue(tapTile(home, R.string.view_assets_text));
        Activity list = next(home);
        firstRow(list, R.id.assetsRecyclerView);
        return list;
    }

    /** Sort → Descending → Name, filter Images → No → Done: the list holds the assets without an image, by name from Z to A. */
    @Test
    public void sortAndFilterOrderAndNarrowTheList() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // the user taps the screen
        Activity list = assetList();
        tap(list.findViewById(R.id.filterButton));
        // The intent is kept because receiveResult at the end of the flow must be given the same
        // intent that the list started.
        Intent sortAndFilterIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity sortAndFilter = open(parcelled(sortAndFilterIntent)); // the screen gets its own copy of the list's sort and filter
        // Inside the lambda, Descending is tapped before the Name row is returned as the choice,
        // so the pick carries the descending order.
        pick(sortAndFilter, R.id.rlSort, sorting -> {
            tap(sorting.findViewById(R.id.rbSortByDescending));
            return row(sorting, R.id.assetSortingList, sorting.getString(R.string.name_text));
        });
        assertEquals(list.getString(R.string.name_text), ((TextView) sortAndFilter.findViewById(R.id.tvSortByName)).getText().toString());
        tap(row(sortAndFilter, R.id.rv_filter, list.getString(R.string.filter_label_images)));
        // Kept so that the images screen's result can be matched to this request when it is handed
        // back.
        ShadowActivity.IntentForResult started = shadowOf(sortAndFilter).getNextStartedActivityForResult();
        Activity images = open(started.intent);
        RadioButton no = images.findViewById(R.id.rbNo);
        assertEquals(list.getString(R.string.no), no.getText().toString());
        tap(no);
        tap(images.findViewById(R.id.btnApply), "Apply");
        // Results are passed between Robolectric activities by hand. The images screen's result
        // code and intent go back to the sort and filter screen before Done is tapped, so that
        // Done sends the filter on.
        shadowOf(sortAndFilter).receiveResult(started.intent, shadowOf(images).getResultCode(), shadowOf(images).getResultIntent());
        tap(sortAndFilter.findViewById(R.id.btnDone), list.getString(R.string.button_done));
        // Handed back only after Done, once the sort and filter screen has set its result.
        shadowOf(list).receiveResult(sortAndFilterIntent, shadowOf(sortAndFilter).getResultCode(), shadowOf(sortAndFilter).getResultIntent());

        // Expected scan codes come from assets whose assetImageId is JSON null, sorted by name and
        // then reversed. For example, names Alpha, Mango and Zeta give Zeta, Mango, Alpha. Every
        // asset row must carry assetImageId, because get returns null for a missing key.
        List<String> expected = StreamSupport.stream(backend.table("assets").spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(a -> a.get("assetImageId").isJsonNull()).sorted(Comparator.comparing((JsonObject a) -> a.get("name").getAsString()).reversed())
                .map(a -> a.get("scanCode").getAsString()).collect(Collectors.toList());
        // Positions are checked only once the list holds exactly the expected number of rows.
        await(() -> count(list, R.id.assetsRecyclerView) == expected.size());
        RecyclerView rows = list.findViewById(R.id.assetsRecyclerView);
        // Each expected scan code must sit at adapter position i, and the scan code serves as the
        // failure message.
        for (int i = 0; i < expected.size(); i++) assertEquals(expected.get(i), i, rows.getChildAdapterPosition(row(rows, expected.get(i))));
    }

    /** The search bar → "laser" typed: the matching asset is listed. */
    @Test
    public void searchFindsTheAsset() throws Exception {
        Activity list = assetList();
        // The search field on the list only opens a separate search screen, and the text is typed
        // there.
        tap(list.findViewById(R.id.assetSearchAndFilter).findViewById(R.id.dummySearchView));
        Activity search = next(list);
        typeSearch(search, "laser");
        // Exactly one result must match "laser", and that result must be SC-0003.
        await(() -> count(search, R.id.searchListView) == 1);
        assertTrue(shows(search.findViewById(R.id.searchListView), "SC-0003"));
    }

    /** Multi-select from the toolbar → three assets ticked → Add to transfer cart: home, the three in the cart. */
    @Test
    public void selectedAssetsGoToTheTransferCart() throws Exception {
        Activity list = assetList();
        tap(list.findViewById(R.id.toolbarSecondActionButton).findViewById(R.id.actionBarButton)); // multi-select
        for (String code : new String[] {"SC-0001", "SC-0003", "SC-0006"}) tap(row(list, R.id.assetsRecyclerView, code).findViewById(R.id.multiStateCheckBox));
        tap(list.findViewById(R.id.galtaRix), list.getString(R.string.add_to_transfer_cart_txt));
        Activity home = next(list);
        tap(home.findViewById(R.id.action_transfer_list));
        // The cart holds one row for each of the three ticked assets.
        await(() -> count(home, R.id.fenmeVelRecyclerView) == 3);
    }

    /** The storage asset's "stored assets" link → its child list: the parent row above, the assets stored in it below, and the count of what it stores; multi-select → the storage asset's check box (all it holds) → Add to transfer cart. */
    @Test
    public void storageAssetLinkListsItsChildren() throws Exception {
        JsonObject third = backend.table("assets").get(0).getAsJsonObject().deepCopy(); // a third asset stored in the van box
        third.addProperty("assetId", 9);
        third.addProperty("scanCode", "SC-0009");
        third.addProperty("parentId", 4);
        third.addProperty("path", "4/9");
        backend.table("assets").add(third);
        // Opened after the extra asset has been added, so the list loads with it.
        Activity list = assetList();
        tap(row(list, R.id.assetsRecyclerView, "SC-0004").findViewById(R.id.linkLayout));
        Activity children = next(list);
        await(() -> count(children, R.id.assetsRecyclerView) > 0);
        // The isJsonNull check comes first because getAsInt on a JSON null throws. The list
        // includes SC-0009 together with any seeded asset whose parent is 4.
        List<JsonObject> stored = StreamSupport.stream(backend.table("assets").spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(a -> !a.get("parentId").isJsonNull() && a.get("parentId").getAsInt() == 4).collect(Collectors.toList());
        assertEquals(stored.size(), count(children, R.id.assetsRecyclerView));
        assertTrue(shows(children.findViewById(R.id.assetsRecyclerView), stored.get(0).get("scanCode").getAsString()));
        assertTrue(shows(children.findViewById(R.id.welriBexView), "SC-0004"));
        long storedItems = StreamSupport.stream(backend.table("allocations").spliterator(), false) // quantity items held in it count as stored
                .filter(al -> al.getAsJsonObject().has("welriBexId") && al.getAsJsonObject().get("welriBexId").getAsInt() == 4).count();
        // The count adds stored assets to the allocations held in asset 4. For example, two assets
        // and one allocation give text starting "3 ". Allocations without welriBexId are skipped
        // by the has check.
        assertTrue(((TextView) children.findViewById(R.id.assetCount)).getText().toString().startsWith((stored.size() + storedItems) + " "));
        tap(children.findViewById(R.id.toolbarSecondActionButton).findViewById(R.id.actionBarButton));
        tap(children.findViewById(R.id.welriBexView).findViewById(R.id.multiStateCheckBox));
        tap(children.findViewById(R.id.galtaRix), children.getString(R.string.add_to_transfer_cart_txt));
        Activity home = next(children);
        tap(home.findViewById(R.id.action_transfer_list));
        await(() -> count(home, R.id.fenmeVelRecyclerView) > 0);
        // The "Van box" row shows the number of stored assets, for example "2 stored assets" when
        // two assets have parent 4.
        assertTrue(shows(row(home, R.id.fenmeVelRecyclerView, "Van box"), stored.size() + " stored assets"));
    }
}
