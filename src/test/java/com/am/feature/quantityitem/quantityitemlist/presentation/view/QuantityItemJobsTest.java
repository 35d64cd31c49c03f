/*
 * Exercises quantity item jobs reached from the list screen that the home tile opens, with a back
 * end started for each test in signIn. list opens that screen and calls firstRow on its data list
 * before returning. detail opens a named row and waits until the requested section index exists,
 * and section then expands that section. detail must therefore run before section, with an index
 * it has waited for. Each test moves forward with next, from the list to search, to filtering, to
 * a detail section or to the allocations and the screen opened from them.
 */
package com.am.feature.quantityitem.quantityitemlist.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import androidx.appcompat.app.AppCompatActivity;
import backend.BackendServer;
import com.am.ui.design.edittext.QuantityEditTextErrorCustomView;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quantity item jobs from the home screen's "View quantity items" tile: search, filter, last purchase, an allocation status's allocations. */
@RunWith(RobolectricTestRunner.class)
public class QuantityItemJobsTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
        // Runs after the back end has stopped.
        processEnded();
    }

    private static Activity list() throws Exception {
        Activity home = home();
        tapTile(home, R.string.view_quantity_items_text);
        Activity list = next(home);
        // The returned row is discarded; the call is made so that the list handed back has a first
        // row in its data list.
        firstRow(list, R.id.dataRecycleView);
        return list;
    }

    @Test
    public void searchFindsTheHelmet() throws Exception {
        Activity list = list();
        tap(list.findViewById(R.id.dummySearchView)); // the search field
        SearchQuantityItemListActivity search = (SearchQuantityItemListActivity) next(list);
        // Before any text is typed the search shows two results, and typing "helmet" must bring
        // that down to one.
        await(() -> count(search, R.id.searchListView) == 2);
        typeSearch(search, "helmet");
        await(() -> count(search, R.id.searchListView) == 1);
        // Called only to check that a row with this text exists; its value is not used.
        row(search, R.id.searchListView, "Safety helmet");
    }

    @Test
    public void manufacturerFilterNarrowsTheList() throws Exception {
        Activity list = list();
        // Two items before filtering; the manufacturer filter must leave one.
        assertEquals(2, count(list, R.id.dataRecycleView));
        // The picks nest: the outer lambda works on the filter screen and the inner one on the
        // manufacturer values screen. Each lambda returns the button that closes its screen,
        // btnApply for the values and btnDone for the filters.
        pick(list, R.id.filterButton, filters -> {
            pick(filters, row(filters, R.id.rv_filter, filters.getString(R.string.filter_label_manufacturerName)), values -> {
                // The tap goes to the checkbox row layout inside the row, not to the row itself.
                tap(row(values, R.id.assetFilterSelectionList, "Fixings Co").findViewById(R.id.rowContentWithCheckBoxAndRightIconLayout));
                return values.findViewById(R.id.btnApply);
            });
            return filters.findViewById(R.id.btnDone);
        });
        await(() -> count(list, R.id.dataRecycleView) == 1);
        row(list, R.id.dataRecycleView, "Anchor bolts M10");
    }

    /** The item with this name opened from the list: its detail screen, once this section has loaded. */
    private static Activity detail(Activity list, String name, int section) throws Exception {
        tap(row(list, R.id.dataRecycleView, name).findViewById(R.id.contentRowLayout));
        Activity detail = next(list);
        ExpandableListView sections = detail.findViewById(R.id.expandableListView);
        // A group count above section means that index exists: section 3, for example, needs at
        // least 4 groups.
        await(() -> sections.getExpandableListAdapter().getGroupCount() > section);
        return detail;
    }

    /** A section of the item detail opened by a tap on its header, scrolled to as a user scrolls: its content. */
    private static View section(Activity detail, int section) {
        return openSection(detail.findViewById(R.id.expandableListView), section);
    }

    @Test
    public void lastPurchaseShowsOnTheDetail() throws Exception {
        // Index 3 is both waited for in detail and then expanded on the same screen.
        View purchase = section(detail(list(), "Safety helmet", 3), 3); // last purchase, after the allocation status
        assertTrue(shows(purchase, "Safety Supplies Ltd"));
        assertTrue(shows(purchase, "GBP")); // the price, shown as the rule is on
    }

    @Test
    public void allocationListShowsTheStatusesAllocationsAndOpensThem() throws Exception {
        Activity detail = detail(list(), "Anchor bolts M10", 2);
        // The content is cast to ViewGroup so that each status line can be read by its child
        // index; child 1 is the reserved line.
        ViewGroup statuses = (ViewGroup) section(detail, 2); // one line per status
        assertTrue(shows(statuses.getChildAt(1), "Reserved: 1 allocations, 5 Box"));
        tap(statuses.getChildAt(1)); // reserved: Sam Carter's 5 boxes
        AppCompatActivity allocations = (AppCompatActivity) next(detail);
        await(() -> count(allocations, R.id.dataRecycleView) == 1);
        assertTrue(shows(firstRow(allocations, R.id.dataRecycleView), "Sam Carter"));
        // The second toolbar action of the allocations screen, which is tapped only once it is
        // shown.
        View transfer = allocations.getSupportActionBar().getCustomView().findViewById(R.id.toolbarSecondActionButton);
        await(transfer::isShown);
        tap(transfer.findViewById(R.id.actionBarButton));
        Activity open = next(allocations);
        await(() -> count(open, R.id.valriVoRecyclerView) == 1);
        // A delta of 0 means the stock quantity must equal 5.0 exactly.
        assertEquals(5.0, ((QuantityEditTextErrorCustomView) firstRow(open, R.id.valriVoRecyclerView).findViewById(R.id.etQuantity)).getStockQuantity(), 0); // the reserved 5 boxes
    }
}
